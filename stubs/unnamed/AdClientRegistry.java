// Stand-in for the ad SDK (not served here): the one registry of the SDK's client factory.
package unnamed;

public enum AdClientRegistry {
    INSTANCE;

    public final AdClientFactory clientFactory = new AdClientFactory();
}
