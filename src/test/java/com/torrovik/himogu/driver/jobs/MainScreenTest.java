/*
 * Runs the main screen against the test server with a logged-in driver whose server-side service
 * state is chosen per test. openMain seeds that state, builds MainActivity and drains the
 * application's recorded service starts into the shared services list until a MinaService start
 * shows up, taken as the sign that the state was fetched. Tests then check the status label, the
 * stored driver id and which services were asked to start. They also check the Me tab's name,
 * state and unread count and its link to the messages screen. The floating window is started by
 * hand from its recorded intent; it must show the state and online time, open the main screen on a
 * tap and switch the driver to rest on a long press.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.tts.client.SpeechSynthesizer;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityMainBinding;
import com.torrovik.himogu.driver.services.FloatWindowService;
import com.torrovik.himogu.driver.services.MinaService;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.views.FloatWindowView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The main screen brought up, the floating status window and the "Me" tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every recorded service start collected by openMain, in order; Robolectric only records
     * starts, so tests inspect this list instead of running services.
     */
    private final List<Intent> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** Logs in (driver in the given state on the server) and opens the main screen until its state is fetched. */
    private MainActivity openMain(String serverState) {
        // The property is set on the server's driver record before login, so the state fetched
        // once the main screen is up is the one the test asked for.
        server.driverByWorkNo("10001").addProperty("_serviceState", serverState);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.logIn()).setup().get();
        TestSupport.waitUntil("the services started after the state is fetched", () -> {
            // getNextStartedService hands out each recorded start once, so every one is kept here
            // for the later assertions instead of being lost.
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) services.add(i);
            return services.stream().anyMatch(i -> started(i, MinaService.class));
        });
        return main;
    }

    /**
     * Compares the component's class name only; callers check the action separately where it
     * matters.
     */
    private static boolean started(Intent i, Class<?> service) {
        return i.getComponent().getClassName().equals(service.getName());
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenFetchesDriverAndStateAndStartsPushLocationAndFloatWindow() {
        // The overlay permission and the stored float-window flag are both set first; the last
        // assertion below expects a FloatWindowService start.
        ShadowSettings.setCanDrawOverlays(true);
        SharedPreferencesUtils.saveIsFloatWindowOpen(app, true);
        MainActivity main = openMain("DSS0004");
        ActivityMainBinding b = TestSupport.binding(main);

        assertEquals("已下班", b.tvState.getText().toString());
        assertEquals("D1001", SharedPreferencesUtils.getDriverId(main));
        assertTrue(services.stream().anyMatch(i -> started(i, UploadLocationService.class) && "action_service_start".equals(i.getAction())));
        assertTrue(services.stream().anyMatch(i -> started(i, MinaService.class) && "action_service_start".equals(i.getAction())));
        assertTrue(services.stream().anyMatch(i -> started(i, FloatWindowService.class)));

        // The tab click switches pages through the main looper, so it is idled before the pager is
        // read; index 3 is the Me page.
        b.rbTabMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, b.mainViewpager.getCurrentItem());
        assertEquals(View.VISIBLE, b.llWorkOperation.getVisibility());
        assertEquals("上班", b.mainDriverWork.getText().toString());
        assertEquals(View.GONE, b.mainDriverRest.getVisibility());
    }

    @Test
    public void meTabShowsNameStateAndUnreadCountAndOpensMessages() {
        // Two messages of one type are seeded for the driver id that the first test shows the app
        // stores, which gives the unread count of 2 checked below.
        server.addMessage("D1001", "DMT0002", "系统维护通知");
        server.addMessage("D1001", "DMT0002", "新功能上线");
        MainActivity main = openMain("DSS0003");
        ActivityMainBinding b = TestSupport.binding(main);
        b.rbTabMine.performClick();
        View mine = main.fragments.get(3).getView();
        // The badge turns visible only once the count has been loaded, so the test polls for it.
        TestSupport.waitUntil("the unread count", () -> mine.findViewById(R.id.tv_unread).getVisibility() == View.VISIBLE);
        assertEquals("张师傅", text(mine, R.id.tv_name));
        assertEquals("休息中", text(mine, R.id.tv_state));
        assertEquals("2", text(mine, R.id.tv_unread));

        mine.findViewById(R.id.ll_message).performClick();
        Intent messages = TestSupport.started(main, FragmentActivity.class);
        // The messages page is requested with the int extra type 5; since Robolectric only records
        // the start, the test builds that screen itself from the intent.
        assertEquals(5, messages.getIntExtra("type", 0));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class, messages).setup().get();
        TestSupport.waitUntil("the system messages badge", () ->
                screen.findViewById(R.id.news_systemnews_bridge).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.news_notice_bridge).getVisibility());
    }

    @Test
    public void floatWindowShowsStateAndOnlineTimeOpensMainOnTapAndRestsOnLongPress() {
        ShadowSettings.setCanDrawOverlays(true);
        SharedPreferencesUtils.saveIsFloatWindowOpen(app, true);
        // 125 online minutes are expected to read 02:05 on the window: two hours and five minutes.
        server.driverByWorkNo("10001").addProperty("_onlineMinutes", 125);
        MainActivity main = openMain("DSS0001");
        Intent start = services.stream().filter(i -> started(i, FloatWindowService.class)).findFirst().get();
        // The service is built from its recorded intent and run once with start id 1 to reach its
        // view.
        FloatWindowView window = Robolectric.buildService(FloatWindowService.class, start).create().startCommand(0, 1).get().floatWindowView;
        assertEquals("上班中", window.tvState.getText().toString());
        shows(window, "02:05");

        // A press and release with no time between them counts as a tap and records a MainActivity
        // start.
        touch(window, MotionEvent.ACTION_DOWN);
        touch(window, MotionEvent.ACTION_UP);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // The Me tab is opened first so the state it shows can be checked after the long press.
        TestSupport.<ActivityMainBinding>binding(main).rbTabMine.performClick();
        // Clears the recorded speech so the check below sees only what the long press caused.
        SpeechSynthesizer.SPOKEN.clear();
        touch(window, MotionEvent.ACTION_DOWN);
        // Advancing the clock 1000 ms while the finger is still down turns the touch into a long
        // press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        TestSupport.waitUntil("rest taken", () -> "休息中".contentEquals(window.tvState.getText()));
        touch(window, MotionEvent.ACTION_UP);
        assertEquals("DSS0003", server.driverByWorkNo("10001").get("_serviceState").getAsString());
        assertTrue(SpeechSynthesizer.SPOKEN.contains("停止接单"));
        ActivityMainBinding b = TestSupport.binding(main);
        assertEquals("结束休息", b.mainDriverRest.getText().toString());
        assertEquals("休息中", text(main.fragments.get(3).getView(), R.id.tv_state));
        // The long press must not also open the main screen: no further activity start may be
        // recorded.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The window's second line alternates between the hint and the online time: runs the clock until it shows the text. */
    private static void shows(FloatWindowView window, String text) {
        TestSupport.waitUntil(text + " shown", () -> {
            // Each round moves the clock 500 ms, giving the alternation time to bring the wanted
            // text round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return text.contentEquals(window.tvDesc.getText());
        });
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, the point 10,10 lies inside the view, and the
        // event is recycled after dispatch; idling then runs whatever the touch posted.
        MotionEvent e = MotionEvent.obtain(now, now, action, 10, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
