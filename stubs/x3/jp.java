package x3;

import android.os.RemoteException;

/**
 * Stand-in for Mobile Ads' IAdLoaderBuilder (obfuscated name x3.jp), which here is also the loader
 * it builds: no native ad is ever filled, so every request reports no fill to the AdListener.
 */
public class jp implements IAdLoader {
    private nn adListener;

    /** forNativeAd. */
    public void p3(r40 listener) throws RemoteException {
    }

    /** withAdListener. */
    public void q3(nn listener) throws RemoteException {
        adListener = listener;
    }

    /** withNativeAdOptions. */
    public void M1(wu options) throws RemoteException {
    }

    /** build. */
    public IAdLoader a() throws RemoteException {
        return this;
    }

    @Override
    public void D0(dr request, int count) throws RemoteException {
        if (adListener != null) {
            s2.l_2.reportNoFill(adListener.a::c);
        }
    }
}
