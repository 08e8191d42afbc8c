/*
 * Tests the Me area's screens against the test server, using the record of driver 10001 held in
 * the driver field, which the server updates and the tests read back after each save. Pages are
 * reached from the Me tab through MeTab and OrderHistoryTest helpers, or built directly as
 * FragmentActivity with an int type extra; fragment() takes the first fragment of a built page.
 * Tests cover order preferences, dispatch and push switches, the profile, the home address search,
 * certificates and the password change. tearDown clears the place search results and the location
 * globals that the address test sets, so no later test sees them.
 */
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

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.JsonObject;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityLoginBinding;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.ui.index.MyFragmentActivity;
import com.torrovik.himogu.driver.ui.mine.DriverInfoChooseAddressFragment;
import com.torrovik.himogu.driver.ui.mine.DriverInfoFragment;
import com.torrovik.himogu.driver.ui.mine.DriverInfoRePwdFragment;
import com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment;
import com.torrovik.himogu.driver.ui.mine.DriverLicenseFragment;
import com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment;
import com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment;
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

import java.util.List;

import standin.server.StandInServer;

/** The "Me" area: order preferences, profile, home address, certificates, password. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private StandInServer server;
    private JsonObject driver;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The server's live record for the driver: assertions read it after a save to see what the
        // app sent.
        driver = server.driverByWorkNo("10001");
    }

    @After
    public void tearDown() {
        // The place search and the application keep these values in static state that outlives a
        // single test, so they are reset here.
        PoiSearch.clearPois();
        MyApplication.myLatLng = null;
        MyApplication.city = "";
        TestSupport.stopServer();
    }

    @Test
    public void orderPreferencesSaveADistanceAndATimeWindow() {
        MineFragment mine = MeTab.open();
        OrderSettingFragment settings = fragment(OrderHistoryTest.open(mine, mine.binding.llOrderSetting));
        // The all-day row becoming visible is taken as the sign that all six business type rows
        // are loaded.
        TestSupport.waitUntil("six business types", () -> settings.binding.rlAllDayOrder.getVisibility() == View.VISIBLE);
        IncludeOrderSettingBinding immediate = settings.binding.includeImmediateOrder;
        // The distance is shown in kilometres with two decimals and stored in metres, as the 5000
        // of the untouched second row and the 8.5 to 8500 save below show.
        assertEquals("5.00", immediate.etDistance.getText().toString());

        // Submitting with nothing changed is refused with a toast.
        settings.binding.title.titleRight.performClick();
        assertEquals("请修改接单设置后再进行提交！", ShadowToast.getTextOfLatestToast());

        immediate.etDistance.setText("8.5");
        immediate.rlTime.performClick();
        // The time chooser is a PopupWindow, so it is taken from the application's shadow as the
        // latest one opened.
        ChooseTimeDialog window = (ChooseTimeDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Dragging the hour picker 8 items from 00 gives 08:00; the minute drag of 30 then makes
        // 08:30.
        drag(window.startTimeView.mPickerView1, 8);
        assertEquals("08:00", window.mBinding.dialogChooseTimeStart.getText().toString());
        drag(window.startTimeView.mPickerView2, 30);
        // Switches the dialog to the end time, whose pickers start at 23:59 as the drags below
        // count from.
        window.toChooseTimeType(1);
        drag(window.endTimeView.mPickerView1, -2);          // 23 -> 21
        drag(window.endTimeView.mPickerView2, -14);         // 59 -> 45
        assertEquals("08:30", window.mBinding.dialogChooseTimeStart.getText().toString());
        assertEquals("21:45", window.mBinding.dialogChooseTimeEnd.getText().toString());
        // Confirms the dialog, which copies the chosen times into the row.
        window.toDetamine();
        assertEquals("08:30", immediate.tvStartTime.getText().toString());

        settings.binding.title.titleRight.performClick();
        TestSupport.waitUntil("the saved notice", () -> !TestSupport.dialogs(settings.requireActivity()).isEmpty());
        JsonObject row = driver.getAsJsonArray("_undertake").get(0).getAsJsonObject();
        // The first saved row is OT00001, with 8.5 km sent as 8500 and the window as 08:30:00 to
        // 21:45:00.
        assertEquals("OT00001", row.get("orderType").getAsString());
        assertEquals(8500, row.get("orderDistance").getAsInt());
        assertEquals("08:30:00", row.get("beginTime").getAsString());
        assertEquals("21:45:00", row.get("endTime").getAsString());
        assertEquals(5000, driver.getAsJsonArray("_undertake").get(1).getAsJsonObject().get("orderDistance").getAsInt());
        // opened again: the window comes back from the server
        IncludeOrderSettingBinding again = ((OrderSettingFragment) fragment(OrderHistoryTest.open(mine, mine.binding.llOrderSetting))).binding.includeImmediateOrder;
        TestSupport.waitUntil("the saved window", () -> "08:30".contentEquals(again.tvStartTime.getText()) && "21:45".contentEquals(again.tvEndTime.getText()));
    }

    @Test
    public void aTypedDistanceIsSavedToTheMetre() {
        MineFragment mine = MeTab.open();
        OrderSettingFragment settings = fragment(OrderHistoryTest.open(mine, mine.binding.llOrderSetting));
        TestSupport.waitUntil("six business types", () -> settings.binding.rlAllDayOrder.getVisibility() == View.VISIBLE);
        // 2.01 times 1000 in double arithmetic is just under 2010, so a truncating conversion
        // would store 2009; the test demands 2010.
        settings.binding.includeImmediateOrder.etDistance.setText("2.01");
        settings.binding.title.titleRight.performClick();
        TestSupport.waitUntil("the saved notice", () -> !TestSupport.dialogs(settings.requireActivity()).isEmpty());
        assertEquals(2010, driver.getAsJsonArray("_undertake").get(0).getAsJsonObject().get("orderDistance").getAsInt());
    }

    @Test
    public void dispatchAndPushSwitchesAreSentFormEncoded() {
        TestSupport.logIn();
        // Type 15 opens the order switches page directly; both switches must start on.
        SettingFragment settings = fragment(page(15));
        assertTrue(settings.binding.settingOrderAllowSend.isSelected() && settings.binding.settingOrderAllowRob.isSelected());
        OrderHistoryTest.pause();
        settings.binding.settingOrderAllowSend.performClick();
        TestSupport.waitUntil("push off", () -> !settings.binding.settingOrderAllowSend.isSelected());
        // The request is recorded as path plus form body: dispatch kept on as 1 and push turned
        // off as 0.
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

    @Test
    public void profileOpensFromTheMeTabWithTheServersData() {
        MineFragment mine = MeTab.open();
        assertEquals("张师傅", mine.binding.tvName.getText().toString());
        driver.addProperty("vehicleColor", "黑色");                      // changed by the operator since login
        DriverInfoFragment profile = fragment(OrderHistoryTest.open(mine, mine.binding.llProfile));
        // The colour line is the sign the fresh fetch has arrived; the other lines are then
        // checked together, with the phone's middle four digits masked.
        TestSupport.waitUntil("the fresh profile", () -> profile.binding.driverinfoCarcolorTv.getText().toString().equals("颜色：黑色"));
        List<String> shown = TestSupport.texts(profile.binding.getRoot());
        for (String s : new String[]{"公司：示例出行郑州公司", "工号：10001", "电话：138****0001", "车牌：豫A10001", "性别：男", "生日：1985年01月01日"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void homeAddressIsChosenFromAPlaceSearchAndSaved() {
        TestSupport.logIn();
        // A position fix is fed before the page opens, so the nearby search has a centre and a
        // city.
        feedPosition(34.7466, 113.6253, "郑州市");
        PoiInfo home = poi("金水花园小区", "金水路100号", 34.7500, 113.6300);
        // Only the home's name holds the nearby keyword, so the nearby list awaited below has one
        // place.
        PoiSearch.addPoi(poi("绿城广场", "中原路1号", 34.7400, 113.6200));
        PoiSearch.addPoi(home);
        DriverInfoFragment profile = fragment(page(14));
        OrderHistoryTest.pause();
        profile.binding.driverinfoAddressTv.performClick();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class,
                TestSupport.started(profile.requireActivity(), FragmentActivity.class)).setup().get();
        DriverInfoChooseAddressFragment choose = fragment(page);
        TestSupport.waitUntil("the places nearby", () -> choose.mList.size() == 1);   // the nearby search looks for "小区"

        choose.binding.titleRight.performClick();
        // Saving before a place is chosen is refused with a toast.
        assertEquals("请输入有效的地址", ShadowToast.getTextOfLatestToast());
        choose.binding.chooseaddressEt.setText("金水");
        choose.binding.rechargeSelectTv.performClick();
        TestSupport.waitUntil("the search result", () -> choose.mList.size() == 1 && choose.mList.get(0).name.equals("金水花园小区"));
        ListView places = choose.binding.PositionListView;
        // performItemClick needs a row view, so one is made from the adapter for position 0.
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        choose.binding.titleRight.performClick();
        TestSupport.waitUntil("saved", () -> page.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("金水花园小区", driver.get("driverHomeAddress").getAsString());
        assertEquals("金水路100号", driver.get("driverHomeAddressDetail").getAsString());
        // Latitude is stored as an integer scaled by a million: 34.7500 becomes 34750000.
        assertEquals(34750000, driver.get("driverHomeAddressLatitude").getAsInt());

        DriverInfoFragment back = fragment(page(14));
        // A freshly built profile shows the saved address.
        assertEquals("住址：金水花园小区", back.binding.driverinfoAddressTv.getText().toString());
    }

    /** Certificates on file only show: the editors disable their fields after a load, and the re-upload handlers are empty. */
    @Test
    public void certificatesShowWhatIsOnFile() {
        DriverLicenseFragment certificates = certificatesPage();

        // Each certificate opens in its own activity: the ID card and photo in FragmentActivity,
        // the licence pages in MyFragmentActivity, so the expected host is passed in.
        DriverLicenseIDCardFragment idCard = fragment(certificate(certificates, () -> certificates.toShowDriverIDCard(), FragmentActivity.class));
        TestSupport.waitUntil("the ID card", () -> idCard.binding.tvIdCardNo.getText().toString().equals("410105198501010011"));
        assertEquals("2015-01-01 至 2035-01-01", idCard.binding.tvIdCardValidity.getText().toString());
        assertEquals("男", idCard.binding.tvSex.getText().toString());
        // Once the record is loaded, the save button and every re-upload area must be hidden or
        // disabled.
        viewOnly(idCard.binding.btCommit, idCard.binding.llIdCardFrontReUpload, idCard.binding.llIdCardBackReUpload, idCard.binding.llIdCardOther);

        DriverLicenseDLFragment licence = fragment(certificate(certificates, () -> certificates.toShowDriverLicense(), MyFragmentActivity.class));
        TestSupport.waitUntil("the driving licence", () -> licence.binding.etDriverLicenseRecord.getText().toString().equals("410100123456"));
        assertEquals("C1", licence.binding.tvAllowDrivingType.getText().toString());
        viewOnly(licence.binding.title.titleRight, licence.binding.etDriverLicenseRecord, licence.binding.tvAllowDrivingType, licence.binding.tvGetDriverLicenseDate,
                licence.binding.tvStartDate, licence.binding.tvEndDate, licence.binding.llDriverLicenseFrontReUpload, licence.binding.llDriverLicenseBackReUpload);

        DriverLicenseOnLineCarFragment rideHailing = fragment(certificate(certificates, () -> certificates.toShowOnlineCarLicense(), MyFragmentActivity.class));
        TestSupport.waitUntil("the ride-hailing certificate", () -> rideHailing.binding.etWycZgzNo.getText().toString().equals("WYC410100001"));
        assertEquals("郑州市交通运输局", rideHailing.binding.etWycZgzOrg.getText().toString());
        viewOnly(rideHailing.binding.title.titleRight, rideHailing.binding.etWycZgzNo, rideHailing.binding.etWycZgzOrg, rideHailing.binding.tvWycZgzGetDate,
                rideHailing.binding.tvWycZgzValidityStart, rideHailing.binding.tvFrontReUpload, rideHailing.binding.tvBackReUpload);

        certificate(certificates, () -> certificates.toShowDriverPhoto(), FragmentActivity.class);
        // The photo page is checked only through its request to the certificates endpoint with
        // type CT00001.
        TestSupport.waitUntil("the photo asked for", () -> server.requests.stream().anyMatch(r -> r.startsWith("operationCompanyDriver/certificates") && r.contains("CT00001")));
    }

    /** With nothing on file the ride-hailing certificate form stays open: save needs both texts, then stores them and closes. */
    @Test
    public void aCertificateNotOnFileIsEnteredAndSaved() {
        // An empty certificates object on the server means nothing is on file.
        driver.add("_certificates", new JsonObject());
        DriverLicenseFragment certificates = certificatesPage();
        DriverLicenseOnLineCarFragment rideHailing = fragment(certificate(certificates, () -> certificates.toShowOnlineCarLicense(), MyFragmentActivity.class));
        // The form is ready once the request for type CT00004 has been made and answered empty.
        TestSupport.waitUntil("the empty answer", () -> server.requests.stream().anyMatch(r -> r.contains("CT00004")));
        OrderHistoryTest.pause();
        rideHailing.binding.etWycZgzNo.setText("WYC4101000029");
        // Typing 13 characters and deleting the one at index 12 leaves WYC410100002, the number
        // the saved record must hold.
        rideHailing.binding.etWycZgzNo.getText().delete(12, 13);
        assertTrue(rideHailing.binding.title.titleRight.isShown());

        rideHailing.binding.title.titleRight.performClick();
        // The issuing organisation is required: saving with it empty is refused with a toast.
        assertEquals("请输入发证机构", ShadowToast.getTextOfLatestToast());
        rideHailing.binding.etWycZgzOrg.setText("郑州市交通运输局");
        rideHailing.binding.title.titleRight.performClick();
        TestSupport.waitUntil("the save", () -> rideHailing.requireActivity().isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject onFile = driver.getAsJsonObject("_certificates");
        assertEquals("WYC410100002", onFile.get("driverNetworkVehicleCertificateNo").getAsString());
        assertEquals("郑州市交通运输局", onFile.get("driverNetworkVehicleCertificateIssueOrganization").getAsString());
    }

    @Test
    public void passwordChangeChecksTheOldOneAndTheNewOneLogsIn() {
        TestSupport.logIn();
        DriverInfoRePwdFragment change = fragment(page(3));
        assertEquals("10001", change.binding.repasswordWorknum.getText().toString());
        assertEquals("张师傅", change.binding.repasswordName.getText().toString());

        // Three rounds: differing new passwords are refused on the device, a wrong old password is
        // refused by the server, and the right old one saves and closes the page.
        typePasswords(change, "111111", "654321", "654322");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        typePasswords(change, "111111", "654321", "654321");
        TestSupport.waitUntil("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        typePasswords(change, "123456", "654321", "654321");
        TestSupport.waitUntil("the change", () -> change.requireActivity().isFinishing());
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());

        // A fresh login with the new password must reach the main screen, showing the server took
        // the change.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = TestSupport.binding(login);
        b.loginWorkno.setText("10001");
        b.loginAccount.setText("13800000001");
        b.loginPasswd.setText("654321");
        OrderHistoryTest.pause();
        b.loginButton.performClick();
        TestSupport.started(login, MainActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    private static FragmentActivity page(int type) {
        // The int extra type picks the page; these tests use 3 for the password change, 14 for the
        // profile and 15 for the order switches.
        return Robolectric.buildActivity(FragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("type", type)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity page) {
        // Unchecked cast: the caller's target type must match the page's first fragment, or a
        // ClassCastException follows at the assignment.
        return (T) page.getSupportFragmentManager().getFragments().get(0);
    }

    private static void typePasswords(DriverInfoRePwdFragment change, String old, String typed, String again) {
        change.binding.repasswordOldEt.setText(old);
        change.binding.repasswordNewEt.setText(typed);
        change.binding.repasswordRenewEt.setText(again);
        // Each round asserts the button is enabled before clicking; idling afterwards runs the
        // click's posted work so local refusals show at once.
        assertTrue(change.binding.rePasswdButton.isEnabled());
        OrderHistoryTest.pause();
        change.binding.rePasswdButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No save is offered and every edit target is disabled or hidden. */
    private static void viewOnly(View save, View... editTargets) {
        assertFalse(save.isShown());
        // A view passes if it is hidden or disabled; only one that is both shown and enabled
        // fails.
        for (View v : editTargets) assertFalse(v.isShown() && v.isEnabled());
    }

    /** Logs in and opens the certificates list from the profile. */
    private static DriverLicenseFragment certificatesPage() {
        TestSupport.logIn();
        DriverInfoFragment profile = fragment(page(14));
        OrderHistoryTest.pause();
        // The identity row records a FragmentActivity start, which is built into the certificates
        // list.
        profile.binding.driverInfoIdentity.performClick();
        return fragment(Robolectric.buildActivity(FragmentActivity.class,
                TestSupport.started(profile.requireActivity(), FragmentActivity.class)).setup().get());
    }

    /** Taps a certificate entry and builds the page it opens. */
    private static androidx.fragment.app.FragmentActivity certificate(DriverLicenseFragment from, Runnable tap,
                                                                      Class<? extends androidx.fragment.app.FragmentActivity> host) {
        // The tap is passed as a Runnable so any certificate entry can be opened; the recorded
        // start for the given host class is then built into an activity.
        OrderHistoryTest.pause();
        tap.run();
        return Robolectric.buildActivity(host, TestSupport.started(from.requireActivity(), host)).setup().get();
    }

    /** The device's position as the location service (which the main screen starts) takes it from the location SDK. */
    private static void feedPosition(double lat, double lng, String city) {
        BDLocation fix = new BDLocation();
        // A GPS fix with coordinates and city is handed to the location client, which the upload
        // service reads once started.
        fix.setLocType(BDLocation.TypeGpsLocation);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setCity(city);
        LocationClient.setLocation(fix);
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ServiceController<UploadLocationService> service = Robolectric.buildService(UploadLocationService.class,
                new Intent(app, UploadLocationService.class).setAction(Constant.ACTION_SERVICE_START)).create().startCommand(0, 1);
        // The service runs only until the position and city reach the application's globals and is
        // then destroyed; tearDown clears those globals.
        TestSupport.waitUntil("a position", () -> MyApplication.myLatLng != null && city.equals(MyApplication.city));
        service.destroy();
    }

    private static PoiInfo poi(String name, String address, double lat, double lng) {
        PoiInfo p = new PoiInfo();
        p.name = name;
        p.address = address;
        // Every place is put in the same city as the fed position.
        p.city = "郑州市";
        p.location = new LatLng(lat, lng);
        return p;
    }

    /** Drags a picker up by the given number of items and lets go. */
    private static void drag(OrderSettingPickerView picker, int items) {
        long t = SystemClock.uptimeMillis();
        // One item is taken as a fifth of the picker's height, at least 1 px so an unmeasured view
        // still moves.
        float item = Math.max(1f, picker.getHeight() / 5f);
        picker.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        // The finger moves by the item count plus a quarter item, so the release lands past the
        // boundary: 8 items of 20 px drag to -165, and a negative count drags down.
        picker.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, -item * items - item / 4, 0));
        picker.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, -item * items - item / 4, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
