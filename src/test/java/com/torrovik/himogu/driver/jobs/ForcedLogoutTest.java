/*
 * Drives the app into a forced logout in three ways: the server marks the driver locked or
 * resigned, another login replaces the token, or the server kicks the push socket. Each test signs
 * in, changes the server's state, then lets the main screen or the push service meet it. After
 * that it checks that the login flag is cleared, that the login screen was started and that this
 * screen shows the matching reason once. Each test gets its own server and exit trap, set up in
 * setUp and removed in tearDown.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.services.MinaService;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.ui.index.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import standin.server.StandInServer;

/** The session ends from a request (locked, resigned, logged in elsewhere) or a push kick; the login screen says why. */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {
    /**
     * Fresh per test from TestSupport.startServer and stopped in tearDown; tests change the
     * driver's state on it directly.
     */
    private StandInServer server;
    /**
     * The exit trap for this test; its status stays null until the app exits and then holds the
     * exit code.
     */
    private ExitTrap exit;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Installed after the server starts and uninstalled first in tearDown, so no later test
        // runs with the trap left in place.
        exit = ExitTrap.install();
    }

    @After
    public void tearDown() {
        ExitTrap.uninstall();
        TestSupport.stopServer();
    }

    private String driverId() {
        // Looks up the seeded driver with work number "10001", the account that loginElsewhere
        // also signs in as.
        return server.driverByWorkNo("10001").get("operationCompanyDriverId").getAsString();
    }

    /** Opens the main screen after login; its first requests meet the server's refusal and the app logs out. */
    private Intent mainScreenLogsOut(Intent mainIntent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent);
        // The logout ends with a process exit, so the main screen's setup runs through the trap
        // and the test goes on after it.
        exit.runUntilExit(controller::setup);
        Activity main = controller.get();
        assertTrue(main.isFinishing());
        assertFalse(SharedPreferencesUtils.isLogin(app));
        // Read before destroy, while the login start is still queued on the application.
        Intent login = startedLogin();
        controller.destroy(); // gone with the process: later answers reach no screen
        return login;
    }

    /** The login screen started by the logout (before the process ended). */
    private Intent startedLogin() {
        // Drains the application's queue of started activities, skipping and consuming any that
        // are not the login screen, so a second call sees only later starts.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())) return i;
        }
        throw new AssertionError("the login screen was not started");
    }

    private String cancelState() {
        // The reason code the logout stored, or "" when none is stored; loginScreenSays expects it
        // to be empty again once the reason has been shown.
        return (String) new SharedPreferencesUtils(app, "").getData(Constant.APP_CANCEL_STATE, "");
    }

    /** The login screen the logout opened shows the reason once, after its short delay. */
    private void loginScreenSays(Intent login, String reason) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Moves the main looper 900 ms ahead so the login screen's delayed reason dialog can
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        TestSupport.waitUntil("the reason", () -> !TestSupport.dialogs(screen).isEmpty());
        assertTrue(TestSupport.texts(TestSupport.dialogRoot(TestSupport.dialogs(screen).get(0))).contains(reason));
        // The stored reason is consumed by showing it, so it is not shown a second time.
        assertEquals("", cancelState());
    }

    @Test
    public void aLockedDriverIsLoggedOutAndTheLoginScreenSaysWhy() {
        Intent main = TestSupport.logIn();
        // Set before the main screen opens, so the refusal meets its very first requests.
        server.setLocked(driverId(), true);
        Intent login = mainScreenLogsOut(main);
        // The code is still stored here; it is cleared only once the login screen has shown the
        // reason.
        assertEquals("appDriverLocked", cancelState());
        loginScreenSays(login, "司机已锁定");
    }

    @Test
    public void resignationOrALoginElsewhereEndTheSessionWithTheirReason() throws Exception {
        Intent main = TestSupport.logIn();
        server.setResigned(driverId(), true);
        loginScreenSays(mainScreenLogsOut(main), "司机已离职");

        server.setResigned(driverId(), false);
        // Without this reset the exit recorded by the first logout would still be in the trap for
        // the second one.
        exit.status = null; // the app is started again
        main = TestSupport.logIn();
        // Runs after logIn, so the token the app now holds is the one that gets replaced.
        loginElsewhere();
        loginScreenSays(mainScreenLogsOut(main), "登录状态已失效，请重新登录");
    }

    /** The same driver logs in on another device: the server replaces this device's token. */
    private void loginElsewhere() throws Exception {
        // Posts straight to the server's login endpoint from outside the app, as a second device
        // would.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "driverLoginCertificate/semiLogin/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"data\":{\"driverLoginAccount\":\"10001\",\"driverLoginPhone\":\"13800000001\","
                    + "\"driverLoginPassword\":\"e14fcd72fc01736928c70c08a0328de5\",\"driverLoginType\":\"DLT0001\"}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void aKickFromThePushSocketLogsOut() {
        TestSupport.logIn();
        // Builds the push service and starts it with ACTION_SERVICE_START as start id 1; later
        // commands from pump use id 2.
        ServiceController<MinaService> mina = Robolectric.buildService(MinaService.class,
                new Intent(app, MinaService.class).setAction(Constant.ACTION_SERVICE_START)).create().startCommand(0, 1);
        // Feeds the service until the stored connection state equals the success constant; 0 is
        // the default before any state is stored.
        pump(mina, () -> Integer.valueOf(Constant.ACTION_CONNECTION_STATU_SUCCESS)
                .equals(new SharedPreferencesUtils(app, "").getData(Constant.ACTION_CONNECTION_MINA, 0)));
        // Sent only after the connection is up, so the kick reaches the live socket.
        server.kick(driverId());
        pump(mina, () -> exit.status != null);
        // The logout exits with code 0.
        assertEquals(0, (int) exit.status);
        assertFalse(SharedPreferencesUtils.isLogin(app));
        assertEquals("appLoginInvalid", cancelState());
        // No main screen exists in this test, so the login intent is read from the application's
        // queue.
        loginScreenSays(startedLogin(), "登录状态已失效，请重新登录");
        mina.destroy();
    }

    /** Hands what the socket forwards to MinaService (as service starts) to the running service until the condition holds. */
    private void pump(ServiceController<MinaService> mina, java.util.function.BooleanSupplier until) {
        // On each poll, drains the services the app has started and hands only the
        // ACTION_CONNECTION_STATE intents to the running service; other intents are dropped.
        TestSupport.waitUntil("the push service", () -> {
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                if ("ACTION_CONNECTION_STATE".equals(i.getAction())) {
                    try {
                        mina.withIntent(i).startCommand(0, 2);
                    } catch (SecurityException trapped) {
                        // System.exit(0) at the end of the logout
                    }
                }
            }
            // The condition is checked only after everything queued so far has been delivered.
            return until.getAsBoolean();
        });
    }
}
