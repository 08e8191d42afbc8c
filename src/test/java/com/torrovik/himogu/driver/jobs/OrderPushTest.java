/*
 * Covers orders pushed to an on-duty driver: each new order opens OrderPushActivity and plays a
 * clip. An order arriving while a popup shows waits in PushOrderQueueService, and entering an
 * order opens ServiceOrderActivity in state OS00002. The tests then change the order on the
 * server, by passenger cancellation, reassignment or a new destination, and check the reaction.
 * Duty carries the server, the driver id and the helpers that find started screens, show them and
 * wait. It is opened in setUp and closed in tearDown before the server stops.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityNewOrderPushBinding;
import com.torrovik.himogu.driver.databinding.ActivityOrderCancelBinding;
import com.torrovik.himogu.driver.databinding.ActivityServiceOrderBinding;
import com.torrovik.himogu.driver.services.PushOrderQueueService;
import com.torrovik.himogu.driver.ui.order.OrderCancelActivity;
import com.torrovik.himogu.driver.ui.order.OrderPushActivity;
import com.torrovik.himogu.driver.ui.order.ServiceOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Orders the operator assigns or dispatches arrive over the push socket, wait in the queue
 * while another shows, pop up with their voice and are entered. The passenger cancels, the operator reassigns, the passenger changes the
 * destination, and the screens react.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPushTest {
    private Duty duty;

    @Before
    public void setUp() throws Exception {
        // open(true) readies the driver to take orders on a fresh server before each test.
        duty = new Duty(TestSupport.startServer()).open(true);
    }

    @After
    public void tearDown() {
        // Duty is closed before the server it uses is stopped.
        duty.close();
        TestSupport.stopServer();
    }

    /** The popup for a pushed order, with the clip that announces it. */
    private OrderPushActivity popUp(String clip) {
        OrderPushActivity push = duty.show(OrderPushActivity.class, duty.started(OrderPushActivity.class));
        List<String> shown = TestSupport.texts(push.getWindow().getDecorView());
        // Every order in this class runs from 郑州东站 to 二七广场 as an immediate order, so the popup
        // must show both addresses and 立即.
        assertTrue(shown.toString(), shown.contains("郑州东站") && shown.contains("二七广场") && shown.contains("立即"));
        assertTrue(duty.playing(clip));
        return push;
    }

    /** Entering the order from its popup opens it in service (state OS00002). */
    private ServiceOrderActivity enter(OrderPushActivity push, String orderId) {
        Duty.tap(TestSupport.<ActivityNewOrderPushBinding>binding(push).dialogNewOrderButtonImLl);
        Intent serve = duty.started(ServiceOrderActivity.class);
        assertEquals(orderId, serve.getStringExtra("orderid"));
        // The service screen must receive the entered order's id, in state OS00002.
        assertEquals("OS00002", serve.getStringExtra("state"));
        assertTrue(push.isFinishing());
        return duty.show(ServiceOrderActivity.class, serve);
    }

    private ServiceOrderActivity popUpAndEnter(String orderId) {
        // Only orders that take the order_receiver_imm.mp3 clip can go through here; the queued
        // PT00002 order takes a different clip.
        return enter(popUp("order_receiver_imm.mp3"), orderId);
    }

    @Test
    public void assignedOrdersPopUpOneAtATimeWithTheirVoiceAndAreEntered() {
        String assigned = duty.server.assignOrder(duty.driverId, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        OrderPushActivity push = popUp("order_receiver_imm.mp3");
        // The second order arrives while the first popup is still open, so it must wait in the
        // queue service's list rather than open a second popup.
        String dispatched = duty.server.assignOrder(duty.driverId, "PT00002", "OT00001", "郑州东站", "二七广场", 8);
        duty.until("the dispatched order queued", () -> duty.service(PushOrderQueueService.class).mList.stream()
                .anyMatch(o -> o.getOrderId().equals(dispatched)));
        ServiceOrderActivity serve = enter(push, assigned);
        ActivityServiceOrderBinding b = TestSupport.binding(serve);
        duty.until("the order's detail", () -> "二七广场".contentEquals(b.serviceOrderEndaddressTv.getText()));
        // Exactly two confirm replies must reach the push socket, one for each pushed order,
        // including the one still queued.
        duty.until("both pushes confirmed", () -> duty.server.push.received.stream().filter(l -> l.contains("CLIENT_REPLY_CONFIRM_MESSAGE")).count() == 2);

        // Only after the first order is entered does the queued one pop up, with its own clip.
        enter(popUp("order_receiver_task_imm.mp3"), dispatched);
    }

    @Test
    public void thePassengerCancellingClosesTheOrderAndTellsWhy() {
        String orderId = duty.server.assignOrder(duty.driverId, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        ServiceOrderActivity serve = popUpAndEnter(orderId);
        // Cancelled with reason 行程有变 and amount 5; the cancel screen must show both, and the open
        // service screen must finish.
        duty.server.passengerCancel(orderId, "行程有变", 5);
        OrderCancelActivity cancelled = duty.show(OrderCancelActivity.class, duty.started(OrderCancelActivity.class));
        ActivityOrderCancelBinding c = TestSupport.binding(cancelled);
        assertEquals("订单已被用户取消", c.orderCancelTitle.getText().toString());
        assertEquals("行程有变", c.orderCancelReason.getText().toString());
        assertTrue(c.orderCancelTotal.getText().toString().contains("5"));
        assertTrue(duty.playing("order_cancel.mp3"));
        duty.until("the order screen closed", serve::isFinishing);
    }

    @Test
    public void aReassignedOrderLeavesTheOldDriverAndReachesTheNewOne() {
        // A second driver must exist on the server so the order can be reassigned away and back.
        String other = duty.server.addDriver("10002", "13800000002", "123456", "王师傅", "OBT0001").get("operationCompanyDriverId").getAsString();
        String mine = duty.server.assignOrder(duty.driverId, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        ServiceOrderActivity serve = popUpAndEnter(mine);
        // Reassignment reaches this driver as a cancel screen with its own title and clip, not the
        // passenger-cancel one.
        duty.server.reassign(mine, other);
        OrderCancelActivity gone = duty.show(OrderCancelActivity.class, duty.started(OrderCancelActivity.class));
        assertEquals("订单已被改派", TestSupport.<ActivityOrderCancelBinding>binding(gone).orderCancelTitle.getText().toString());
        assertTrue(duty.playing("order_cancel_change.mp3"));
        duty.until("the order screen closed", serve::isFinishing);

        String theirs = duty.server.assignOrder(other, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        // An order reassigned to this driver must pop up and be enterable, just like a fresh
        // assignment.
        duty.server.reassign(theirs, duty.driverId);
        popUpAndEnter(theirs);
    }

    @Test
    public void aNewDestinationMovesTheEndPointAndIsAnnounced() {
        String orderId = duty.server.assignOrder(duty.driverId, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        ServiceOrderActivity serve = popUpAndEnter(orderId);
        ActivityServiceOrderBinding b = TestSupport.binding(serve);
        duty.until("the order's detail", () -> "二七广场".contentEquals(b.serviceOrderEndaddressTv.getText()));
        // The new destination carries coordinates, which must reach the screen's order data as
        // well as its address label.
        duty.server.changeDestination(orderId, "郑州大学", 34.81, 113.53);
        duty.until("the new end point", () -> "郑州大学".contentEquals(b.serviceOrderEndaddressTv.getText()));
        assertEquals(34.81, serve.mOrderInfo.getOrderEndAddressLatitude(), 1e-4);
        assertTrue(Duty.spoke("乘客已更换目的地，新目的地为郑州大学,请按新路线行驶"));
        // The change is announced by speech, and the order screen stays open.
        assertFalse(serve.isFinishing());
    }
}
