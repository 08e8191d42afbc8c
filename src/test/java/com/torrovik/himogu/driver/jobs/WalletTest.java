/*
 * Drives the wallet screens in Robolectric against the test server from TestSupport. Each test
 * gives the driver a balance of 150 and a reserve of 50, then opens the wallet from the Me tab
 * through wallet(), which waits for the 100.00 available and the rule to load. withdraw() types an
 * amount and applies it in the confirmation dialog. What follows depends on Alipay authorisation:
 * tests without the AuthorisedAlipay shadow see it cancelled, while those with it reach the
 * server's withdrawal endpoint. Assertions read the screens' bindings, dialogs, toasts and the
 * request strings the server recorded.
 */
package com.torrovik.himogu.driver.jobs;

import static com.torrovik.himogu.driver.jobs.MeTab.next;
import static com.torrovik.himogu.driver.jobs.MeTab.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog;
import com.torrovik.himogu.driver.dialog.WithdrawalConfirmDialog;
import com.torrovik.himogu.driver.ui.mine.WalletActivity;
import com.torrovik.himogu.driver.ui.mine.WalletDetailActivity;
import com.torrovik.himogu.driver.ui.mine.WalletWithdrawalsRecordActivity;
import com.torrovik.himogu.driver.views.OrderStatisticChooseTimeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;

