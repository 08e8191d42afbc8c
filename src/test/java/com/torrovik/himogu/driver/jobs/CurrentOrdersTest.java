/*
 * Checks the current orders tab with a Duty session, without push: two orders are assigned on the
 * server before the main screen opens. The test waits for both rows and a badge of 2, then opens
 * the first row and checks the intent for ServiceOrderActivity. Next it cancels that order on the
 * server, taps ivCrash and waits for the row to go and the badge to drop to 1.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.ui.order.OrderFragment;
import com.torrovik.himogu.driver.ui.order.ServiceOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The current orders tab lists the driver's orders, counts them on the tab and opens one. */
@RunWith(RobolectricTestRunner.class)
public class CurrentOrdersTest {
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

    @Test
    public void theDriversOrdersAreListedCountedAndOpened() {
        String driver = duty.server.driverByWorkNo("10001").get("operationCompanyDriverId").getAsString();
        String first = duty.server.assignOrder(driver, "PT00001", "OT00001", "郑州东站", "二七广场", 8);
        duty.server.assignOrder(driver, "PT00001", "OT00002", "郑州站", "新郑机场", 30);
        // false: no wait for the push socket, since orders come from the list request.
        duty.open(false);
        Duty.tap(duty.mainView.rbTabOrder);
        // The order tab's fragment sits at index 2 of the main screen's fragments.
        ListView list = ((OrderFragment) duty.main.fragments.get(2)).binding.fragmentOrderNewsLv;
        duty.until("both orders listed", () -> rows(list).contains("二七广场") && rows(list).contains("新郑机场"));
        duty.until("the badge counting two", () -> "2".equals(duty.mainView.tvBadge.getText().toString()));
        assertTrue(rows(list).contains("立即订单"));

        // Moves the clock past the half-second window in which the app ignores a second tap.
        Duty.jump(600);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent serve = duty.started(ServiceOrderActivity.class);
        assertEquals(first, serve.getStringExtra("orderid"));
        // The order has just been assigned; this is the state the app passes on to the service
        // screen.
        assertEquals("OS00002", serve.getStringExtra("state"));

        // Cancelled only on the server, so the list changes only after the refresh that the
        // ivCrash tap starts.
        duty.server.passengerCancel(first, "行程有变", 0);
        Duty.tap(duty.mainView.ivCrash);
        duty.until("the cancelled order gone", () -> !rows(list).contains("二七广场"));
        assertTrue(rows(list).contains("新郑机场"));
        duty.until("the badge counting one", () -> "1".equals(duty.mainView.tvBadge.getText().toString()));
    }

    /**
     * Collects every text shown in the list's rows, so checks match a destination or an order type
     * anywhere in a row.
     */
    private static List<String> rows(ListView list) {
        return TestSupport.texts(list);
    }
}
