// Stand-in for the ad SDK (not served here): video options of native ads.
package unnamed;

public class VideoSettings {
    public final boolean startMuted;

    public VideoSettings(Builder builder, Object unused) {
        startMuted = builder.startMuted;
    }

    public static class Builder {
        public boolean startMuted = true;
    }
}
