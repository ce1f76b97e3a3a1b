/*
 * Runs the app once under Robolectric with a local BackendServer, for looking at it by hand rather
 * than asserting anything. RetrofitClient is pointed at that server, and the manifest's launcher
 * activity is started from its launch intent. The main looper is then advanced about three seconds
 * so the splash can hand over. Finally every visible non-empty text is printed and the window's
 * decor view is rendered to a PNG. The server is closed in finally, so a failed launch or file
 * write still shuts it down.
 */
package com.obrorex.dmmc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrorex.dmmc.backend.BackendServer;
import com.obrorex.dmmc.service.RetrofitClient;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (tools/start.sh): Robolectric plays the device, the backend stand-in the shop's server.
 * Launches the launcher activity, lets the splash run, prints the texts on screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            // Set before the activity is built, so any request made during setup already goes to
            // the local server instead of the default base URL.
            RetrofitClient.baseUrl = backend.url();
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class is loaded by name from the launch intent, so this harness follows
            // whatever activity the manifest declares.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // 30 rounds of 100 ms give 3 s of looper time; the 20 ms real sleep lets work on other
            // threads post its results before the next round.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            View decor = activity.getWindow().getDecorView();
            System.out.println("On screen (" + cls.getSimpleName() + "):");
            print(decor);
            // The decor view has a laid-out size here because setup() ran the activity to visible.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        } finally {
            backend.close();
        }
    }

    /**
     * Walks the tree depth-first in child order, printing each shown TextView (subclasses such as
     * buttons included) with non-empty text, indented two spaces; hidden subtrees are still walked
     * but print nothing, since isShown checks ancestors too.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
