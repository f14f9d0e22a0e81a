// Stand-in for the ad SDK (not served here): makes the client behind native ad loaders.
package unnamed;

public class AdClientFactory {
}
