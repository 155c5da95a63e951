package s2;

/** Stand-in for Mobile Ads' AdRequest (readable name for s2.e_2). */
public class AdRequest extends e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder extends e_2.a_2 {
    }
}
