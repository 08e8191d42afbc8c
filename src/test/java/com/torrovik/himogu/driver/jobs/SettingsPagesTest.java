/*
 * Exercises the pages reached from the Me tab's settings entry against a server started before
 * each test and stopped after it. setUp opens the Me tab, taps its settings entry and keeps the
 * FragmentActivity that tap starts. The open helper taps a labelled row on that screen and returns
 * the first fragment of the page it starts. The tests read the server's request log by path prefix
 * to prove a call was or was not made. They cover the version label and push switch, the
 * account-closing notice, the agreement and privacy pages, feedback validation and sending, and
 * the battery and location steps of the optimisation guide.
 */
package com.torrovik.himogu.driver.jobs;

import static com.torrovik.himogu.driver.jobs.MeTab.next;
import static com.torrovik.himogu.driver.jobs.MeTab.tap;
import static com.torrovik.himogu.driver.jobs.MeTab.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.ui.mine.MineFragment;
import com.torrovik.himogu.driver.ui.mine.OptimizedUseFragment;
import com.torrovik.himogu.driver.ui.mine.SettingFragment;
import com.torrovik.himogu.driver.ui.mine.SettingSuggestionFragment;
import com.torrovik.himogu.driver.ui.mine.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Settings, the about pages, feedback and the phone optimisation guide. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * Holds the server from startServer; its requests list is the only way the tests see what the
     * app sent.
     */
    private StandInServer server;
    /**
     * The settings screen opened in setUp; every test starts from here.
     */
    private FragmentActivity settings;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        MineFragment mine = MeTab.open();
        tap(mine.binding.llSetting);
        settings = next(mine.requireActivity(), FragmentActivity.class);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * The decor view is the window's root, so tapRow searches every view on the page for the
     * label.
     */
    private View page(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps a settings row and returns the page it opens. */
    private <T extends Fragment> T open(String row) {
        // The cast is unchecked, so a caller assigning the result to the wrong fragment type gets
        // a ClassCastException at that assignment. get(0) relies on the opened page putting its
        // own fragment first.
        tapRow(page(settings), row);
        FragmentActivity opened = next(settings, FragmentActivity.class);
        @SuppressWarnings("unchecked")
        T f = (T) opened.getSupportFragmentManager().getFragments().get(0);
        return f;
    }

    @Test
    public void settingsShowTheVersionKeepThePushSwitchAndExplainAccountClosing() throws Exception {
        SettingFragment f = (SettingFragment) settings.getSupportFragmentManager().getFragments().get(0);
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        // The version label is checked only after the server has seen the update-check request, so
        // the screen has got as far as that call before its text is read.
        TestSupport.waitUntil("the update check", () -> server.requests.stream()
                .anyMatch(r -> r.startsWith("deviceChannelVersionInfo/semiLogin/updateInfoJson")));
        assertEquals(version, f.binding.settingVersion.getText().toString());

        // One click turns the push switch off. The screen is then rebuilt from the same intent to
        // show the off state is kept rather than reset.
        f.binding.swTuisong.performClick();
        assertFalse(f.binding.swTuisong.isChecked());
        SettingFragment again = (SettingFragment) org.robolectric.Robolectric.buildActivity(FragmentActivity.class,
                settings.getIntent()).setup().get().getSupportFragmentManager().getFragments().get(0);  // reopened
        assertFalse(again.binding.swTuisong.isChecked());

        // Closing the account only shows a dialog telling the driver to contact support. The check
        // below shows no logout request reached the server.
        tapRow(page(settings), "注销账号");
        assertTrue(TestSupport.texts(TestSupport.dialogRoot(TestSupport.dialogs(settings).get(0)))
                .contains("因平台特殊要求，请联系客服进行注销!"));
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("driverLoginCertificate/loginOut")));
    }

    @Test
    public void aboutPagesLoadTheAgreementAndThePrivacyPolicy() {
        Fragment about = open("关于我们");
        tapRow(about.requireView(), "《司机用户协议》");
        WebViewActivity clause = next(about.requireActivity(), WebViewActivity.class);
        // Only the ends of the URL and title are checked, so the base address and any title prefix
        // may change freely.
        assertTrue(shadowOf(clause.binding.webView).getLastLoadedUrl().endsWith("/serviceItem.html"));
        assertTrue(clause.binding.title.titleTv.getText().toString().endsWith("用户协议"));

        tapRow(about.requireView(), "《隐私政策》");
        WebViewActivity privacy = next(about.requireActivity(), WebViewActivity.class);
        assertTrue(shadowOf(privacy.binding.webView).getLastLoadedUrl().endsWith("/driverPrivacyPolicy.html"));
        assertTrue(privacy.binding.title.titleTv.getText().toString().endsWith("隐私政策"));
    }

    @Test
    public void feedbackIsSentAndBlankFeedbackRefused() {
        SettingSuggestionFragment f = open("意见反馈");
        // The send button starts disabled while the text box is empty.
        assertFalse(f.binding.fragmentSettingUpload.isEnabled());
        // Text made only of spaces counts as blank: the tap gives a toast and no save request is
        // sent.
        f.binding.fragmentSettingSuggestionEt.setText("   ");
        tap(f.binding.fragmentSettingUpload);
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("driverOpinion/save")));

        f.binding.fragmentSettingSuggestionEt.setText("希望增加夜间模式");
        // The counter shows characters typed against a limit of 100. The 8-character message gives
        // "8/100".
        assertEquals("8/100", f.binding.leaveLeaveresonLengthTv.getText().toString());
        tap(f.binding.fragmentSettingUpload);
        // Success shows a toast and finishes the page. The saved request must carry the text under
        // the driverOpinionContent field.
        TestSupport.waitUntil("the feedback sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(f.requireActivity().isFinishing());
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("driverOpinion/save")
                && r.contains("\"driverOpinionContent\":\"希望增加夜间模式\"")));
    }

    @Test
    public void optimisationGuideAsksToIgnoreBatteryOptimisationAndShowsItDone() {
        OptimizedUseFragment f = open("优化设置");
        // The button is visible because the app is not yet ignoring battery optimisation.
        assertEquals(View.VISIBLE, f.binding.btSetIgnoreBattery.getVisibility());
        tap(f.binding.btSetIgnoreBattery);
        ShadowActivity host = shadowOf(f.requireActivity());
        ShadowActivity.IntentForResult request = host.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.getAction());
        // The driver allows it in the system dialog.
        PowerManager power = (PowerManager) f.requireContext().getSystemService(Context.POWER_SERVICE);
        // The shadow PowerManager is switched before the result is delivered, so the state is
        // already in place when the fragment handles the result. The fragment then hides the
        // button and shows the done label.
        shadowOf(power).setIgnoringBatteryOptimizations(f.requireContext().getPackageName(), true);
        host.receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, f.binding.btSetIgnoreBattery.getVisibility());
        assertEquals("已设置", f.binding.tvSetIgnoreBattery.getText().toString());

        // The always-locate step also starts an activity for result, this time the app's system
        // details page.
        tap(f.binding.btSetAlwaysLocation);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.getNextStartedActivityForResult().intent.getAction());
    }
}
