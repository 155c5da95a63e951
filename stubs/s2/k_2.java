package s2;

/** Stand-in for Mobile Ads' FullScreenContentCallback (obfuscated name s2.k_2). */
public abstract class k_2 {
    /** onAdDismissedFullScreenContent. */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void b(a_2 error) {
    }

    /** onAdImpression. */
    public void c() {
    }

    /** onAdShowedFullScreenContent. */
    public void d() {
    }
}
