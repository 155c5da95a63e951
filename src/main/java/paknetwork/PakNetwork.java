/*
 * Mutable holder for one prefix entry; both fields are public and set directly.
 */
package paknetwork;

/**
 * One Pakistani mobile prefix from paknetwork.json ("0" plus three digits, e.g. "0300") and the
 * name of its carrier.
 */
public class PakNetwork {
    public String prefix;
    public String carrier;
}
