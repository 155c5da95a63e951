package ads;

/** Stand-in for Mobile Ads' FullScreenContentCallback (readable name for s2.k_2). */
public abstract class AdCallback extends s2.k_2 {
    @Override
    public void a() {
        onAdDismissed();
    }

    @Override
    public void b(s2.a_2 error) {
        onAdFailedToShow(error);
    }

    @Override
    public void c() {
        onAdImpression();
    }

    @Override
    public void d() {
        onAdShown();
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdErrorInfo error) {
    }

    public void onAdImpression() {
    }

    public void onAdShown() {
    }
}
