package interstitial;

/** Stand-in for Mobile Ads' InterstitialAd (readable name for c3.a_2). */
public abstract class InterstitialAd extends c3.a_2 {
}
