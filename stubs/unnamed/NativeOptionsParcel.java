// Stand-in for the ad SDK (not served here): native ad options as handed to the loader.
package unnamed;

public class NativeOptionsParcel {
    public final NativeSettings settings;

    public NativeOptionsParcel(NativeSettings settings) {
        this.settings = settings;
    }
}
