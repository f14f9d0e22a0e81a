// Stand-in for the ad SDK (not served here): native ad options.
package unnamed;

public class NativeSettings {
    public final VideoSettings videoSettings;

    NativeSettings(Builder builder) {
        videoSettings = builder.videoSettings;
    }

    public static class Builder {
        public VideoSettings videoSettings;

        public NativeSettings build() {
            return new NativeSettings(this);
        }
    }
}
