// Stand-in for the ad SDK (not served here): collects a native loader's listeners and options.
// Its calls would cross to the SDK's process, so each can throw RemoteException.
package unnamed;

import android.os.RemoteException;

public class LoaderBuilderDelegate {
    public final String adUnitId;
    public NativeListenerWrapper nativeListener;
    public NativeOptionsParcel nativeOptions;
    public AdListenerWrapper adListener;

    public LoaderBuilderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeListener(NativeListenerWrapper nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void setNativeOptions(NativeOptionsParcel nativeOptions) throws RemoteException {
        this.nativeOptions = nativeOptions;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public LoaderBuilderDelegate build() throws RemoteException {
        return this;
    }
}
