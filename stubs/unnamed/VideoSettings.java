// Stand-in for the ad SDK (not served here): video options of native ads.
package unnamed;

public class VideoSettings {
    public final boolean startMuted;

    VideoSettings(Builder builder) {
        startMuted = builder.startMuted;
    }

    public static class Builder {
        public boolean startMuted = true;

        public VideoSettings build() {
            return new VideoSettings(this);
        }
    }
}
