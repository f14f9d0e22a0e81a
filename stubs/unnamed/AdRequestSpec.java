// Stand-in for the ad SDK (not served here): an ad request and its builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequestSpec {
    public final List<String> testDevices;

    AdRequestSpec(Params params) {
        testDevices = new ArrayList<>(params.testDevices);
    }

    public static class Params {
        public final List<String> testDevices = new ArrayList<>();
    }

    public static class Builder {
        public final Params params = new Params();

        public AdRequestSpec build() {
            return new AdRequestSpec(params);
        }
    }
}
