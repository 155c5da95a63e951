package s2;

/** Stand-in for Mobile Ads' AdListener (readable name for s2.b_2, taking the LoadAdError name). */
public abstract class AdListener extends ads.AdListener {
    @Override
    public void c(l_2 error) {
        onAdFailedToLoad(error);
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
