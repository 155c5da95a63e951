package x3;

/** Stand-in for Mobile Ads' client-API singleton holder (obfuscated name x3.so). */
public class so {
    public static final so f = new so();
    public final qo b = new qo();
}
