/*
 * Plain data holder with no logic; circle and operator are short codes that NetworkNames can turn
 * into readable names.
 */
package indiannetwork;

/**
 * One Indian mobile number series from indiannetworkinfo.json: the first four digits of the
 * national number, its telecom circle code and its operator code.
 */
public class IndianNetwork {
    public String prefix;
    public String circle;
    public String operator;
}
