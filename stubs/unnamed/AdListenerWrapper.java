// Stand-in for the ad SDK (not served here): carries the app's ad listener to the loader.
package unnamed;

public class AdListenerWrapper {
    public final BannerListener listener;

    public AdListenerWrapper(BannerListener listener) {
        this.listener = listener;
    }
}
