package s2;

/** Stand-in for Mobile Ads' AdError (obfuscated name s2.a_2). */
public class a_2 extends ads.AdErrorInfo {
    public a_2(int code, String message) {
        super(code, message);
    }
}
