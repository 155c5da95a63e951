package x3;

import android.os.RemoteException;

/** Stand-in for Mobile Ads' IAdLoader, the loader an AdLoader sends its requests to. */
public interface IAdLoader {
    /** loadAds: asks for count ads. */
    void D0(dr request, int count) throws RemoteException;
}
