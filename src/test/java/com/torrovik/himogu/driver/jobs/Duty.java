package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;

import com.baidu.tts.client.SpeechSynthesizer;
import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityMainBinding;
import com.torrovik.himogu.driver.faceplatformui.FaceLivenessExpActivity;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.TTSyntherizer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * A logged-in driver on the main screen, for the order jobs. Plays the system's part for the push
 * and order-queue services (what the app starts is created and handed its intents) and for the
 * media player (every bundled clip plays).
 */
final class Duty {
    static final byte[] FACE = "the driver's face".getBytes();
    final Application app = RuntimeEnvironment.getApplication();
    final StandInServer server;
    MainActivity main;
    ActivityMainBinding mainView;
    String driverId;
    private final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private final List<ActivityController<?>> shown = new ArrayList<>();
    private final Map<String, DataSource> clips = new HashMap<>();

    Duty(StandInServer server) {
        this.server = server;
        // A fresh process: what earlier tests left behind (screens on the bus and the stack, the last tap, the speech engine).
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field tapped = ButtonUtil.class.getDeclaredField("clicked");
            tapped.setAccessible(true);
            tapped.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppManager.getInstance().mActivities.clear();
        SpeechSynthesizer.SPOKEN.clear();
        TTSyntherizer.isInitied = false;
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Logs in (the operator holds the driver's face photo) and opens the main screen; with push, waits until the socket is online. */
    Duty open(boolean push) {
        server.setFacePhoto(server.driverByWorkNo("10001").get("operationCompanyDriverId").getAsString(), FACE);
        Intent home = TestSupport.logIn();
        // Frames come every 16 ms of the clock, so that endless animations (the grab rings) don't hold an idle forever.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        main = show(MainActivity.class, home);
        mainView = TestSupport.binding(main);
        driverId = SharedPreferencesUtils.getDriverId(app);
        until("the driver's state", () -> "上班".contentEquals(mainView.mainDriverWork.getText()));
        if (push) until("the push socket online", () -> server.push.online(driverId));
        return this;
    }

    /** Goes on duty the driver's way: "上班" on the Me tab, the face check, the mileage. */
    Duty goOnDuty() throws IOException {
        tap(mainView.rbTabMine);
        tap(mainView.mainDriverWork);
        Intent check;
        do check = shadowOf(main).getNextStartedActivityForResult().intent;
        while (!check.getComponent().getClassName().equals(FaceLivenessExpActivity.class.getName()));
        File face = new File(app.getCacheDir(), "face.jpg");
        Files.write(face.toPath(), FACE);
        check.putExtra("faceImagePath", face.getPath());
        Activity camera = Robolectric.buildActivity(FaceLivenessExpActivity.class, check).setup().get();
        jump(16);
        shadowOf(main).receiveResult(check, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        until("the mileage dialog", () -> main.inputDialog != null && main.inputDialog.isShowing());
        main.inputDialog.mBinding.dialogInputDistanceEt.setText("1200");
        tap(main.inputDialog.findViewById(R.id.tv_ok));
        until("on duty", () -> "下班".contentEquals(mainView.mainDriverWork.getText()));
        assertEquals("DSS0001", server.driverByWorkNo("10001").get("_serviceState").getAsString());
        return this;
    }

    /** Opens a screen the app started (destroyed when the test ends). */
    <T extends Activity> T show(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        shown.add(c);
        return c.get();
    }

    /** Starts the services the app asked for (push connection, order queue) and delivers their intents. */
    @SuppressWarnings("unchecked")
    void runServices() {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            if (!name.endsWith(".MinaService") && !name.endsWith(".PushOrderQueueService")) continue;
            ServiceController<? extends Service> c = running.get(name);
            if (c != null && shadowOf(c.get()).isStoppedBySelf()) {
                c.destroy();
                c = null;
            }
            if (c == null) {
                try {
                    c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), i).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                running.put(name, c);
            }
            c.withIntent(i).startCommand(0, 0);
        }
    }

    /** Runs the services and the main looper until the app starts the given screen; returns its intent. */
    Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        until(screen.getSimpleName() + " to be started", () -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The running service of that class, if the app started it. */
    <T extends Service> T service(Class<T> type) {
        ServiceController<? extends Service> c = running.get(type.getName());
        return c == null ? null : type.cast(c.get());
    }

    /**
     * Runs the services, the main looper and a frame at a time of the clock (drawing, data binding),
     * and ends the screens that finished, until the condition holds; fails after 10 s. A loop of its
     * own: each 10 ms pass moves the clock a frame, so the pace sets how far the app's time runs.
     */
    void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            runServices();
            jump(16);
            for (ActivityController<?> c : shown) if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets time pass a frame at a time (timers, countdowns). */
    static void pass(int millis) {
        for (int t = 0; t < millis; t += 16) jump(16);
    }

    /** Moves the clock on at once: what is due runs once, repeating frames and ticks do not catch up. */
    static void jump(int millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap after a pause (the app ignores a second tap within half a second). */
    static void tap(android.view.View v) {
        jump(600);
        v.performClick();
    }

    /** Whether the bundled clip is the one playing now. */
    boolean playing(String clip) {
        MediaPlayer p = ((MyApplication) app).mMyTTSUtils.mMediaPlayer;
        DataSource source = clips.computeIfAbsent(clip, name -> {
            try {
                AssetFileDescriptor a = app.getAssets().openFd(name);
                return DataSource.toDataSource(a.getFileDescriptor(), a.getStartOffset(), a.getLength());
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        return p != null && shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED && source.equals(shadowOf(p).getDataSource());
    }

    static boolean spoke(String text) {
        return SpeechSynthesizer.SPOKEN.contains(text);
    }

    /** Stops the push connection and ends the screens, so that no connect loop or bus subscriber outlives the test. */
    void close() {
        new SharedPreferencesUtils(app, "").saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_DESTORY);
        running.values().forEach(ServiceController::destroy);
        running.clear();
        ShadowChoreographer.setPostFrameCallbackDelay(0);
        for (int i = shown.size() - 1; i >= 0; i--) if (!shown.get(i).get().isDestroyed()) shown.get(i).pause().stop().destroy();
    }
}
