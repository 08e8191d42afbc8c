/*
 * Checks the driver's duty-state changes in MainActivity against the test server. openMeTab() sets
 * the driver's _serviceState on the server, builds MainActivity logged in, waits until the state
 * is fetched and switches to the Me tab. Buttons are pressed through click(), which first lets the
 * double-click guard lapse. Starting work passes a face check: captureFace() runs the face screen
 * MainActivity asked for with a chosen image and hands its result back by hand. Each test then
 * compares button texts, both state labels, dialogs and toasts with the server's stored state and
 * recorded requests.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityMainBinding;
import com.torrovik.himogu.driver.faceplatformui.FaceLivenessExpActivity;
import com.torrovik.himogu.driver.ui.index.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.server.StandInServer;

/** On / off duty, rest and resume, and the face check before start work, from the "Me" tab's buttons. */
@RunWith(RobolectricTestRunner.class)
public class WorkStateTest {
    /** The face on record; a capture of it matches 100, HALF_LIKE 65 (retry), STRANGER 0 (not the driver). */
    private static final byte[] FACE = bytes(0, 100, 0, 0);
    /**
     * Shares FACE's first 65 bytes (0 to 64). Its last 35 run from 200 to 234, stored as -56 to
     * -22 after the cast, where FACE has 65 to 99.
     */
    private static final byte[] HALF_LIKE = bytes(0, 65, 200, 35);
    /**
     * 100 bytes from 150 to 249 (-106 to -7 as bytes), so at every position it differs from FACE's
     * 0 to 99.
     */
    private static final byte[] STRANGER = bytes(150, 100, 0, 0);

    /**
     * Holds the image files handed to the face screen; JUnit creates the folder and deletes it
     * around each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private MainActivity main;
    private ActivityMainBinding b;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        server.setFacePhoto("D1001", FACE);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * Two runs placed one after the other: count values from `from`, then count2 values from
     * from2. Each value is cast to byte, so anything over 127 wraps; bytes(0, 65, 200, 35) gives
     * 100 bytes.
     */
    private static byte[] bytes(int from, int count, int from2, int count2) {
        byte[] out = new byte[count + count2];
        for (int i = 0; i < count; i++) out[i] = (byte) (from + i);
        for (int i = 0; i < count2; i++) out[count + i] = (byte) (from2 + i);
        return out;
    }

