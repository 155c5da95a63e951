package c3;

/** Stand-in for Mobile Ads' InterstitialAdLoadCallback (obfuscated name c3.b_2). */
public abstract class b_2 {
    /** onAdFailedToLoad. */
    public void a(s2.l_2 error) {
    }

    /** onAdLoaded, with the InterstitialAd. */
    public void b(Object ad) {
    }
}
