// Stand-in for the ad SDK (not served here): mediation adapters; the stand-in has none.
package unnamed;

public class AdapterCreator {
}
