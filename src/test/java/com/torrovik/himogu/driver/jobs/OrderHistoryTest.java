/*
 * Exercises the driver's order history pages against a test server that records every request path
 * and body in its requests list. Orders are first created on the server in the needed state:
 * served only, served and paid, or cancelled by the passenger. The pages are then opened the way a
 * user would, by tapping Me-tab entries or by building FragmentActivity with a page type extra,
 * and rows are tapped to reach an order's detail. Rows and detail load asynchronously, so each
 * step waits for its data through TestSupport.waitUntil. A 600 ms clock advance comes before every
 * tap to get past the double-click guard. The package-level helpers are shared with MineTest.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;


import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.FragmentMineBinding;
import com.torrovik.himogu.driver.databinding.FragmentOrderDetailBinding;
import com.torrovik.himogu.driver.dialog.OrderFilterDialog;
import com.torrovik.himogu.driver.dialog.OrderQRCodeDialog;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.ui.mine.MineFragment;
import com.torrovik.himogu.driver.ui.mine.OrderDetailFragment;
import com.torrovik.himogu.driver.ui.mine.OrderFinishFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer;

/** Order history (waiting payment, finished, cancelled) with filters, and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {
    private StandInServer server;
    private String driverId;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Every order below is assigned to the driver with work number 10001, the one
        // TestSupport.logIn signs in.
        driverId = server.driverByWorkNo("10001").get("operationCompanyDriverId").getAsString();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void historyListsOpenFromTheMeTabAndEachRowOpensItsDetail() {
        // The order is served with fare 8 but never paid, so it is listed under waiting payment.
        String waiting = server.assignOrder(driverId, "PT00001", "OT00001", "二七广场", "郑州东站", 8);
        server.serve(waiting, 8);
        String paid = server.assignOrder(driverId, "PT00001", "OT00001", "紫荆山公园", "新郑机场", 30);
        server.serve(paid, 30);
        server.pay(paid);
        String cancelled = server.assignOrder(driverId, "PT00001", "OT00001", "人民公园", "郑州站", 4);
        // Cancelled by the passenger with reason 行程有变 and amount 0; that reason must reappear in
        // the detail's timeline.
        server.passengerCancel(cancelled, "行程有变", 0);

        MineFragment mine = MeTab.open();

        FragmentActivity list = open(mine, mine.binding.llWaitPay);
        FragmentOrderDetailBinding detail = detail(list, 0);
        assertTrue(TestSupport.texts(detail.getRoot()).contains("二七广场"));
        assertTrue(detail.orderDetailCostTv.getText().toString().startsWith("预计收入"));
        assertEquals(View.VISIBLE, detail.orderDetailPayForQrcode.getVisibility());
        // The detail must be fetched from the waiting-payment endpoint with this order's id in the
        // request, not from a generic detail call.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("orderWaitPay/detail") && r.contains(waiting)));
        detail.orderDetailPayForQrcode.performClick();
        OrderQRCodeDialog qr = (OrderQRCodeDialog) ShadowDialog.getLatestDialog();
        // The dialog must be showing, tied to the waiting order and already holding its QR bitmap,
        // so the code is drawn when the dialog opens.
        assertTrue(qr.isShowing() && qr.orderId.equals(waiting) && qr.mBitmap != null);

        detail = detail(open(mine, mine.binding.llFinished), 0);
        assertTrue(TestSupport.texts(detail.getRoot()).contains("新郑机场"));
        // Paid orders label their cost as actual income and hide the QR button, while unpaid ones
        // show an estimate and keep it visible.
        assertTrue(detail.orderDetailCostTv.getText().toString().startsWith("订单收入"));
        assertEquals(View.GONE, detail.orderDetailPayForQrcode.getVisibility());
        assertTrue(timeline(detail).contains("支付"));

        detail = detail(open(mine, mine.binding.llCancelled), 0);
        assertTrue(TestSupport.texts(detail.getRoot()).contains("人民公园"));
        assertTrue(timeline(detail).contains("取消 (原因：行程有变)"));
    }

    @Test
    public void finishedOrdersFilterByOrderTypeAndByMonth() {
        for (String type : new String[]{"OT00001", "OT00002"}) {
            String id = server.assignOrder(driverId, "PT00001", type, "起点" + type, "终点" + type, 5);
            server.serve(id, 5);
            server.pay(id);
        }
        TestSupport.logIn();
        // Page type 8 builds the finished-orders page directly, so its first fragment is the
        // OrderFinishFragment cast below.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("type", 8)).setup().get();
        OrderFinishFragment finished = (OrderFinishFragment) page.getSupportFragmentManager().getFragments().get(0);
        ListView rows = finished.binding.fragmentOrderNewsLv;
        TestSupport.waitUntil("two finished orders", () -> rows.getAdapter().getCount() == 2);

        // Leave out the immediate orders (实时, OT00001): only the appointment order is listed.
        OrderFilterDialog filter = openFilter(finished);
        // Tapping 实时 turns that type off in the dialog; the confirm button then issues the
        // filtered request.
        TestSupport.clickText(filter.getContentView(), "实时");
        filter.mBinding.chooseDateDetermine.performClick();
        TestSupport.waitUntil("the appointment order alone", () -> rows.getAdapter().getCount() == 1);
        assertTrue(TestSupport.texts(rows.getAdapter().getView(0, null, rows)).contains("起点OT00002"));
        String sent = last("orderFinished/listByTimeAndOrderType");
        // The request body must drop OT00001 yet still name OT00002 and OT00006, so unticking one
        // type leaves the others selected.
        assertTrue(sent, !sent.contains("OT00001") && sent.contains("OT00002") && sent.contains("OT00006"));

        // Last month: nothing was finished then.
        filter = openFilter(finished);
        // The orderFilterTimeWeek option is expected to switch the range to the previous calendar
        // month.
        filter.mBinding.orderFilterTimeWeek.performClick();
        filter.mBinding.chooseDateDetermine.performClick();
        TestSupport.waitUntil("an empty month", () -> rows.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, finished.binding.nodata.nodata.getVisibility());
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        // Calendar.add rolls the year back in January: month 1 gives month 12 of the year before,
        // so lastMonth always names the previous month.
        String lastMonth = new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(month.getTime());
        // The range must start on day 01 of that month in the JSON body; no order was finished
        // then, so the list empties and the no-data view appears.
        assertTrue(last("orderFinished/listByTimeAndOrderType").contains("\"startTime\":\"" + lastMonth + "-01\""));
    }

    @Test
    public void anUnreachableServerLeavesTheListWithTheReloadPrompt() {
        TestSupport.logIn();
        // The server is stopped after login but before the page loads, so the list's first request
        // fails.
        TestSupport.stopServer();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("type", 7)).setup().get();
        View reload = page.findViewById(com.torrovik.himogu.driver.R.id.loaderror);
        TestSupport.waitUntil("the reload prompt", () -> reload.getVisibility() == View.VISIBLE);
        // After another 600 ms of main-looper time, the prompt must still be visible, and the
        // no-data view must not have replaced it.
        pause();
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals(View.GONE, page.findViewById(com.torrovik.himogu.driver.R.id.nodata).getVisibility());
    }

    // ------------------------------------------------------------------ helpers (also for MineTest)

    /** Taps an entry of the Me tab and builds the FragmentActivity page it starts. */
    static FragmentActivity open(MineFragment mine, View entry) {
        pause();
        entry.performClick();
        // The page is built from the FragmentActivity intent that the tapped entry started, so its
        // extras choose which list appears.
        return Robolectric.buildActivity(FragmentActivity.class, TestSupport.started(mine.requireActivity(), FragmentActivity.class)).setup().get();
    }

    /**
     * Static state outlives a test while the clock and the preference files start again: the
     * double-click guard's last click would block a click of this test, and the cached preference
     * wrapper would still write to the previous test's files.
     */
    /** Lets the double-click guard (500 ms) pass. */
    static void pause() {
        // idleFor moves the main looper's clock 600 ms forward, 100 ms past the guard, and runs
        // the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Waits for a history list's rows, taps one and builds the detail page it opens. */
    private static FragmentOrderDetailBinding detail(FragmentActivity list, int row) {
        ListView rows = list.findViewById(com.torrovik.himogu.driver.R.id.fragment_order_news_lv);
        // The wait needs more rows than the index, so row 0 requires at least one row; a null
        // adapter means the list has not loaded yet.
        TestSupport.waitUntil("history rows", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > row);
        pause();
        // The row's own view is passed, and the row index doubles as position and id.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Activity page = Robolectric.buildActivity(FragmentActivity.class, TestSupport.started(list, FragmentActivity.class)).setup().get();
        OrderDetailFragment f = (OrderDetailFragment) ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);
        // orderInfo is set only when the detail request answers; reading the binding earlier would
        // see empty views.
        TestSupport.waitUntil("the order detail", () -> f.orderInfo != null);
        return f.binding;
    }

    private static List<String> timeline(FragmentOrderDetailBinding detail) {
        ListView lv = detail.orderTimerShaftLv;
        List<String> out = new java.util.ArrayList<>();
        // Each timeline row is built through the adapter and its texts appended in row order, so a
        // label is found whichever row holds it.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.addAll(TestSupport.texts(lv.getAdapter().getView(i, null, lv)));
        return out;
    }

    private static OrderFilterDialog openFilter(OrderFinishFragment finished) {
        pause();
        finished.binding.titleRight.performClick();
        // The idle lets the title button's click show its popup before the latest popup window is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (OrderFilterDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private String last(String path) {
        String found = null;
        // The list's lock is held for the whole scan, as iterating a synchronized list requires,
        // while the server may still append requests.
        synchronized (server.requests) {
            // The loop never stops early, so the last matching request wins; with no match the
            // result is null.
            for (String r : server.requests) if (r.startsWith(path)) found = r;
        }
        return found;
    }
}
