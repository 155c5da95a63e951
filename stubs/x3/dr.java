package x3;

/** Stand-in for Mobile Ads' internal AdRequest (obfuscated name x3.dr). */
public class dr {
    public dr(cr builder) {
    }
}
