/*
 * Walks the first launch from SplashActivity, started as the launcher would start it, with a fresh
 * server each test for the update check. Accepting consent leads to the notification prompt and
 * then the battery prompt. Each prompt's settings screen is answered with RESULT_OK, and the
 * splash then starts LoginActivity and finishes with no dialog left. Declining consent finishes
 * the splash and leaves consent unrecorded. texts() gathers the window's texts and those of every
 * dialog fragment, so waits can match prompts inside dialogs.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.dialog.ConcealDialog;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.ui.index.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** First launch — consent, the battery prompt, the update check, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * The main action plus the launcher category, as a home-screen start sends them; setup() runs
     * the activity through resume.
     */
    private Activity launch() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    @Test
    public void acceptingConsentLeadsThroughThePromptsAndTheUpdateCheckToLogin() {
        Activity splash = launch();
        TestSupport.waitUntil("consent dialog", () -> !TestSupport.dialogs(splash).isEmpty());
        DialogFragment consent = TestSupport.dialogs(splash).get(0);
        assertTrue(consent instanceof ConcealDialog);
        TestSupport.clickText(TestSupport.dialogRoot(consent), "同意");
        // Acceptance is stored at once, before any later prompt.
        assertTrue(SharedPreferencesUtils.isAcceptConceal(splash));

        TestSupport.waitUntil("notification prompt", () -> texts(splash).contains("通知权限"));
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(splash).get(0)), "去设置");
        // The tap opens settings for a result; sending RESULT_OK back lets the splash move on.
        Intent notificationSettings = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(notificationSettings, Activity.RESULT_OK, null);

        TestSupport.waitUntil("battery prompt", () -> texts(splash).contains("忽略电池优化"));
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(splash).get(0)), "确定");
        Intent batterySettings = shadowOf(splash).getNextStartedActivityForResult().intent;
        // The battery prompt must open the system screen for ignoring battery optimization.
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, batterySettings.getAction());
        shadowOf(splash).receiveResult(batterySettings, Activity.RESULT_OK, null);

        TestSupport.started(splash, LoginActivity.class);
        // The splash finishes itself once login is started.
        assertTrue(splash.isFinishing());
        // "up to date" (20001) is no failure: no error dialog on the way to login
        assertTrue(texts(splash).toString(), TestSupport.dialogs(splash).isEmpty());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        Activity splash = launch();
        TestSupport.waitUntil("consent dialog", () -> !TestSupport.dialogs(splash).isEmpty());
        // Declining must finish the splash and leave consent unrecorded.
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(splash).get(0)), "不同意");
        assertTrue(splash.isFinishing());
        assertTrue(!SharedPreferencesUtils.isAcceptConceal(splash));
    }

    /**
     * Starts from the window's texts and adds each dialog fragment's texts, since dialogs have
     * their own roots.
     */
    private static List<String> texts(Activity a) {
        List<String> all = TestSupport.texts(a.getWindow().getDecorView());
        for (DialogFragment d : TestSupport.dialogs(a)) all.addAll(TestSupport.texts(TestSupport.dialogRoot(d)));
        return all;
    }
}
