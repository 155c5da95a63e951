package s2;

/** Stand-in for Mobile Ads' LoadAdError (readable name; s2.l_2 subclasses it). */
public class LoadAdError extends ads.AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
