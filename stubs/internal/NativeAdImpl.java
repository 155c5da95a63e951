package internal;

/** Stand-in for Mobile Ads' native ad implementation (readable name for x3.q40). */
public abstract class NativeAdImpl extends x3.q40 {
    protected NativeAdImpl(Image icon) {
        super(icon);
    }
}
