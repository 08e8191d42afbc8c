package com.torrovik.himogu.driver.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityMainBinding;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.ui.mine.MineFragment;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The "Me" tab of the main screen after a real login, and moving between the screens opened from it. */
final class MeTab {
    private MeTab() {
    }

    /** Logs in, opens the main screen and taps its last tab, "Me", until it shows the driver's name. */
    static MineFragment open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, TestSupport.logIn()).setup().get();
        TestSupport.<ActivityMainBinding>binding(activity).rbTabMine.performClick();
        MineFragment[] mine = new MineFragment[1];
        TestSupport.waitUntil("the Me tab", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isResumed()) mine[0] = (MineFragment) f;
            }
            return mine[0] != null && mine[0].binding.tvName.getText().length() > 0;
        });
        return mine[0];
    }

    /** A tap a little later than the last one, so the app's double-click guard lets it through. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row (the nearest clickable view) that holds the given text. */
    static void tapRow(View root, String text) {
        View v = TestSupport.find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + TestSupport.texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    /** Waits until the activity starts the screen, then builds it from a parcelled copy of the intent, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Parcel p = Parcel.obtain();
        TestSupport.started(from, screen).writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String driverId(standin.server.StandInServer server) {
        return server.driverByWorkNo("10001").get("operationCompanyDriverId").getAsString();
    }
}
