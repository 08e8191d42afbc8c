package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityNewOrderPushBinding;
import com.torrovik.himogu.driver.databinding.ActivityOrderCancelBinding;
import com.torrovik.himogu.driver.databinding.ActivityServiceOrderBinding;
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
 * Job 18: an order the operator assigns arrives over the push socket, pops up with its voice and
 * is entered. Job 28: the passenger cancels, the operator reassigns, the passenger changes the
 * destination, and the screens react.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPushTest {
    private Duty duty;

    @Before
    public void setUp() throws Exception {
        duty = new Duty(TestSupport.startServer()).open(true);
    }

    @After
    public void tearDown() {
        duty.close();
        TestSupport.stopServer();
    }

    /** The popup for a pushed order; entering it opens the order in service (state OS00002). */
    private ServiceOrderActivity popUpAndEnter(String orderId) throws Exception {
        OrderPushActivity push = duty.show(OrderPushActivity.class, duty.started(OrderPushActivity.class));
        List<String> shown = TestSupport.texts(push.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("郑州东站") && shown.contains("二七广场") && shown.contains("立即"));
        assertTrue(duty.playing("order_receiver_imm.mp3"));
        Duty.tap(TestSupport.<ActivityNewOrderPushBinding>binding(push).dialogNewOrderButtonImLl);
        Intent serve = duty.started(ServiceOrderActivity.class);
        assertEquals(orderId, serve.getStringExtra("orderid"));
        assertEquals("OS00002", serve.getStringExtra("state"));
        assertTrue(push.isFinishing());
        return duty.show(ServiceOrderActivity.class, serve);
    }

    @Test
    public void anAssignedOrderPopsUpWithItsVoiceAndIsEntered() throws Exception {
        String orderId = duty.server.assignOrder(duty.driverId, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        ServiceOrderActivity serve = popUpAndEnter(orderId);
        ActivityServiceOrderBinding b = TestSupport.binding(serve);
        duty.until("the order's detail", () -> "二七广场".contentEquals(b.serviceOrderEndaddressTv.getText()));
        assertTrue(duty.server.push.received.stream().anyMatch(l -> l.contains("CLIENT_REPLY_CONFIRM_MESSAGE")));
    }

    @Test
    public void thePassengerCancellingClosesTheOrderAndTellsWhy() throws Exception {
        String orderId = duty.server.assignOrder(duty.driverId, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        ServiceOrderActivity serve = popUpAndEnter(orderId);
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
    public void aReassignedOrderLeavesTheOldDriverAndReachesTheNewOne() throws Exception {
        String other = duty.server.addDriver("10002", "13800000002", "123456", "王师傅", "OBT0001").get("operationCompanyDriverId").getAsString();
        String mine = duty.server.assignOrder(duty.driverId, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        ServiceOrderActivity serve = popUpAndEnter(mine);
        duty.server.reassign(mine, other);
        OrderCancelActivity gone = duty.show(OrderCancelActivity.class, duty.started(OrderCancelActivity.class));
        assertEquals("订单已被改派", TestSupport.<ActivityOrderCancelBinding>binding(gone).orderCancelTitle.getText().toString());
        assertTrue(duty.playing("order_cancel_change.mp3"));
        duty.until("the order screen closed", serve::isFinishing);

        String theirs = duty.server.assignOrder(other, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        duty.server.reassign(theirs, duty.driverId);
        popUpAndEnter(theirs);
    }

    @Test
    public void aNewDestinationMovesTheEndPointAndIsAnnounced() throws Exception {
        String orderId = duty.server.assignOrder(duty.driverId, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        ServiceOrderActivity serve = popUpAndEnter(orderId);
        ActivityServiceOrderBinding b = TestSupport.binding(serve);
        duty.until("the order's detail", () -> "二七广场".contentEquals(b.serviceOrderEndaddressTv.getText()));
        duty.server.changeDestination(orderId, "郑州大学", 34.81, 113.53);
        duty.until("the new end point", () -> "郑州大学".contentEquals(b.serviceOrderEndaddressTv.getText()));
        assertEquals(34.81, serve.mOrderInfo.getOrderEndAddressLatitude(), 1e-4);
        assertTrue(Duty.spoke("乘客已更换目的地，新目的地为郑州大学,请按新路线行驶"));
        assertFalse(serve.isFinishing());
    }
}
