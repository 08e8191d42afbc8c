/*
 * Runs the settings screen from a logged-in MainActivity. openSettings taps the Me tab and the
 * settings entry, checks the recorded intent, builds that FragmentActivity and waits for its
 * update-check request. One test confirms the logout dialog and checks the server call, the
 * cleared login state and the return to LoginActivity. The others cover the update check with and
 * without a newer version on the server. setUp starts the server and then installs ExitTrap, and
 * tearDown undoes them in reverse order.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.dialog.AppUpdateDialog;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

/** Log out from the settings screen; the update check there. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StandInServer server;
    /**
     * Installed for each test; runUntilExit wraps the tap that makes the app exit.
     */
    private ExitTrap exit;
    /**
     * Used to read the stored login data and the activities started after logout.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        exit = ExitTrap.install();
    }

    @After
    public void tearDown() {
        ExitTrap.uninstall();
        TestSupport.stopServer();
    }

    /** Logged in, the driver opens the "Me" tab and its settings entry. */
    private Activity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.logIn()).setup().get();
        main.findViewById(R.id.rb_tab_mine).performClick();
        // Waits 600 ms for the same reason as tapRow: the tab must settle and the double-tap guard
        // must pass before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        main.findViewById(R.id.ll_setting).performClick();
        Intent settings = TestSupport.started(main, FragmentActivity.class);
        // The settings page is picked by type 15. Because getIntExtra defaults to 0 here, a
        // missing extra also fails.
        assertEquals(15, settings.getIntExtra("type", 0));
        // Robolectric only records the started intent, so the activity is built by hand from it.
        Activity screen = Robolectric.buildActivity(FragmentActivity.class, settings).setup().get();
        TestSupport.waitUntil("the update check", () -> server.requests.stream().anyMatch(r -> r.startsWith("deviceChannelVersionInfo")));
        return screen;
    }

    /** Taps the row that holds the given label (a moment after the last tap, past the double-tap guard). */
    private static void tapRow(Activity screen, String label) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View row = find(screen.getWindow().getDecorView(), label);
        if (row == null) throw new AssertionError("no " + label + " in " + TestSupport.texts(screen.getWindow().getDecorView()));
        ((View) row.getParent()).performClick();
        // Running queued main-looper work makes the dialogs and toasts from the click exist when
        // tapRow returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // The search is depth-first and returns the first TextView whose whole text equals the
        // label. contentEquals also matches styled text, but a partial match never counts.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndReturnsToLogin() {
        Activity settings = openSettings();
        tapRow(settings, "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(confirm.getWindow().getDecorView()).contains("确认注销账户？"));
        // Confirming ends in the app exiting, which ExitTrap catches so the test can continue.
        exit.runUntilExit(() -> TestSupport.clickText(confirm.getWindow().getDecorView(), "确定"));

        String driverId = SharedPreferencesUtils.getDriverId(app);
        // The logout request must carry the stored driver id.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("driverLoginCertificate/loginOut") && r.contains(driverId)));
        assertFalse(SharedPreferencesUtils.isLogin(app));
        assertTrue(settings.isFinishing());
        boolean loginStarted = false;
        // Drains every activity started on the application. Any one of them being LoginActivity is
        // enough, in any order.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            loginStarted |= i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName());
        }
        assertTrue(loginStarted);
    }

    @Test
    public void theUpdateCheckShowsANewVersionAndOffersIt() {
        // The 1 << 20 byte file is 1,048,576 bytes, which the dialog must show as "1.0M" next to
        // version 2.0.0.
        server.setUpdate("2.0.0", server.addFile(new byte[1 << 20]), false);
        Activity settings = openSettings();
        // The new-version mark appears only after the update response is handled, so the test
        // waits for it before tapping.
        TestSupport.waitUntil("the new version mark", () -> settings.findViewById(R.id.setting_version_new).getVisibility() == View.VISIBLE);
        tapRow(settings, "检查更新");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog && dialog.isShowing());
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("2.0.0(1.0M)")));
    }

    @Test
    public void withoutAnUpdateTheCheckSaysItIsCurrent() {
        Activity settings = openSettings();
        // With no update set on the server the mark stays GONE, and checking gives the
        // already-current toast instead of a dialog.
        assertEquals(View.GONE, settings.findViewById(R.id.setting_version_new).getVisibility());
        tapRow(settings, "检查更新");
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
