// Stand-in for the ad SDK (not served here): banner sizes.
package unnamed;

public enum BannerSize {
    PRESET
}
