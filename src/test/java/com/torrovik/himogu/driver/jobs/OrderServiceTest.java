/*
 * Drives the driver app's order-serving screens end to end under Robolectric against a local test
 * server. A driver logs in, the server assigns an order, and each test taps through the service
 * screen's steps. Along the way it feeds simulated GPS readings to the location SDK and hands the
 * app's service start requests to the host by hand. `position` and `fix` hold the simulated
 * location and its clock, while `services` and `screens` keep every controller built. tearDown
 * closes those controllers in reverse, after the HTTP calls still in flight have drained. Results
 * are read from the server's stored order JSON and from screen texts, dialogs, popups and started
 * intents.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.databinding.ActivityOrderQrcodeBinding;
import com.torrovik.himogu.driver.databinding.ActivityServiceOrderBinding;
import com.torrovik.himogu.driver.databinding.FragmentCancelOrderBinding;
import com.torrovik.himogu.driver.databinding.FragmentOrderConfirmBinding;
import com.torrovik.himogu.driver.databinding.FragmentTaxiOrderConfirmBinding;
import com.torrovik.himogu.driver.dialog.OrderServiceChangeDistanceDialog;
import com.torrovik.himogu.driver.dialog.QRCodeImageDialog;
import com.torrovik.himogu.driver.services.ComputeDistanceService;
import com.torrovik.himogu.driver.services.MinaService;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.MyUCropActivity;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.ui.order.CancelOrderActivity;
import com.torrovik.himogu.driver.ui.order.MapNaviActivity;
import com.torrovik.himogu.driver.ui.order.OrderConfirmFragment;
import com.torrovik.himogu.driver.ui.order.OrderQRCodeActivity;
import com.torrovik.himogu.driver.ui.order.ServiceOrderActivity;
import com.torrovik.himogu.driver.ui.order.TaxiOrderConfirmFragment;
import com.torrovik.himogu.driver.utils.distance.db.DistanceInfoDao;
import com.torrovik.himogu.driver.utils.distance.model.DistanceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.StandInServer;

/** Serving an order from departure to payment, navigation, the passenger, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class OrderServiceTest {
    /**
     * KM turns kilometres into degrees of latitude: 1 km north adds 1/111.3195 ≈ 0.008983°, so
     * at(1) reports latitude ≈ 34.755983 with the longitude unchanged.
     */
    private static final double LAT = 34.747, LNG = 113.625, KM = 1 / 111.3195; // the pickup of the stand-in's orders; degrees of latitude per km
    private StandInServer server;
    private String driverId;
    /**
     * One controller per service class name, created on its first start and reused for later start
     * commands; each is destroyed in tearDown.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Every screen made through build(), in creation order; build() drops those already finishing
     * and tearDown closes the rest newest first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /** The services that the host starts when asked (the push connection only where a test needs it). */
    private final Set<String> hosted = new HashSet<>(List.of(UploadLocationService.class.getName(), ComputeDistanceService.class.getName()));
    /**
     * Minute counter for the timestamps of reported readings, raised on each at() call so
     * successive readings are a minute apart.
     */
    private int fix;
    /**
     * The km north of the start last given to at(); driveTo reports it again so that a new meter
     * stage begins where the car stands.
     */
    private double position;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, stopped again in tearDown.
        server = TestSupport.startServer();
    }

    /**
     * A driver who accepted consent and granted location earlier logs in through the login screen
     * where the car stands; the main screen opens and starts the location service.
     */
    private void logIn(String workNo, String phone) {
        Application app = RuntimeEnvironment.getApplication();
        // The location is set before the login screen opens, so the first reading the app takes is
        // at the start point, km 0.
        at(0);
        build(MainActivity.class, TestSupport.logIn(workNo, phone));
        // The driver id is stored only after the login exchange completes, so it is polled rather
        // than read at once.
        TestSupport.waitUntil("driver id", () -> SharedPreferencesUtils.getDriverId(app) != null);
        driverId = SharedPreferencesUtils.getDriverId(app);
        // MainActivity asks for the location service; the service exists only once runServices
        // hands the queued start intents to the host.
        runServices();
    }

    private String assignedOrder() {
        logIn("10001", "13800000001");
        // The server assigns an order to the logged-in driver with the same pickup and destination
        // names that open() passes; the returned id keys server.orders.
        return server.assignOrder(driverId, "PT00001", "OT00001", "郑州站", "郑州东站", 10);
    }

    /** The screens and services of one test are closed after it: they would hear the next test's events. */
    @After
    public void tearDown() throws InterruptedException {
        // Edit dialogs left open are dismissed through their own toCancel before the screens that
        // own them are closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof OrderServiceChangeDistanceDialog && d.isShowing()) ((OrderServiceChangeDistanceDialog) d).toCancel();
        }
        // Newest screen first, the reverse of creation order.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).close();
        // the replies still on their way reach the services first: after onDestroy the distance store is gone
        okhttp3.Dispatcher calls = BaseRemoteRepo.okHttpClient.dispatcher();
        do {
            TestSupport.waitUntil("no call in flight", () -> calls.runningCallsCount() == 0);
            // The short pause lets a reply that has just finished be posted to the main looper
            // before it is drained.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0);
        // Services go only after all replies were handled, since a late reply would otherwise
        // reach a destroyed service.
        services.values().forEach(ServiceController::destroy);
        TestSupport.stopServer();
        // Clears the reading set by at() so it does not carry into the next test.
        LocationClient.setLocation(null);
    }

    /** The GPS fix (km north of the start point, a minute after the last one at 60 km/h) that the location SDK reports from now on. */
    private void at(double km) {
        BDLocation l = new BDLocation();
        // For example, at(3) gives latitude 34.747 + 3 × 0.008983 ≈ 34.77395.
        l.setLatitude(LAT + km * KM);
        l.setLongitude(LNG);
        l.setSpeed(60);
        // The minute comes from fix, so the first call reports 08:00:00, the next 08:01:00, and so
        // on.
        l.setTime(String.format("2026-01-01 08:%02d:00", fix++));
        LocationClient.setLocation(l);
        position = km;
    }

    /**
     * The car is at km, and the location service takes that fix (it keeps fixes at least 3 s apart
     * by the wall clock) and hands it to the trip meter while an order is served.
     */
    private void reach(double km) throws InterruptedException {
        at(km);
        // A real 3 s sleep, because the service spaces readings by the wall clock, which idling
        // the looper does not move.
        Thread.sleep(3000);
        // Then 3.1 s of looper time pass so the service's scheduled read runs and takes the new
        // reading.
        idle(3100);
        // Starts any service that handling the reading asked for.
        runServices();
    }

    /** Drives on to km: the fix where the car stands (the meter's start for a new stage), then the one where it arrives. */
    private void driveTo(double km) throws InterruptedException {
        // Reporting the current position first gives the meter a starting point, so only position
        // → km is metered. For example, driveTo(3) after the car reached km 1 meters 2 km.
        reach(position);
        reach(km);
    }

    private void idle(long ms) {
        // Advances the paused main-looper clock by ms, running every task that falls due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The host starts the services that the app asked for. */
    @SuppressWarnings("unchecked")
    private void runServices() {
        // Drains every start-service intent queued since the last call; intents for classes
        // outside hosted are dropped, so for example the push connection stays off unless a test
        // adds it.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            if (!hosted.contains(name)) continue;
            // A service is created only once; later intents for it go to the same controller as
            // another start command.
            services.computeIfAbsent(name, n -> {
                try {
                    return Robolectric.buildService((Class<? extends Service>) Class.forName(n)).create();
                } catch (ClassNotFoundException e) {
                    // A class name that cannot be loaded fails the test.
                    throw new AssertionError(e);
                }
            }).withIntent(i).startCommand(0, 0);
        }
        // Runs what onStartCommand posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The service screen opened as the current-orders list opens it. */
    private ServiceOrderActivity open(String orderId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderActivity.class);
        i.putExtra("orderid", orderId);
        i.putExtra("orderBeginAddress", "郑州站");
        i.putExtra("targetAddress", "郑州东站");
        i.putExtra("ordertype", "OT00001");
        // The screen starts from state OS00002; the first step takes the server's order on to
        // OS00003.
        i.putExtra("state", "OS00002");
        return build(ServiceOrderActivity.class, i);
    }

    /** Builds a screen as the system would start it; the screens that finished are destroyed first. */
    private <T extends Activity> T build(Class<T> screen, Intent intent) {
        // Screens that finished in an earlier step are closed now; close() returns true, so
        // removeIf also drops them from the list.
        screens.removeIf(s -> s.get().isFinishing() && close(s));
        // setup() runs create, start, resume and making visible, as a system launch would.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    /**
     * Closes a screen and returns true, so the call can serve as a removeIf predicate.
     */
    private static boolean close(ActivityController<?> screen) {
        screen.close();
        return true;
    }

    /** The dialog on top, once laid out. */
    private static Dialog dialog() {
        // Idling first lets a dialog posted by a click appear before the latest one is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The popup window on top, once laid out. */
    private View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        // Same idle first, then the content view of the application's most recent popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Takes an assigned order through departure, arrival, pick-up and the end of the trip on its
     * service screen (the car ends km north of the pickup, the meter untouched); returns the intent
     * that opens the cost screen.
     */
    private Intent serveToTheEnd(String id, double km) throws InterruptedException {
        ServiceOrderActivity a = open(id);
        ActivityServiceOrderBinding b = TestSupport.binding(a);
        // The step buttons appear only once the order detail has loaded.
        TestSupport.waitUntil("the order", () -> b.serviceOrderToreceiveTv.getVisibility() == View.VISIBLE);
        step(b.serviceOrderToreceiveTv, b.serviceOrderDriverarriveTv);
        step(b.serviceOrderDriverarriveTv, b.serviceOrderStartserviceTv);
        at(km);   // fed before the trip starts, so the first fix the trip meter takes is already there: it meters 0 km
        step(b.serviceOrderStartserviceTv, b.serviceOrderPassagearriveTv);
        reach(km);
        // The same 600 ms of looper time that step() lets pass before each tap.
        idle(600);
        b.serviceOrderPassagearriveTv.performClick();
        dialog().findViewById(R.id.tv_ok).performClick();
        // The intent the service screen started for FragmentActivity, which opens the cost screen.
        return TestSupport.started(a, FragmentActivity.class);
    }

    /** Taps a step button and confirms its dialog. */
    private void step(View button, View next) {
        // 600 ms of looper time pass before every step tap.
        idle(600);
        button.performClick();
        // Each step asks for confirmation; tv_ok confirms it.
        dialog().findViewById(R.id.tv_ok).performClick();
        // The next step's view appearing shows the server accepted the step.
        TestSupport.waitUntil("the next step", () -> next.getVisibility() == View.VISIBLE);
        // A step can ask for services, such as the trip meter, which are started here.
        runServices();
    }

    private JsonObject order(String orderId) {
        // Read under the server's lock and deep-copied, so an assertion sees a consistent snapshot
        // that later server changes do not alter.
        synchronized (server) {
            return server.orders.get(orderId).deepCopy();
        }
    }

    private String text(ServiceOrderActivity a) {
        // The running status line of the service screen, which holds distance, minutes, waiting
        // fee or expected income.
        return a.mServiceOrderLocationViewBinding.serviceOrderLocationText.getText().toString();
    }

    @Test
    public void servingAnOrderMetersThePickupAndTheTripAndOpensTheCostScreen() throws Exception {
        String id = assignedOrder();
        ServiceOrderActivity a = open(id);
        ActivityServiceOrderBinding b = TestSupport.binding(a);
        TestSupport.waitUntil("the order", () -> b.serviceOrderToreceiveTv.getVisibility() == View.VISIBLE);

        step(b.serviceOrderToreceiveTv, b.serviceOrderDriverarriveTv);       // depart
        // The depart step moved the server's order to OS00003.
        assertEquals("OS00003", order(id).get("orderState").getAsString());
        // The pickup leg is metered from km 0 to km 1.
        driveTo(1);
        TestSupport.waitUntil("pickup mileage reported", () -> {
            // Each poll lets 1 s of looper time pass so the meter's report can go out; the bound
            // of 0.99 leaves room for rounding of the 1 km.
            idle(1000);
            return order(id).has("driverReceptionPassengerMileage") && order(id).get("driverReceptionPassengerMileage").getAsDouble() > 0.99;
        });

        step(b.serviceOrderDriverarriveTv, b.serviceOrderStartserviceTv);    // arrive
        assertEquals("OS00004", order(id).get("orderState").getAsString());
        assertEquals(1.0, order(id).get("driverReceptionPassengerMileage").getAsDouble(), 0.01);

        step(b.serviceOrderStartserviceTv, b.serviceOrderPassagearriveTv);   // passenger on board
        assertEquals("OS00005", order(id).get("orderState").getAsString());
        // Position is 1 after the pickup leg, so this trip stage meters 1 → 3 = 2 km, which is
        // also the mileage asserted at the end.
        driveTo(3);
        TestSupport.waitUntil("running cost", () -> {
            idle(1000);
            return text(a).startsWith("已行驶 2.00 公里");
        });
        // The expected income shown must equal the server's driver share, formatted to two
        // decimals.
        String share = String.format("%.2f", order(id).get("driverDivideAmount").getAsDouble());
        assertTrue(text(a), text(a).contains("预计收入 " + share + " 元"));

        idle(600);
        b.serviceOrderPassagearriveTv.performClick();                         // end
        dialog().findViewById(R.id.tv_ok).performClick();
        Intent cost = TestSupport.started(a, FragmentActivity.class);
        assertEquals("OS00006", order(id).get("orderState").getAsString());
        assertEquals(2.0, order(id).get("orderServiceMileage").getAsDouble(), 0.01);
        // The cost screen is opened with type 18 and the order detail bean, and the service screen
        // finishes.
        assertEquals(18, cost.getIntExtra("type", 0));
        assertEquals(id, ((OrderDetailBean) cost.getSerializableExtra("orderInfoNew")).getOrderId());
        assertTrue(a.isFinishing());
    }

    /** The trip meter's store as the distance service uses it: a row per order, one of them moved on. */
    @Test
    public void theMeterUpdatesOnlyTheMileageOfItsOwnOrder() {
        DistanceInfoDao dao = new DistanceInfoDao(RuntimeEnvironment.getApplication());
        for (String id : List.of("O1", "O2")) {
            DistanceInfo d = new DistanceInfo();
            d.setId(id);
            // O1 starts at 1.5 km and O2 at 0.
            d.setDistance(id.equals("O1") ? 1.5f : 0);
            dao.insertAndGetMes(d);
        }
        DistanceInfo moved = dao.getById("O2");
        moved.setDistance(3);
        // Only O2's row is written; O1 keeping 1.5 shows the update is matched by id.
        dao.updateDistanceAndDuration(moved);
        assertEquals(1.5, dao.getById("O1").getDistance(), 0.001);
        assertEquals(3, dao.getById("O2").getDistance(), 0.001);
    }

    @Test
    public void whileWaitingForThePassengerTheDriverSeesTheWaitingFee() {
        String id = assignedOrder();
        ServiceOrderActivity a = open(id);
        ActivityServiceOrderBinding b = TestSupport.binding(a);
        TestSupport.waitUntil("the order", () -> b.serviceOrderToreceiveTv.getVisibility() == View.VISIBLE);
        step(b.serviceOrderToreceiveTv, b.serviceOrderDriverarriveTv);
        step(b.serviceOrderDriverarriveTv, b.serviceOrderStartserviceTv);
        synchronized (server) {   // arrived 7 minutes ago: the stand-in charges a yuan a minute over 5 (its share is over 9)
            // The arrival time the server keeps under _OS00004At is moved back 420,000 ms, which
            // is 7 minutes.
            server.orders.get(id).addProperty("_OS00004At", System.currentTimeMillis() - 420_000);
        }
        TestSupport.waitUntil("the waiting fee", () -> {
            idle(1000);
            // The pattern fixes 7 minutes and the whole part 2 of the fee, and leaves the two
            // decimals open.
            return text(a).matches("已等待 7 分钟,等待费用 2\\.\\d\\d 元");
        });
    }

    @Test
    public void navigationToThePickupGuidesUntilTheDriverLeavesIt() {
        String id = assignedOrder();
        ServiceOrderActivity a = open(id);
        ActivityServiceOrderBinding b = TestSupport.binding(a);
        TestSupport.waitUntil("the order", () -> b.serviceOrderToreceiveTv.getVisibility() == View.VISIBLE);
        // After departing, the navigation button is the view to wait for.
        step(b.serviceOrderToreceiveTv, b.serviceOrderNavigation);

        b.serviceOrderNavigation.performClick();
        // Picks the route option in the popup, which starts the navigation screen.
        TestSupport.clickText(popup(), "智能推荐");
        MapNaviActivity navi = build(MapNaviActivity.class, TestSupport.started(a, MapNaviActivity.class));
        // The navigation screen shows only the pickup name.
        assertEquals("[郑州站]", TestSupport.texts(navi.getWindow().getDecorView()).toString());
        // Back leaves only the navigation screen; the service screen behind it stays open.
        navi.onBackPressed();
        assertTrue(navi.isFinishing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void theDriverCallsThePassengerReadsTheNoteAndOpensTheRunningCost() {
        String id = assignedOrder();
        synchronized (server) {
            // The note is stored before the screen opens, so the order detail it loads already
            // carries it.
            server.orders.get(id).addProperty("orderMessage", "带了两个行李箱");
        }
        ServiceOrderActivity a = open(id);
        ActivityServiceOrderBinding b = TestSupport.binding(a);
        TestSupport.waitUntil("the note", () -> b.serviceOrderPassageMessage.getVisibility() == View.VISIBLE);
        b.serviceOrderPassageMessage.performClick();
        assertEquals("[带了两个行李箱]", TestSupport.texts(popup()).toString());

        // This row dials the passenger's phone from the order; an ACTION_DIAL intent is started,
        // not a call.
        b.llOrderInfo7.performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());

        step(b.serviceOrderToreceiveTv, b.serviceOrderDriverarriveTv);
        step(b.serviceOrderDriverarriveTv, b.serviceOrderStartserviceTv);
        step(b.serviceOrderStartserviceTv, b.serviceOrderPassagearriveTv);
        // Nothing has been metered yet, so the line shows 0.00 km, 0 minutes and an expected
        // income of 8.00.
        TestSupport.waitUntil("running cost", () -> text(a).startsWith("已行驶 0.00 公里, 0 分钟 预计收入 8.00 元"));
        idle(600);
        // Tapping the line opens a popup with the running figures, also at zero.
        a.mServiceOrderLocationViewBinding.serviceOrderDriverContent.performClick();
        assertTrue(TestSupport.texts(popup()).containsAll(List.of("0分钟", "0.00公里")));
    }

    /**
     * The edit dialog of a fee or the mileage, bound but not laid out: while it shows, its
     * keyboard watcher moves its content on every layout pass, which lays it out again, so the
     * looper is not run until it is closed.
     */
    private static OrderServiceChangeDistanceDialog editor() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof OrderServiceChangeDistanceDialog && d.isShowing()) {
                ((OrderServiceChangeDistanceDialog) d).mBinding.executePendingBindings();
                return (OrderServiceChangeDistanceDialog) d;
            }
        }
        // Called only while an edit dialog is up; with none showing, the test fails here.
        throw new AssertionError("no edit dialog");
    }

    /**
     * Ticks a fee's box and enters the amount in the dialog it opens, once the total that the tick
     * asked for is in (frames wait meanwhile, see editor()); then waits for the total that the
     * amount asked for, so no earlier total can arrive after it.
     */
    private void enter(View box, String amount) {
        // Pausing the choreographer holds back frames, so the edit dialog is never laid out while
        // it shows.
        ShadowChoreographer.setPaused(true);
        try {
            box.performClick();
            totalIn();
            OrderServiceChangeDistanceDialog d = editor();
            d.mBinding.changeDistanceNewEt.setText(amount);
            d.mBinding.chooseDateDetermine.performClick();
        } finally {
            // Resumed in finally, so a failure inside does not leave frames paused for the rest of
            // the test.
            ShadowChoreographer.setPaused(false);
        }
        // A short idle runs the work the confirm tap posted before the next wait.
        idle(100);
        totalIn();
    }

    private static void totalIn() {
        // The wait ends when the most recently created loading dialog is not showing; if no
        // loading dialog was ever shown, the Optional is empty and the wait ends at once.
        TestSupport.waitUntil("the total", () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof LoadingDialog).reduce((first, last) -> last).filter(Dialog::isShowing).isEmpty());
    }

    @Test
    public void theCostIsCheckedAgainstTheRouteAndSubmittedWithExtraFees() throws Exception {
        String id = assignedOrder();
        // Served to the end 2 km north of the pickup with 0 km metered (see serveToTheEnd).
        FragmentActivity f = build(FragmentActivity.class, serveToTheEnd(id, 2));
        FragmentOrderConfirmBinding v = ((OrderConfirmFragment) f.getSupportFragmentManager().getFragments().get(0)).binding;
        // The error marker shows once the metered mileage has been compared with the route.
        TestSupport.waitUntil("the mileage check", () -> v.orderConfirmDistanceError.getVisibility() == View.VISIBLE);

        v.orderConfirmDistanceError.performClick();                 // the metered 0 km is far off the 2 km route
        OrderServiceChangeDistanceDialog mileage = editor();
        assertEquals("参考值：2.0公里", mileage.mBinding.distanceHint.getText().toString());
        // Tapping the reference hint takes its 2.0 km as the new mileage, as the stored 2.0 below
        // confirms.
        mileage.mBinding.distanceHint.performClick();
        mileage.mBinding.chooseDateDetermine.performClick();
        // Parking fee 15 and other fee 5, each entered only after the previous total has arrived.
        enter(v.orderConfirmCostParkingCb, "15");
        enter(v.orderConfirmCostOtherCb, "5");
        v.orderConfirmOtherDescribeEt.setText("洗车");
        // The other fee shows as 5.00 before the total is read, so the total includes it.
        TestSupport.waitUntil("the new total", () -> v.orderConfirmCostOtherTv.getText().toString().equals("5.00"));
        String total = v.orderConfirmCostTv.getText().toString();

        v.orderConfirmButton.performClick();
        // choose_date_determine confirms the submission dialog.
        dialog().findViewById(R.id.choose_date_determine).performClick();
        Intent qr = TestSupport.started(f, OrderQRCodeActivity.class);
        JsonObject o = order(id);
        assertEquals("OS00009", o.get("orderState").getAsString());
        assertEquals(2.0, o.get("orderServiceMileage").getAsDouble(), 0.001);
        assertEquals(15.0, o.get("parkingCost").getAsDouble(), 0.001);
        assertEquals("洗车", o.get("otherCostDesc").getAsString());
        // The total on screen equals the driver share the server computed, written as "%.2f元".
        assertEquals(String.format("%.2f元", o.get("driverDivideAmount").getAsDouble()), total);
        // The QR screen receives that same amount as its cost extra.
        assertEquals(o.get("driverDivideAmount").getAsDouble(), qr.getDoubleExtra("cost", 0), 0.001);
        assertEquals("DSS0001", SharedPreferencesUtils.getDriverServiceState(f));
    }

    @Test
    public void aTaxiDriverEntersTheFareAndTakesItOffline() throws Exception {
        // A second driver with type OBT0003; for this driver the end of the trip opens the fare
        // screen with type 28 instead of 18.
        server.addDriver("10002", "13800000002", "123456", "王师傅", "OBT0003");
        logIn("10002", "13800000002");
        String id = server.assignOrder(driverId, "PT00001", "OT00001", "郑州站", "郑州东站", 10);
        Intent fare = serveToTheEnd(id, 2);
        assertEquals(28, fare.getIntExtra("type", 0));
        FragmentActivity f = build(FragmentActivity.class, fare);
        FragmentTaxiOrderConfirmBinding v = ((TaxiOrderConfirmFragment) f.getSupportFragmentManager().getFragments().get(0)).binding;
        // Input is cut to two decimals: 36.567 becomes 36.56, not 36.57.
        v.fragmentTaxiOrderConfirmCostEt.setText("36.567");
        assertEquals("36.56", v.fragmentTaxiOrderConfirmCostEt.getText().toString());
        v.switchPayOffline.setChecked(true);
        v.orderConfirmButton.performClick();
        Dialog confirm = dialog();
        // The confirmation dialog repeats the cut fare.
        assertTrue(TestSupport.texts(confirm.getWindow().getDecorView()).contains("36.56元"));
        confirm.findViewById(R.id.choose_date_determine).performClick();
        // The fare screen finishes once the server has taken the fare.
        TestSupport.waitUntil("the fare taken", f::isFinishing);
        assertEquals("本单已完成", ShadowToast.getTextOfLatestToast());
        JsonObject o = order(id);
        assertEquals("OS00010", o.get("orderState").getAsString());
        assertEquals("线下支付", o.get("paymentChannelType").getAsString());
        assertEquals(36.56, o.get("orderTotalCost").getAsDouble(), 0.001);
    }

    @Test
    public void theQrCodeCollectsThePaymentAndThePaidPushClosesIt() throws Exception {
        // The push connection is hosted here so the paid notification reaches the app.
        hosted.add(MinaService.class.getName());
        String id = assignedOrder();
        synchronized (server) {
            // A wallet balance of 5.0, which the QR screen's reminder quotes as 5.00.
            server.orders.get(id).addProperty("customerWalletAvailableBalance", 5.0);   // the passenger's wallet
        }
        FragmentActivity f = build(FragmentActivity.class, serveToTheEnd(id, 2));
        FragmentOrderConfirmBinding v = ((OrderConfirmFragment) f.getSupportFragmentManager().getFragments().get(0)).binding;
        // The confirm button is used only once a cost is shown.
        TestSupport.waitUntil("the cost", () -> v.orderConfirmCostTv.length() > 0);
        v.orderConfirmButton.performClick();
        dialog().findViewById(R.id.choose_date_determine).performClick();

        OrderQRCodeActivity qr = build(OrderQRCodeActivity.class, TestSupport.started(f, OrderQRCodeActivity.class));
        ActivityOrderQrcodeBinding q = TestSupport.binding(qr);
        assertEquals("温馨提示：\n乘客钱包余额5.00元，不足以支付本单费用，请确保乘客支付成功", q.orderQrcodeReminder.getText().toString());
        assertTrue(q.orderQrcodeReminderLl.isShown());
        q.orderQrcodeTopay.performClick();
        // The payment dialog's bitmap is read back and decoded as a QR code with ZXing.
        Bitmap code = ((QRCodeImageDialog) dialog()).mBitmap;
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Copies the ARGB pixels row by row into the array; the payload must be the pay link
        // carrying the order id.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("https://pay.example/scavengingPayment?orderId=" + id, new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        // The server marks the order paid; its push then finishes the QR screen with a toast.
        server.pay(id);
        TestSupport.waitUntil("the paid push", qr::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDriverCancelsWithAReasonAndAPhotoAndNotWithoutThePhoto() throws Exception {
        String id = assignedOrder();
        ServiceOrderActivity a = open(id);
        ActivityServiceOrderBinding b = TestSupport.binding(a);
        TestSupport.waitUntil("the order", () -> b.serviceOrderToreceiveTv.getVisibility() == View.VISIBLE);
        b.serviceOrderCancel.performClick();
        // The cancel screen is started for a result, which is handed back at the end.
        Intent cancel = shadowOf(a).getNextStartedActivityForResult().intent;
        CancelOrderActivity c = build(CancelOrderActivity.class, cancel);
        FragmentCancelOrderBinding v = TestSupport.binding(c);
        v.etCancelReason.setText("乘客不在上车点");
        // Of the 7-character reason, characters 2 to 7 are replaced by 4, leaving the first two: 6
        // characters in all.
        v.etCancelReason.setSelection(2, 7);                      // the driver rewrites the end of the reason
        v.etCancelReason.getText().replace(2, 7, "联系不上");
        assertEquals("乘客联系不上", v.etCancelReason.getText().toString());
        // Submit stays off while no photo is uploaded.
        assertFalse(v.tvSubmit.isEnabled());

        Application app = RuntimeEnvironment.getApplication();
        // A camera activity is registered with an image-capture filter, so the capture intent
        // resolves and the screen starts it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        v.llCameraIcon.performClick();
        popup().findViewById(R.id.tv_take_photo).performClick();
        Intent shot = shadowOf(c).getNextStartedActivityForResult().intent;
        // The capture result carries no image, so the photo is written to the path the picture
        // manager chose, as a camera app would.
        try (FileOutputStream out = new FileOutputStream(c.pictureManager.currentImagePath)) {
            Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.GRAY);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An OK result with an empty intent, then the screen moves on to the crop screen.
        shadowOf(c).receiveResult(shot, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(c).getNextStartedActivityForResult().intent;
        MyUCropActivity cropper = build(MyUCropActivity.class, crop);
        TestSupport.clickText(cropper.getWindow().getDecorView(), "确定");
        // The cropper's own result code and intent go back to the cancel screen, which then
        // uploads the photo.
        shadowOf(c).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        TestSupport.waitUntil("the photo uploaded", v.tvSubmit::isEnabled);
        assertEquals("上传成功", v.tvUploadStatus.getText().toString());

        v.tvSubmit.performClick();
        TestSupport.waitUntil("the cancel", c::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        JsonObject o = order(id);
        assertEquals("OS00007", o.get("orderState").getAsString());
        assertEquals("乘客联系不上", o.get("orderCancelReason").getAsString());
        // The stored image URL lies under the server's files path.
        assertTrue(o.get("_cancelImage").getAsString().startsWith(server.baseUrl() + "files/"));
        // The cancel screen's result code reaches the service screen, which finishes on it.
        shadowOf(a).receiveResult(cancel, shadowOf(c).getResultCode(), null);
        assertTrue(a.isFinishing());
    }

    /** A step the server's state machine refuses (04001), and an order it doesn't know (04002). */
    @Test
    public void aStaleStepIsRefusedAndAnUnknownOrderCloses() {
        String id = assignedOrder();
        // Two screens on the same order.
        ServiceOrderActivity first = open(id), second = open(id);  // opened from the push and from the list
        ActivityServiceOrderBinding b1 = TestSupport.binding(first), b2 = TestSupport.binding(second);
        TestSupport.waitUntil("the order", () -> b2.serviceOrderToreceiveTv.getVisibility() == View.VISIBLE);
        // The first screen departs, moving the server's order on.
        step(b1.serviceOrderToreceiveTv, b1.serviceOrderDriverarriveTv);
        idle(600);
        // The second screen still offers departure; its tap is refused.
        b2.serviceOrderToreceiveTv.performClick();
        dialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.waitUntil("the refusal", () -> "订单状态错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused screen keeps its button and the order stays at OS00003.
        assertEquals(View.VISIBLE, b2.serviceOrderToreceiveTv.getVisibility());
        assertEquals("OS00003", order(id).get("orderState").getAsString());

        // An id the server does not hold.
        ServiceOrderActivity unknown = open("O404");
        TestSupport.waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast().equals("该订单不存在"));
        // The screen does not close at the toast, but within 2 s of looper time after it.
        assertFalse(unknown.isFinishing());
        idle(2000);
        assertTrue(unknown.isFinishing());
    }
}
