/*
 * Checks the guard screens shown while the driver is logged in: with the upload location service
 * running, losing the network opens NetSettingActivity and a disabled GPS provider opens
 * GPSSettingActivity. Each test drives the platform state through Robolectric shadows and finds
 * the screen in the application's started-activity queue. It then builds that screen and checks
 * its prompt and its settings button. Finally it restores the network or provider and expects the
 * screen to finish. setUp logs in against a fresh test server for every test, and tearDown clears
 * the injected location fix and stops that server.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.ralnoren.seep.base.util.AppManager;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.index.GPSSettingActivity;
import com.torrovik.himogu.driver.ui.index.NetSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** While logged in, the network-down and GPS-off screens open, and close when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class NetworkGpsGuardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AppManager.mInstance = null; // screens of earlier tests
        // Login runs after the screen registry is cleared, so only screens started from here on
        // are tracked; the idle then runs the main-looper work that login posted.
        TestSupport.logIn();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Clears the fix the GPS test injects, so a later test does not start with a location
        // already known.
        LocationClient.setLocation(null);
        TestSupport.stopServer();
    }

    /** The location service, as the main screen starts it after login. */
    private void startLocationService() {
        // Creates the service and delivers one start command carrying the start action, with flags
        // 0 and start id 1, as a single onStartCommand call.
        Robolectric.buildService(UploadLocationService.class,
                new Intent(app, UploadLocationService.class).setAction(Constant.ACTION_SERVICE_START)).create().startCommand(0, 1);
    }

    private Activity open(Class<? extends Activity> screen) {
        // A one-element array lets the lambda below record the match, since a lambda cannot assign
        // a local variable.
        Intent[] found = new Intent[1];
        TestSupport.waitUntil(screen.getSimpleName(), () -> {
            // Drains the whole started-activity queue on each poll, so intents for other screens
            // are consumed and dropped. If the queue holds [main, NetSettingActivity], both are
            // taken and the second is kept.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // setup() takes the activity through create, start and resume with the matched intent, so
        // its views are laid out before the test reads them.
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    private void network(NetworkInfo info) {
        // A null NetworkInfo leaves no active network, which is how the first test simulates a
        // lost connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        // The broadcast plus the idle lets registered connectivity receivers run before the caller
        // asserts anything.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNetworkScreenClosesWhenTheNetworkIsBack() {
        startLocationService();
        network(null);
        Activity screen = open(NetSettingActivity.class);
        assertTrue(TestSupport.texts(screen.getWindow().getDecorView()).contains("网络连接不可用，请检查网络设置"));
        TestSupport.clickText(screen.getWindow().getDecorView(), "去设置");
        // The button must start wireless settings for a result while the prompt itself stays open,
        // as the next assertion checks.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        assertFalse(screen.isFinishing());

        // A connected Wi-Fi network, reported as available, is what should make the network screen
        // finish itself.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theGpsScreenClosesWhenLocationIsTurnedOn() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        BDLocation fix = new BDLocation();
        fix.setLatitude(34.7466);
        fix.setLongitude(113.6253);
        // A fix with real coordinates is injected while GPS is disabled, so the screen is
        // triggered by the provider state and not by a missing location.
        LocationClient.setLocation(fix);
        startLocationService();
        Activity screen = open(GPSSettingActivity.class);
        assertTrue(TestSupport.texts(screen.getWindow().getDecorView()).contains("定位服务未开启，请开启定位功能后接单"));
        TestSupport.clickText(screen.getWindow().getDecorView(), "开启定位");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // idleFor advances the main looper's clock by 3 s and runs the tasks that fall due. A
        // plain idle() would run only tasks already due, so a delayed provider check would never
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
    }
}