/** The wallet — balance, withdrawal to Alipay and its rules, deal records by date, withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Started fresh for each test. Its requests list holds the app's calls as strings that begin
     * with the endpoint path, which is why the tests search it by prefix.
     */
    private StandInServer server;
    private String did;

    /** Test-only: the driver's Alipay account authorises the withdrawal (the app's stand-in always cancels). */
    @Implements(AuthTask.class)
    public static class AuthorisedAlipay {
        @Implementation
        protected Map<String, String> authV2(String authInfo, boolean isShowLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "success=true&result_code=200&auth_code=A1&user_id=2088000000000001");
            return result;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        did = MeTab.driverId(server);
        // Balance 150 and reserve 50, so 150 − 50 = 100.00 is available, and every amount below is
        // measured against that 100.
        server.setWallet(did, 150, 50);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    private WalletActivity wallet() {
        com.torrovik.himogu.driver.ui.mine.MineFragment mine = MeTab.open();
        tap(mine.binding.llWallet);
        WalletActivity w = next(mine.requireActivity(), WalletActivity.class);
        // The amounts and the rule come from the server after the page opens, so they must be
        // waited for before any test reads them; the 100.00 also confirms the wallet that setUp
        // set.
        TestSupport.waitUntil("the balance", () -> "100.00".contentEquals(w.binding.tvAvailableCashAmount.getText()));
        TestSupport.waitUntil("the rule", () -> w.binding.tvWithdrawRule.getVisibility() == View.VISIBLE);
        return w;
    }

    /** Types the amount, confirms it and applies in the confirmation dialog. */
    private void withdraw(WalletActivity w, String amount) {
        w.binding.etWithdrawMoney.setText(amount);
        // Shows the amount passed the page's own checks; a refused amount leaves the button
        // disabled, and the tap would then do nothing.
        assertTrue(w.binding.btConfirmWithdraw.isEnabled());
        tap(w.binding.btConfirmWithdraw);
        // The confirmation is taken as the first dialog, so no other dialog may be open at this
        // point.
        WithdrawalConfirmDialog confirm = (WithdrawalConfirmDialog) TestSupport.dialogs(w).get(0);
        View root = TestSupport.dialogRoot(confirm);
        // The dialog shows two decimals, so callers pass whole numbers: "60" is found as "60.00",
        // but "60.5" would be looked for as "60.5.00" and fail.
        assertTrue(TestSupport.texts(root).contains(amount + ".00"));
        tap(root.findViewById(R.id.tv_positive));
    }

    @Test
    public void balanceIsShownAndAWithdrawalStopsWhenAlipayAuthorisationIsCancelled() {
        WalletActivity w = wallet();
        assertEquals("150.00", w.binding.tvAccountBalance.getText().toString());
        assertEquals("50.00", w.binding.tvReservedAmount.getText().toString());
        assertTrue(w.binding.tvWithdrawRule.getText().toString().contains("单次提现上限为5000元，每日可提现3次"));

        // No shadow is configured here, so authV2 is not replaced, and the cancellation toast
        // below is expected instead of a request.
        withdraw(w, "60");
        TestSupport.waitUntil("the cancel", () -> "取消提现".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("driverWallet/withdrawal")));
    }

    @Test
    public void amountsOutsideTheRulesAreRefusedBeforeAlipay() {
        WalletActivity w = wallet();
        w.binding.etWithdrawMoney.setText("100.01");                 // more than balance − reserve
        // The tip and the button update as the text changes, with no tap needed: 100.01 is 0.01
        // over the 100.00 available.
        assertEquals("输入金额超过可提现金额", w.binding.tvWithdrawalTip.getText().toString());
        assertFalse(w.binding.btConfirmWithdraw.isEnabled());
        w.binding.etWithdrawMoney.setText("0.05");
        assertEquals("输入金额低于单笔最小转账金额", w.binding.tvWithdrawalTip.getText().toString());
        assertFalse(w.binding.btConfirmWithdraw.isEnabled());
        // Withdraw-all fills in the whole available amount, 150 − 50 = 100.00, which passes both
        // checks.
        tap(w.binding.tvWithdrawAll);
        assertEquals("100.00", w.binding.etWithdrawMoney.getText().toString());
        assertTrue(w.binding.btConfirmWithdraw.isEnabled());
    }

    @Test
    @Config(shadows = AuthorisedAlipay.class)
    public void aLoneDotLeftAfterDeletingTheDigitsWithdrawsNothing() {
        WalletActivity w = wallet();
        w.binding.etWithdrawMoney.setText(".5");
        assertTrue(w.binding.btConfirmWithdraw.isEnabled());
        // Removes the 5 at index 1, leaving only "." in the field. Even with authorisation granted
        // by the shadow, the tap must then open no dialog and send no request.
        w.binding.etWithdrawMoney.getText().delete(1, 2);            // back to "."
        tap(w.binding.btConfirmWithdraw);
        assertTrue(TestSupport.dialogs(w).isEmpty());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("driverWallet/withdrawal")));
    }

    @Test
    @Config(shadows = AuthorisedAlipay.class)
    public void anAuthorisedWithdrawalIsRecordedInTheDealAndWithdrawalRecords() {
        WalletActivity w = wallet();
        withdraw(w, "60");
        TestSupport.waitUntil("the success dialog", () -> !TestSupport.dialogs(w).isEmpty()
                && TestSupport.texts(TestSupport.dialogRoot(TestSupport.dialogs(w).get(0))).contains("提现申请提交成功"));
        // The body must carry the user_id from the shadow's result and the typed amount as 60.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("driverWallet/withdrawal")
                && r.contains("\"aliPayUserId\":\"2088000000000001\"") && r.contains("\"withdrawalAmout\":60")));
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(w).get(0)), "确定");
        // After the withdrawal the balance is fetched again: 100.00 − 60 = 40.00 available.
        TestSupport.waitUntil("the new balance", () -> "40.00".contentEquals(w.binding.tvAvailableCashAmount.getText()));

        w.withdrawalsRecord();
        WalletWithdrawalsRecordActivity records = next(w, WalletWithdrawalsRecordActivity.class);
        TestSupport.waitUntil("the withdrawal record", () -> TestSupport.texts(records.binding.recyclerView).contains("¥ 60.00"));
        assertTrue(TestSupport.texts(records.binding.recyclerView).contains("提现成功"));

        tap(w.binding.title.titleRight);                             // 明细
        WalletDetailActivity detail = next(w, WalletDetailActivity.class);
        TestSupport.waitUntil("the expense", () -> TestSupport.texts(detail.binding.recyclerView).contains("-60.00"));
        TestSupport.waitUntil("the expense total", () -> "支出 ¥60.00".contentEquals(detail.binding.tvStatistics.getText()));

        // The same dates a year earlier: nothing was paid out then.
        tap(detail.binding.tvFilterDate);
        // The date chooser is a popup window, so it is found as the latest one the application
        // showed.
        OrderStatisticChooseTimeDialog dates = (OrderStatisticChooseTimeDialog)
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each page of the chooser has its own year picker, and moving every one back a row shifts
        // the whole range to the year before.
        for (View page : dates.mViews) dragOneUp(((OrderStatisticChooseTimeView) page).mYearPicker);
        TestSupport.clickText(dates.getContentView(), "确定");
        TestSupport.waitUntil("the empty year", () -> "支出 ¥0.00".contentEquals(detail.binding.tvStatistics.getText()));
        TestSupport.waitUntil("the empty list", () -> TestSupport.texts(detail.binding.recyclerView).contains("暂无数据"));
    }

    @Test
    @Config(shadows = AuthorisedAlipay.class)
    public void theServerRefusesMoreThanIsLeftAboveTheReserve() {
        WalletActivity w = wallet();
        // The page still shows 100.00, so 60 passes its own checks, but the server now has only 80
        // − 50 = 30 above the reserve and refuses.
        server.setWallet(did, 80, 50);                               // an expense since the page loaded
        withdraw(w, "60");
        TestSupport.waitUntil("the refusal", () -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Drags a picker down by one row, which brings the previous value (the year before) to the middle. */
    private static void dragOneUp(View picker) {
        // One row is taken as a fifth of the picker's height, but at least 1 px, so a picker
        // measured at height 0 still gets a move.
        float row = Math.max(1f, picker.getHeight() / 5f);
        // Down, move and up all at x 0, at event times 0, 10 and 20 ms, so the finger ends one row
        // lower than it started.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, row, 0));
    }
}
