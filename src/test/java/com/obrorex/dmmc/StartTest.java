package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstStartAsksConsentThenOpensMainWithTheHomePage() throws Exception {
        UserManager.setFirstEnter(false);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        View root = splash.getWindow().getDecorView();
        clickText(root, "同意");
        idleFor(2000);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(UserManager.getFirstEnter());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        View home = activity.findViewById(R.id.layout_content);
        assertTrue(home.isShown());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_lable)).getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.layout_seckill).isShown());
        assertNotNull(findText(activity.findViewById(R.id.radio_group), "分类"));
    }
}
