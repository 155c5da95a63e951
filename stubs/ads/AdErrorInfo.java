package ads;

/** Stand-in for Mobile Ads' AdError (readable name; s2.a_2 is its obfuscated twin and subclass). */
public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
