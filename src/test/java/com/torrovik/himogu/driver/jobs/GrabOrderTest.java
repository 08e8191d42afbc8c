/*
 * Tests grabbing pool orders against the test server, using a Duty helper that opens the main
 * screen, sets duty, moves time forward and taps views. Orders come in two ways: through the popup
 * that a pool broadcast opens, and through the grab tab's list with a confirmation dialog.
 * Outcomes are judged by the sound played, the text spoken, the requests the server recorded and
 * the rows left in the list. Other drivers and reassignments are created on the server between
 * steps, so a grab can find its order already taken.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityNewOrderPushBinding;
import com.torrovik.himogu.driver.dialog.GrabOrderConfirmDialog;
import com.torrovik.himogu.driver.ui.grab.GrabOrderFragment;
import com.torrovik.himogu.driver.ui.order.OrderPushActivity;
import com.torrovik.himogu.driver.ui.order.ServiceOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Grab an order from the pool, from the popup a broadcast opens or from the grab list:
 * won or lost; refused off duty or while resting; the list emptied when the pool is.
 */
@RunWith(RobolectricTestRunner.class)
public class GrabOrderTest {
    /**
     * Wraps the server started in setUp; closed in tearDown before the server is stopped.
     */
    private Duty duty;

    @Before
    public void setUp() throws Exception {
        duty = new Duty(TestSupport.startServer());
    }

    @After
    public void tearDown() {
        duty.close();
        TestSupport.stopServer();
    }

    /** The popup a pool broadcast opens; "抢单" is offered only in its last five seconds. */
    private OrderPushActivity popup() {
        // Builds the popup from the intent the broadcast started, so the test fails if no popup
        // was started.
        OrderPushActivity push = duty.show(OrderPushActivity.class, duty.started(OrderPushActivity.class));
        ActivityNewOrderPushBinding b = TestSupport.binding(push);
        assertFalse(b.dialogNewOrderButton.isEnabled());
        long shown = SystemClock.uptimeMillis();
        while (!b.dialogNewOrderButton.isEnabled() && SystemClock.uptimeMillis() - shown < 6000) Duty.jump(100);
        assertEquals("抢单", b.dialogNewOrderButton.getText().toString());
        // 4900 instead of 5000 leaves one 100 ms step of slack for when the button actually turned
        // on.
        assertTrue(SystemClock.uptimeMillis() - shown >= 4900);
        return push;
    }

    private static void grab(OrderPushActivity push) {
        Duty.tap(TestSupport.<ActivityNewOrderPushBinding>binding(push).dialogNewOrderButton);
    }

    @Test
    public void aBroadcastOrderGrabbedFromThePopupIsWonAndServed() throws Exception {
        duty.open(true).goOnDuty();
        // Putting an order in the pool is what sends the broadcast that popup() waits for.
        String orderId = duty.server.createPoolOrder("OT00001", "郑州东站", "二七广场", 8);
        OrderPushActivity push = popup();
        grab(push);
        Intent serve = duty.started(ServiceOrderActivity.class);
        // The service screen receives the won order's id under the "orderid" extra.
        assertEquals(orderId, serve.getStringExtra("orderid"));
        assertTrue(duty.playing("grab_order_success.mp3"));
        assertTrue(push.isFinishing());
    }

    @Test
    public void aPopupGrabForAnOrderGoneElsewhereIsLost() throws Exception {
        duty.open(true).goOnDuty();
        String other = duty.server.addDriver("10002", "13800000002", "123456", "王师傅", "OBT0001").get("operationCompanyDriverId").getAsString();
        String orderId = duty.server.createPoolOrder("OT00001", "郑州东站", "二七广场", 8);
        OrderPushActivity push = popup();
        // Reassigned after the popup is shown but before the tap, so the grab asks for an order
        // that is already taken.
        duty.server.reassign(orderId, other);
        grab(push);
        duty.until("the grab lost", () -> duty.playing("grab_order_failed.mp3"));
        // The popup is checked for closing only after a further 1500 ms, once the lost sound has
        // played.
        Duty.pass(1500);
        assertTrue(push.isFinishing());
    }

    // ------------------------------------------------------------------ the grab list

    private GrabOrderFragment grabTab() {
        Duty.tap(duty.mainView.rbTabGrab);
        // Index 1 of the main screen's fragments is the grab tab.
        return (GrabOrderFragment) duty.main.fragments.get(1);
    }

    private List<String> rows(GrabOrderFragment tab) {
        // Moves time 50 ms so the list redraws before its texts are read.
        Duty.jump(50);
        return TestSupport.texts(tab.binding.fragmentOrderNewsLv);
    }

    /** Taps "抢" on the first row and confirms. */
    private void grabFirstRow(GrabOrderFragment tab) {
        ListView list = tab.binding.fragmentOrderNewsLv;
        // Called for its time step, so the rows are laid out before child 0 is read.
        rows(tab);
        Duty.tap(list.getChildAt(0).findViewById(R.id.bt_grab));
        duty.until("the grab confirmation", () -> TestSupport.dialogs(duty.main).stream().anyMatch(d -> d instanceof GrabOrderConfirmDialog));
        // Picks the confirmation dialog from all open dialogs by type, because other dialogs may
        // be open too.
        DialogFragment confirm = TestSupport.dialogs(duty.main).stream().filter(d -> d instanceof GrabOrderConfirmDialog).findFirst().get();
        Duty.tap(TestSupport.dialogRoot(confirm).findViewById(R.id.tv_positive));
    }

