// Stand-in for the ad SDK (not served here): collects a native loader's listeners and options.
package unnamed;

public class LoaderBuilderDelegate {
    public final String adUnitId;
    public NativeListenerWrapper nativeListener;
    public NativeOptionsParcel nativeOptions;
    public AdListenerWrapper adListener;

    public LoaderBuilderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeListener(NativeListenerWrapper nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void setNativeOptions(NativeOptionsParcel nativeOptions) {
        this.nativeOptions = nativeOptions;
    }

    public void setAdListener(AdListenerWrapper adListener) {
        this.adListener = adListener;
    }

    public LoaderBuilderDelegate build() {
        return this;
    }
}
