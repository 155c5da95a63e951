package ads;

/** Stand-in for Mobile Ads' AdListener (readable name for s2.b_2). */
public abstract class AdListener extends s2.b_2 {
    @Override
    public void c(s2.l_2 error) {
        onAdFailedToLoad(error);
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
