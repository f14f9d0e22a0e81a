// Stand-in for the ad SDK (not served here): the ad listener; every event is empty by default.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class BannerListener {
    public static final int NO_FILL = 3;

    public void onClosed() {
    }

    public void onFailedToLoad(int errorCode) {
    }

    public void onLeftApplication() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }

    public void onClicked() {
    }

    /** There is no ad server: the listener hears "no fill" later on the main thread. */
    static void answerNoFill(final BannerListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailedToLoad(NO_FILL);
                }
            }
        });
    }
}
