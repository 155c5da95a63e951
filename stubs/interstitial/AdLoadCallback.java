package interstitial;

/** Stand-in for Mobile Ads' InterstitialAdLoadCallback (readable name for c3.b_2). */
public abstract class AdLoadCallback extends c3.b_2 {
    @Override
    public void a(s2.l_2 error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdFailedToLoad(ads.AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
