// Stand-in for the ad SDK (not served here): the call that makes a native loader builder.
package unnamed;

import android.content.Context;

public class LoaderBuilderCall {
    public final String adUnitId;

    public LoaderBuilderCall(AdClientFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public LoaderBuilderDelegate create(Context context, boolean remote) {
        return new LoaderBuilderDelegate(adUnitId);
    }
}
