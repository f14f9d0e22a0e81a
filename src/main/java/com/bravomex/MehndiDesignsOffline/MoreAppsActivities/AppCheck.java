/*
 * Sets up remote config for the whole process at startup, before any activity runs. It registers
 * three defaults for the force-update check: the flag off, version "1.0.0", and a store URL built
 * from this package name. Then it starts a fetch. When the fetch succeeds, the fetched snapshot
 * goes into the activated store only if nothing is active yet or its fetch time differs, and
 * ActivateContinuation follows that put. StartActivity reads these keys, so the defaults apply
 * until an activation lands.
 */
package com.bravomex.MehndiDesignsOffline.MoreAppsActivities;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivateContinuation;
import unnamed.AppConfigClient;
import unnamed.AppInitializer;
import unnamed.ConfigSnapshot;

public class AppCheck extends Application

{
    public static final String className = AppCheck.class.getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.initialize(this);
        AppConfigClient remoteConfig = AppConfigClient.getInstance();

        Map<String, Object> defaultMap = new HashMap<>();
        defaultMap.put("force_update_required", false);
        defaultMap.put("force_update_current_version", "1.0.0");
        defaultMap.put("force_update_store_url", "https://play.google.com/store/apps/details?id=" + getPackageName());
        remoteConfig.setDefaults(defaultMap);

        long cacheExpiration = 60;

        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // A failed fetch is ignored: nothing is logged or retried, and the values already
                // active stay as they are.
                if (task.isSuccessful()) {
                    Log.d(className, "remote config is fetched.");
                    // Activate the fetched values unless they are already the active ones
                    ConfigSnapshot fetched = remoteConfig.fetchedStore.getCurrent();
                    if (fetched != null) {
                        ConfigSnapshot activated = remoteConfig.activatedStore.getCurrent();
                        // Comparing fetch times avoids re-putting a snapshot that is already
                        // active; a null active snapshot means nothing was activated yet.
                        if (activated == null || !fetched.fetchTime.equals(activated.fetchTime)) {
                            // onSuccessTask runs ActivateContinuation on remoteConfig.executor
                            // only if the put succeeds.
                            remoteConfig.activatedStore.put(fetched)
                                    .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));
                        }
                    }
                }


            }
        });


    }


}
