// Stand-in for the ad SDK (not served here): hands a loaded native ad's view to the app's listener.
package unnamed;

import android.view.View;

public class NativeListenerWrapper {
    public final NativeAdLoadedListener listener;

    public NativeListenerWrapper(NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Never called by the stand-in, which loads nothing. */
    public void onNativeAdLoaded(View nativeAdView) {
        listener.onNativeAdLoaded(nativeAdView);
    }
}
