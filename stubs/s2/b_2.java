package s2;

/** Stand-in for Mobile Ads' AdListener (obfuscated name s2.b_2). */
public abstract class b_2 {
    /** onAdFailedToLoad. */
    public void c(l_2 error) {
    }
}