    /** Logs in with the driver in the given state on the server and opens the "Me" tab once the state is fetched. */
    private void openMeTab(String serverState) {
        // Set before MainActivity is built, because the activity fetches the state while starting.
        // The tests below treat DSS0004 as off duty, DSS0001 as at work and DSS0003 as resting.
        server.driverByWorkNo("10001").addProperty("_serviceState", serverState);
        main = Robolectric.buildActivity(MainActivity.class, TestSupport.logIn()).setup().get();
        b = TestSupport.binding(main);
        // MainActivity starts the push service once it has saved the fetched state.
        TestSupport.waitUntil("the state fetched", () -> {
            // Each call takes one started service off Robolectric's list, so every pass checks all
            // services started so far, and the wait retries until the push service shows up.
            for (Intent i; (i = shadowOf(main.getApplication()).getNextStartedService()) != null; ) {
                if (i.getComponent().getClassName().endsWith(".MinaService")) return true;
            }
            return false;
        });
        // Idling the main looper runs the tab switch, so the Me fragment's views exist before
        // meTabState reads them.
        b.rbTabMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String serverState() {
        return server.driverByWorkNo("10001").get("_serviceState").getAsString();
    }

    private String meTabState() {
        // The Me tab's fragment sits at index 3 of MainActivity's list; its own state label must
        // agree with the main screen's.
        return ((android.widget.TextView) main.fragments.get(3).getView().findViewById(R.id.tv_state)).getText().toString();
    }

    /** A click after ButtonUtil's 500 ms double-click guard. */
    private static void click(View v) {
        // 600 ms of idle clock puts every click past the 500 ms guard, even right after the
        // previous one. The idle afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The face screen MainActivity started "captures" the given face and hands its result back. */
    private void captureFace(byte[] face) throws Exception {
        ShadowActivity.IntentForResult asked = nextFaceScreen();
        assertEquals(10007, asked.requestCode);
        File image = tmp.newFile();
        // The face screen gets this file through the faceImagePath extra, added to a copy of the
        // intent MainActivity built.
        Files.write(image.toPath(), face);
        Activity screen = Robolectric.buildActivity(FaceLivenessExpActivity.class,
                new Intent(asked.intent).putExtra("faceImagePath", image.getPath())).setup().get();
        TestSupport.waitUntil("the face captured", screen::isFinishing);
        // Robolectric does not return the finished screen's result by itself, so its code and
        // intent are handed to MainActivity under the original request.
        shadowOf(main).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The next face screen started for a result (Robolectric also lists plain starts there). */
    private ShadowActivity.IntentForResult nextFaceScreen() {
        // Takes started activities off the list one by one and drops any that is not the face
        // screen. It returns null when none is left, and the retry test relies on that.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (i.intent.getComponent().getClassName().equals(FaceLivenessExpActivity.class.getName())) return i;
        }
        return null;
    }

    private Dialog dialogShowing(Class<? extends Dialog> type) {
        // Only a dialog that is the latest, of this type and still showing counts; a dismissed one
        // or one of another type keeps the wait going.
        TestSupport.waitUntil(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private String latestToast() {
        // Returns at once if any toast was shown earlier in the test, so it gives the latest
        // toast, which is not always one raised by the caller's last step.
        TestSupport.waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void goOnDutyAfterTheFaceCheckWithTheMileageEntered() throws Exception {
        openMeTab("DSS0004");
        click(b.mainDriverWork);
        captureFace(FACE);
        Dialog mileage = dialogShowing(com.torrovik.himogu.driver.dialog.InputDistanceDialog.class);
        // 900 is lower than the 1000 shown, so it is refused with a toast and the dialog stays
        // open.
        assertTrue(TestSupport.texts(mileage.getWindow().getDecorView()).contains("当前里程：1000 公里"));
        android.widget.EditText km = mileage.findViewById(R.id.dialog_input_distance_et);
        km.setText("900");
        click(mileage.findViewById(R.id.tv_ok));
        assertEquals("输入正确的里程数", latestToast());
        assertTrue(mileage.isShowing());

        // 1200 is accepted: the dialog closes and the start-work request carries it as
        // vehicleCurrentMileage.
        km.setText("1200");
        click(mileage.findViewById(R.id.tv_ok));
        TestSupport.waitUntil("on duty", () -> "下班".contentEquals(b.mainDriverWork.getText()));
        assertFalse(mileage.isShowing());
        assertEquals("工作中", b.tvState.getText().toString());
        assertEquals("工作中", meTabState());
        assertEquals(View.VISIBLE, b.mainDriverRest.getVisibility());
        assertEquals("DSS0001", serverState());
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("operationCompanyDriver/startWork") && r.contains("\"vehicleCurrentMileage\":1200")));
    }

    @Test
    public void failingFaceScoresOfferARetryAndNeverStartWork() throws Exception {
        openMeTab("DSS0004");
        click(b.mainDriverWork);
        captureFace(HALF_LIKE);
        TestSupport.waitUntil("the retry dialog", () -> !TestSupport.dialogs(main).isEmpty());
        View retry = TestSupport.dialogRoot(TestSupport.dialogs(main).get(0));
        assertTrue(TestSupport.texts(retry).contains("人脸识别失败\n请重新识别"));
        // Retrying starts another face screen, which the next captureFace takes.
        TestSupport.clickText(retry, "重试");

        captureFace(STRANGER);
        TestSupport.waitUntil("the not-in-person dialog", () -> !TestSupport.dialogs(main).isEmpty());
        View notYou = TestSupport.dialogRoot(TestSupport.dialogs(main).get(0));
        assertTrue(TestSupport.texts(notYou).contains("人脸识别失败\n请本人操作"));
        TestSupport.clickText(notYou, "取消");

        // After cancelling, no face screen is waiting, no start-work call was made and the server
        // state is still DSS0004.
        assertEquals(null, nextFaceScreen());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("operationCompanyDriver/startWork")));
        assertEquals("DSS0004", serverState());
        assertEquals("上班", b.mainDriverWork.getText().toString());
    }

    @Test
    public void startWorkWithoutTheDriverInfoAsksForARetryAndFetchesItAgain() throws Exception {
        openMeTab("DSS0004");
        // Waiting for the first fetch keeps a late response from refilling the field after it is
        // cleared.
        TestSupport.waitUntil("the driver info", () -> main.mDriverInfo != null);
        main.mDriverInfo = null;   // as if its request had failed
        click(b.mainDriverWork);
        captureFace(FACE);
        assertEquals("司机信息获取中，请稍后重试", latestToast());
        assertEquals("上班", b.mainDriverWork.getText().toString());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("operationCompanyDriver/startWork")));
        // After the refusal the app requests the driver info again on its own.
        TestSupport.waitUntil("the driver info fetched again", () -> main.mDriverInfo != null);
    }

    @Test
    public void goingOffDutyIsRefusedWhileAnOrderWaitsAndConfirmedOnceNone() {
        // An order waiting for D1001 blocks going off duty. The returned id lets the passenger
        // cancel it later.
        String order = server.assignOrder("D1001", "PT00001", "OT00001", "人民路1号", "花园路2号", 5);
        openMeTab("DSS0001");
        click(b.mainDriverWork);
        assertEquals("您当前有待服务的订单！", latestToast());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("operationCompanyDriver/endWork")));
        assertEquals("DSS0001", serverState());

        // Once the passenger cancels, nothing is waiting, so the same button now asks for
        // confirmation instead of refusing.
        server.passengerCancel(order, "行程有变", 0);
        click(b.mainDriverWork);
        Dialog confirm = dialogShowing(com.torrovik.himogu.driver.dialog.OrderServiceDialog.class);
        click(confirm.findViewById(R.id.tv_ok));
        TestSupport.waitUntil("off duty", () -> "上班".contentEquals(b.mainDriverWork.getText()));
        assertEquals("已下班", b.tvState.getText().toString());
        assertEquals("已下班", meTabState());
        assertEquals(View.GONE, b.mainDriverRest.getVisibility());
        assertEquals("DSS0004", serverState());
    }

    @Test
    public void restAndResumeTakingOrders() {
        openMeTab("DSS0001");
        // At work, resting needs a confirmation. After it the server holds DSS0003 and the button
        // offers to end the rest; pressing again reverses both.
        click(b.mainDriverRest);
        click(dialogShowing(com.torrovik.himogu.driver.dialog.OrderServiceDialog.class).findViewById(R.id.tv_ok));
        TestSupport.waitUntil("resting", () -> "结束休息".contentEquals(b.mainDriverRest.getText()));
        assertEquals("休息中", b.tvState.getText().toString());
        assertEquals("休息中", meTabState());
        assertEquals("DSS0003", serverState());

        click(b.mainDriverRest);
        click(dialogShowing(com.torrovik.himogu.driver.dialog.OrderServiceDialog.class).findViewById(R.id.tv_ok));
        TestSupport.waitUntil("taking orders", () -> "开始休息".contentEquals(b.mainDriverRest.getText()));
        assertEquals("工作中", b.tvState.getText().toString());
        assertEquals("DSS0001", serverState());
    }

    @Test
    public void restIsRefusedWhileAnOrderWaits() {
        // A waiting order blocks rest just as it blocks going off duty: no confirmation is shown
        // and no start-rest request is sent.
        server.assignOrder("D1001", "PT00001", "OT00001", "人民路1号", "花园路2号", 5);
        openMeTab("DSS0001");
        click(b.mainDriverRest);
        assertEquals("您当前有待服务的订单！", latestToast());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("operationCompanyDriver/startRest")));
        assertEquals("开始休息", b.mainDriverRest.getText().toString());
        assertEquals("DSS0001", serverState());
    }
}
