package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding;
import com.torrovik.himogu.driver.dialog.ChooseTimeDialog;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.ui.mine.MineFragment;
import com.torrovik.himogu.driver.ui.mine.OrderSettingFragment;
import com.torrovik.himogu.driver.ui.mine.SettingFragment;
import com.torrovik.himogu.driver.views.OrderSettingPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Jobs 30-34, the "Me" area: order preferences, profile, home address, certificates, password. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private StandInServer server;
    private JsonObject driver;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        driver = server.driverByWorkNo("10001");
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void orderPreferencesSaveADistanceAndATimeWindow() {
        MineFragment mine = OrderHistoryTest.meTab(TestSupport.logIn());
        OrderSettingFragment settings = fragment(OrderHistoryTest.open(mine, mine.binding.llOrderSetting));
        TestSupport.waitUntil("six business types", () -> settings.binding.rlAllDayOrder.getVisibility() == View.VISIBLE);
        IncludeOrderSettingBinding immediate = settings.binding.includeImmediateOrder;
        assertEquals("5.00", immediate.etDistance.getText().toString());

        settings.binding.title.titleRight.performClick();
        assertEquals("请修改接单设置后再进行提交！", ShadowToast.getTextOfLatestToast());

        immediate.etDistance.setText("8.5");
        immediate.rlTime.performClick();
        ChooseTimeDialog window = (ChooseTimeDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        drag(window.startTimeView.mPickerView1, 6);
        assertEquals("06:00", window.mBinding.dialogChooseTimeStart.getText().toString());
        window.toDetamine();
        assertEquals("06:00", immediate.tvStartTime.getText().toString());

        settings.binding.title.titleRight.performClick();
        TestSupport.waitUntil("the saved notice", () -> !TestSupport.dialogs(settings.requireActivity()).isEmpty());
        JsonObject row = driver.getAsJsonArray("_undertake").get(0).getAsJsonObject();
        assertEquals("OT00001", row.get("orderType").getAsString());
        assertEquals(8500, row.get("orderDistance").getAsInt());
        assertEquals("06:00:00", row.get("beginTime").getAsString());
        assertEquals(5000, driver.getAsJsonArray("_undertake").get(1).getAsJsonObject().get("orderDistance").getAsInt());
    }

    @Test
    public void dispatchAndPushSwitchesAreSentFormEncoded() {
        TestSupport.logIn();
        SettingFragment settings = fragment(page(15));
        assertTrue(settings.binding.settingOrderAllowSend.isSelected() && settings.binding.settingOrderAllowRob.isSelected());
        OrderHistoryTest.pause();
        settings.binding.settingOrderAllowSend.performClick();
        TestSupport.waitUntil("push off", () -> !settings.binding.settingOrderAllowSend.isSelected());
        assertTrue(server.requests.contains("operationCompanyDriver/updateOrderPreference operationCompanyDriverId="
                + driver.get("operationCompanyDriverId").getAsString() + "&openSystemDispatchOrder=1&openSystemPushOrder=0"));
        assertEquals(0, driver.get("openSystemPushOrder").getAsInt());

        OrderHistoryTest.pause();
        settings.binding.settingOrderAllowRob.performClick();
        TestSupport.waitUntil("dispatch off", () -> !settings.binding.settingOrderAllowRob.isSelected());
        assertEquals(0, driver.get("openSystemDispatchOrder").getAsInt());
        assertEquals(0, driver.get("openSystemPushOrder").getAsInt());
        // Kept on the device: the page shows both off when opened again.
        SettingFragment again = fragment(page(15));
        assertFalse(again.binding.settingOrderAllowSend.isSelected() || again.binding.settingOrderAllowRob.isSelected());
    }

    // ------------------------------------------------------------------ helpers

    private static FragmentActivity page(int type) {
        return Robolectric.buildActivity(FragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("type", type)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity page) {
        return (T) page.getSupportFragmentManager().getFragments().get(0);
    }

    /** Drags a picker up by the given number of items and lets go. */
    private static void drag(OrderSettingPickerView picker, int items) {
        long t = SystemClock.uptimeMillis();
        float item = Math.max(1f, picker.getHeight() / 5f);
        picker.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        picker.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, -item * items - item / 4, 0));
        picker.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, -item * items - item / 4, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
