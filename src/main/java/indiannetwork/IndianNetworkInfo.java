/*
 * Plain data holder with two public string fields and no logic.
 */
package indiannetwork;

/**
 * One entry of isdcodes.json: a country's dial code (with "+", e.g. "+33") and its name.
 */
public class IndianNetworkInfo {
    public String dialCode;
    public String country;
}
