package ads;

/** Stand-in for Mobile Ads' LoadAdError (readable name; s2.LoadAdError and s2.l_2 subclass it). */
public class AdError extends s2.a_2 {
    public AdError(int code, String message) {
        super(code, message);
    }
}