    @Test
    public void aReservationGrabbedFromTheListIsWonAndJoinsTheCurrentOrders() throws Exception {
        duty.open(true).goOnDuty();
        GrabOrderFragment tab = grabTab();
        String orderId = duty.server.createPoolOrder("OT00002", "郑州东站", "新郑机场", 30);
        duty.until("the broadcast order listed", () -> rows(tab).contains("郑州东站"));
        grabFirstRow(tab);
        // The push service's heartbeat reply, posted while the grab is pending, is no order of the list.
        EventBus.getDefault().post("EBA0006");
        // The won row is found in mList by its order id with animation state 2, before it is
        // removed from the list.
        duty.until("the grabbed row shown won", () -> tab.mList.stream().anyMatch(o -> orderId.equals(o.getOrderId()) && o.getAnimationState() == 2));
        duty.until("the grab won", () -> duty.playing("grab_order_success.mp3"));
        duty.until("the row gone", () -> !rows(tab).contains("郑州东站"));
        // Requests are recorded as "path body"; the trailing space in the prefix matches this
        // exact path and no longer one.
        assertTrue(duty.server.requests.stream().anyMatch(r -> r.startsWith("orderWaitDispatch/grabOrder ") && r.contains(orderId)));
        // Index 2 is the current-orders tab; its view is null until it is created, so that is
        // checked before reading its texts.
        duty.until("the current orders", () -> duty.main.fragments.get(2).getView() != null
                && TestSupport.texts(duty.main.fragments.get(2).getView()).contains("新郑机场"));
    }

    @Test
    public void aListGrabTheServerGaveToAnotherIsLostWhenTheResultIsAsked() throws Exception {
        duty.open(false).goOnDuty();
        String other = duty.server.addDriver("10002", "13800000002", "123456", "王师傅", "OBT0001").get("operationCompanyDriverId").getAsString();
        String orderId = duty.server.createPoolOrder("OT00002", "郑州东站", "新郑机场", 30);
        GrabOrderFragment tab = grabTab();
        duty.until("the pool listed", () -> rows(tab).contains("郑州东站"));
        // Reassigned after the row is listed and before the grab, so the grab application goes
        // ahead and only the result query shows the loss.
        duty.server.reassign(orderId, other);
        grabFirstRow(tab);
        // mResultBean is set once the grab application has been answered.
        duty.until("the application sent", () -> tab.mResultBean != null);
        // A 10-second jump moves the clock past the point where the result is asked for.
        Duty.jump(10_000);
        duty.until("the lost grab", () -> Duty.spoke("抢单失败"));
        assertTrue(duty.server.requests.stream().anyMatch(r -> r.startsWith("orderWaitDispatch/grabOrderResult ")));
        duty.until("the row gone", () -> !rows(tab).contains("郑州东站"));
    }

    @Test
    public void grabsAreRefusedOffDutyAndWhileRestingAndAnEmptyPoolClearsTheList() throws Exception {
        // Opened without going on duty, so the first grab is made while off duty.
        duty.open(false);
        String first = duty.server.createPoolOrder("OT00002", "郑州东站", "新郑机场", 30);
        GrabOrderFragment tab = grabTab();
        duty.until("the pool listed", () -> rows(tab).contains("郑州东站"));
        grabFirstRow(tab);
        duty.until("refused off duty", () -> Duty.spoke("下班状态不可抢单"));
        duty.until("the row gone", () -> !rows(tab).contains("郑州东站"));

        // The first order leaves the pool, so only the second one is listed in the rest of the
        // test.
        duty.server.passengerCancel(first, "不用车了", 0);
        duty.goOnDuty();
        Duty.tap(duty.mainView.mainDriverRest);
        duty.until("the rest dialog", () -> duty.main.orderServiceDialog != null && duty.main.orderServiceDialog.isShowing());
        // Confirming in the rest dialog changes the rest button's label, which is what "resting"
        // waits for.
        Duty.tap(duty.main.orderServiceDialog.findViewById(R.id.tv_ok));
        duty.until("resting", () -> "结束休息".contentEquals(duty.mainView.mainDriverRest.getText()));
        String second = duty.server.createPoolOrder("OT00002", "郑州站", "郑州大学", 12);
        grabTab();
        // In these steps, tapping ivCrash is what reloads the grab list from the pool.
        Duty.tap(duty.mainView.ivCrash);
        duty.until("the pool listed again", () -> rows(tab).contains("郑州站"));
        grabFirstRow(tab);
        duty.until("refused while resting", () -> Duty.spoke("当前状态不可抢单"));

        Duty.tap(duty.mainView.ivCrash);
        duty.until("the pool listed once more", () -> rows(tab).contains("郑州站"));
        // Cancelling the last pool order empties the pool; the next reload must empty the list and
        // show the no-data view.
        duty.server.passengerCancel(second, "不用车了", 0);
        Duty.tap(duty.mainView.ivCrash);
        duty.until("the list emptied", () -> rows(tab).isEmpty()
                && tab.binding.getRoot().findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
    }
}
