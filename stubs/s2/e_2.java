package s2;

/** Stand-in for Mobile Ads' AdRequest (obfuscated name s2.e_2). */
public class e_2 {
    public e_2(a_2 builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class a_2 {
    }
}
