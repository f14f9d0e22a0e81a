/*
 * Adds nothing to StartAppsAdapter: binding, layout and the store-page tap are all inherited, so
 * changing that class changes this grid too.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The more-apps grid's cells: the same cells as the start screen's strip.
 */
public class MoreAppsAdapter extends StartAppsAdapter {
    public MoreAppsAdapter(Context context, ArrayList<AppItem> apps) {
        super(context, apps);
    }
}
