package com.torrovik.himogu.driver.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.ui.mine.MineFragment;
import com.torrovik.himogu.driver.utils.ButtonUtil;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The "Me" tab of the main screen after a real login, and moving between the screens opened from it. */
final class MeTab {
    private MeTab() {
    }

    /** Logs in, opens the main screen and selects its last tab, "Me". */
    static MineFragment open() {
        ButtonUtil.isFastDoubleClick(0); // the guard remembers a tap of an earlier test at the same clock time
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.logIn()).setup().get();
        main.binding.mainViewpager.setCurrentItem(3, false);
        MineFragment mine = (MineFragment) main.fragments.get(3);
        TestSupport.waitUntil("the Me tab", () -> mine.binding != null);
        return mine;
    }

    /** A tap a little later than the last one, so the app's double-click guard lets it through. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row (the nearest clickable view) that holds the given text. */
    static void tapRow(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + TestSupport.texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
