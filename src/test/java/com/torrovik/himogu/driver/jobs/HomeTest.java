/*
 * Tests the home tab and the order statistics screens against the test server and a fixed location
 * fix. setUp resets the EventBus, clears the location values stored in MyApplication and sets the
 * fix LocationClient returns; tearDown undoes each of these. The home test seeds online time, an
 * order and a message, then posts other drivers' positions straight to the server and drags the
 * map until their markers show. The statistics tests open the list from home and from the Me tab,
 * check the dates sent to the server, and check that a totals answer with no result still loads
 * the list.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.google.gson.JsonObject;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.databinding.ActivityOrderStatisticBinding;
import com.torrovik.himogu.driver.databinding.ActivityOrderStatisticDetailBinding;
import com.torrovik.himogu.driver.databinding.FragmentHomeBinding;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.home.HomeFragment;
import com.torrovik.himogu.driver.ui.home.OrderStatisticActivity;
import com.torrovik.himogu.driver.ui.home.OrderStatisticDetailActivity;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.ui.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The home map and today's figures; order statistics and an order's income detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StandInServer server;
    /**
     * Hosts UploadLocationService for these tests; destroyed in tearDown.
     */
    private final HostServices host = new HostServices(UploadLocationService.class);
    private String myId;

    @Before
    public void setUp() throws Exception {
        // Reset on both sides, so subscribers left by another test receive nothing here.
        TestSupport.freshEventBus();
        server = TestSupport.startServer();
        myId = server.driverByWorkNo("10001").get("operationCompanyDriverId").getAsString();
        // Both values are cleared so no position kept from an earlier test is reused.
        MyApplication.lat = MyApplication.lng = 0;
        MyApplication.myLatLng = null;
        // Every location request in these tests answers with this GPS fix.
        LocationClient.setLocation(at(34.7466, 113.6253));
    }

    @After
    public void tearDown() {
        host.destroy();
        LocationClient.setLocation(null);
        TestSupport.stopServer();
        TestSupport.freshEventBus();
    }

    @Test
    public void homeShowsOwnPositionNearbyCarsTodaysFiguresAndTheLatestNotice() throws Exception {
        // 125 online minutes show as "02:05": 2 hours and 5 minutes.
        server.driverByWorkNo("10001").addProperty("_onlineMinutes", 125);
        server.addFinishedOrder(myId, "OT00001", "郑州站", "郑州东站", 10);
        server.addMessage(myId, "DMT0001", "暴雨预警：请注意行车安全");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.logIn()).setup().get();
        HomeFragment home = main.homeFragment;
        FragmentHomeBinding b = home.binding;

        host.await("own position on the map", 10, () -> home.markerMy != null);
        // The own marker must sit exactly at the fix set in setUp.
        assertEquals(34.7466, home.markerMy.getPosition().latitude, 1e-9);
        assertEquals(View.VISIBLE, b.mapview.getVisibility());
        TestSupport.waitUntil("today's figures", () -> "1".contentEquals(b.homeOrdercountTv.getText()));
        assertEquals("32.00元", b.homeIncome.getText().toString());
        assertEquals("02:05", b.homeInlinetimeTv.getText().toString());
        TestSupport.waitUntil("the notice", () -> b.llHomeNews.getVisibility() == View.VISIBLE);
        assertEquals("暴雨预警：请注意行车安全", b.tvHomeNews.getText().toString());

        // two cars near by, one free and one carrying a passenger; after a drag they show with their type's icons
        upload(server.addDriver("10002", "13800000002", "123456", "王师傅", "OBT0001"), "DSS0001", 34.7480, 113.6260);
        upload(server.addDriver("10003", "13800000003", "123456", "赵师傅", "OBT0001"), "DSS0002", 34.7450, 113.6240);
        // The icon maps are loaded first, two entries in each, before any nearby cars can be
        // drawn.
        TestSupport.waitUntil("vehicle icons", () -> home.busyMap != null && home.busyMap.size() == 2 && home.emptyMap.size() == 2);
        // answers that arrive while the map still moves (a location fix re-centres it) are dropped: drag again, as a driver would
        int[] polls = {0};
        TestSupport.waitUntil("nearby cars", () -> {
            // Drags on polls 0, 100, 200 and so on, so the first poll drags at once and later
            // drags repeat until both cars show.
            if (polls[0]++ % 100 == 0) drag(b.mapview);
            return cars(home).size() == 2;
        });
        // Both cars use the loaded icons, which are 58 pixels high.
        for (Marker car : cars(home)) assertEquals(58, car.getIcon().getBitmap().getHeight());
        assertTrue(home.mBaiDuMap.getOverlays().contains(home.markerMy));

        TestSupport.clickText(b.getRoot(), "暴雨预警：请注意行车安全");
        // The notice opens FragmentActivity with type 9.
        assertEquals(9, TestSupport.started(main, FragmentActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void statisticsFromHomeAndFromMeListThePaidOrdersAndOpenAnOrdersIncomeDetail() {
        String orderId = server.addFinishedOrder(myId, "OT00001", "郑州站", "郑州东站", 10);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.logIn()).setup().get();
        // Today's date as the app sends it, to check the statistics request.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

        main.homeFragment.binding.llOrderTotal.performClick();
        Intent todays = TestSupport.started(main, OrderStatisticActivity.class);
        // From home, statistics open with type 2 and today as the start date.
        assertEquals(2, todays.getIntExtra("StatisticType", 0));
        OrderStatisticActivity statistic = Robolectric.buildActivity(OrderStatisticActivity.class, todays).setup().get();
        ActivityOrderStatisticBinding sb = TestSupport.binding(statistic);
        // frame() always returns true; it is in the condition only to let rows be drawn before
        // their texts are read.
        TestSupport.waitUntil("the paid order listed", () -> frame() && TestSupport.texts(sb.orderList).contains("+32.00"));
        TestSupport.waitUntil("today's totals", () -> "1".contentEquals(sb.orderStatisticCount.getText())
                && "¥32.00".contentEquals(sb.orderStatisticIncome.getText()));
        assertTrue(TestSupport.texts(sb.orderList).contains("钱包支付"));
        assertTrue(lastRequest("orderFinished/driverOrderList").contains("\"startTime\":\"" + today + "\""));

        sb.orderList.getChildAt(0).performClick();
        Intent detail = TestSupport.started(statistic, OrderStatisticDetailActivity.class);
        assertEquals(orderId, detail.getStringExtra("OrderId"));
        OrderStatisticDetailActivity income = Robolectric.buildActivity(OrderStatisticDetailActivity.class, detail).setup().get();
        ActivityOrderStatisticDetailBinding db = TestSupport.binding(income);
        TestSupport.waitUntil("the income detail", () -> db.content.getVisibility() == View.VISIBLE);
        assertTrue(TestSupport.texts(db.content).containsAll(List.of("郑州站", "郑州东站", "支付方式：钱包支付")));

        // the Me tab opens the month so far
        main.binding.rgTabs.check(main.binding.rgTabs.getChildAt(3).getId());
        ((MineFragment) main.fragments.get(3)).binding.llStatistic.performClick();
        Intent month = TestSupport.started(main, OrderStatisticActivity.class);
        assertEquals(1, month.getIntExtra("StatisticType", 0));
        Robolectric.buildActivity(OrderStatisticActivity.class, month).setup();
        // substring(0, 8) keeps "yyyy-MM-", so adding "01" gives the first day of this month, the
        // start the month view sends.
        TestSupport.waitUntil("the month's list", () -> lastRequest("orderFinished/driverOrderList").contains(today.substring(0, 8) + "01"));
    }

    @Test
    public void totalsAnsweredWithoutAResultStillBringTheListAndCloseTheSpinner() {
        server.addFinishedOrder(myId, "OT00001", "郑州站", "郑州东站", 10);
        TestSupport.logIn();
        OrderStatisticActivity statistic = Robolectric.buildActivity(OrderStatisticActivity.class,
                new Intent().putExtra("StatisticType", 2)).setup().get();
        ActivityOrderStatisticBinding sb = TestSupport.binding(statistic);
        // The first load has ended when its spinner is hidden.
        TestSupport.waitUntil("the first load", () -> !statistic.loadingDialog.isShowing());

        statistic.loadingDialog.show();
        // A successful answer with no result object, posted straight into the view model's live
        // data.
        NetResource<OrderTotal> noResult = new NetResource<>();
        noResult.success = true;
        statistic.viewModel.getSystemOrderData().setValue(noResult);
        // The list must still load and the spinner must close, although there are no totals to
        // show.
        TestSupport.waitUntil("the list, and no spinner", () -> frame() && !statistic.loadingDialog.isShowing());
        assertTrue(TestSupport.texts(sb.orderList).contains("+32.00"));
    }

    /** Lets a frame pass, so views laid out anew (list rows) are drawn. */
    private static boolean frame() {
        // Moves the main looper 20 ms ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private String lastRequest(String path) {
        // Scans a copy of the recorded requests and keeps the last one for the exact path; returns
        // "" if there is none.
        String last = "";
        for (String r : new ArrayList<>(server.requests)) if (r.startsWith(path + " ")) last = r;
        return last;
    }

    private static List<Marker> cars(HomeFragment home) {
        List<Marker> out = new ArrayList<>();
        // Every marker except the own one counts as a nearby car.
        for (Overlay o : home.mBaiDuMap.getOverlays()) if (o instanceof Marker && o != home.markerMy) out.add((Marker) o);
        return out;
    }

    private static void drag(View map) {
        long t = SystemClock.uptimeMillis();
        // A drag from (200,300) to (240,350) within 100 ms, through one move at (230,340).
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 230, 340, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 240, 350, 0));
    }

    /** Another driver's app reporting its position to the location service. */
    private void upload(JsonObject driver, String state, double lat, double lng) throws Exception {
        // The body names the driver by id with a service state and coordinates; rotate is 0.
        JsonObject body = new JsonObject();
        body.add("operationCompanyDriverId", driver.get("operationCompanyDriverId"));
        body.addProperty("driverServiceState", state);
        body.addProperty("latitude", lat);
        body.addProperty("longitude", lng);
        body.addProperty("rotate", 0);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "location/uploadDriverLocation").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Marked as a GPS fix, so it is taken as a real location result.
     */
    static BDLocation at(double lat, double lng) {
        BDLocation l = new BDLocation();
        l.setLocType(BDLocation.TypeGpsLocation);
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }
}
