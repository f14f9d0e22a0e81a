/*
 * Finds the launcher intent through the package manager and builds whatever activity it names. It
 * then waits out the splash on the main looper and builds the activity the splash started. Every
 * visible TextView's text is printed, and the decor view is drawn into a PNG. The run therefore
 * leaves both a readable and a visual record of the first real screen.
 */
package com.bravomex.MehndiDesignsOffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, with Robolectric as the device: the manifest's launcher activity
 * under the manifest's Application, the splash's 5 seconds, then the screen it leads to. Prints
 * that screen's texts and draws it to target/screen.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry, so changing the launcher in the manifest changes
        // what this test starts.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        System.out.println("Application: " + app.getClass().getName() + "\nLauncher: " + splash.getClass().getName());
        // idleFor advances the looper's clock by 5 seconds and runs everything posted in that
        // time, including the splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The intent the splash started names the next screen. It is null if the splash started
        // nothing, and start would then fail.
        Activity screen = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("Splash finished: " + splash.isFinishing() + "\nShowing: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // setup has already laid the window out, so the decor view has a real width and height; a
        // zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void printTexts(View view) {
        // An INVISIBLE or GONE view hides its whole subtree, so its children are skipped even if
        // they are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
