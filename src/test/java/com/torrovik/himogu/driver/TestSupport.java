package com.torrovik.himogu.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralnoren.seep.base.net.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** What the tests and the start share: the stand-in server pointed at, the main looper run, the screen read. */
public final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    /** A fresh stand-in server with its seed data, on loopback; the app's base URLs (keys 1-3) point at it. */
    public static StandInServer startServer() throws Exception {
        stopServer();
        resetProcessState();
        // The push host resolves through surefire's hosts file (src/test/resources/hosts) to a loopback address.
        server = new StandInServer(0, java.net.InetAddress.getByName(Api.BASE_URL_PUSH_HOST), Api.BASE_URL_PUSH_PORT).start().seed();
        Api.urlsByType.put(Api.URL_HTTP, server.baseUrl());
        Api.urlsByType.put(Api.URL_LOCATION, server.baseUrl());
        Api.urlsByType.put(Api.URL_BAI_DU_BCE, server.baseUrl());
        return server;
    }

    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
        com.torrovik.himogu.driver.jobs.ExitTrap.uninstall();
    }

    /**
     * Robolectric keeps one class loader for the tests of a run, so the app's static state outlives
     * a test: screens of earlier tests stay subscribed to EventBus (and would send requests with their
     * old tokens), caches point at the earlier test's folders and preference files, the click guard
     * and the speech engine remember the earlier test. A new test starts as a new process would. A
     * System.exit that a stale object reaches is trapped instead of ending the test JVM.
     */
    private static void resetProcessState() throws ReflectiveOperationException {
        freshEventBus();
        com.torrovik.himogu.driver.utils.ButtonUtil.isFastDoubleClick(Integer.MIN_VALUE);
        com.ralnoren.seep.base.util.SharedPreferencesUtils.mInstances.clear();
        com.torrovik.himogu.driver.utils.TTSyntherizer.isInitied = false;
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        com.torrovik.himogu.driver.jobs.ExitTrap.install();
    }

    /**
     * A driver who accepted consent on an earlier launch logs in through the login screen (seed
     * account 10001 / 13800000001 / 123456); returns the intent that opens the main screen. The
     * driver granted location (fine and background) on an earlier launch too.
     */
    public static Intent logIn() {
        return logIn("10001", "13800000001");
    }

    /** The same for another driver (password 123456) of the stand-in server. */
    public static Intent logIn(String workNo, String phone) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        com.ralnoren.seep.base.util.SharedPreferencesUtils.saveIsAcceptConceal(app, true);
        ApplicationInit.init(app);
        com.torrovik.himogu.driver.ui.index.LoginActivity login =
                org.robolectric.Robolectric.buildActivity(com.torrovik.himogu.driver.ui.index.LoginActivity.class).setup().get();
        com.torrovik.himogu.driver.databinding.ActivityLoginBinding b = binding(login);
        b.loginWorkno.setText(workNo);
        b.loginAccount.setText(phone);
        b.loginPasswd.setText("123456");
        b.loginButton.performClick();
        return started(login, com.torrovik.himogu.driver.ui.index.MainActivity.class);
    }

    /** Runs the main looper (and lets background calls finish) until the condition holds; fails after 10 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        waitUntil(what, 10, () -> shadowOf(Looper.getMainLooper()).idle(), condition);
    }

    /** Runs the step every 20 ms until the condition holds; fails after the given seconds. */
    public static void waitUntil(String what, int seconds, Runnable step, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            step.run();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The data binding of a screen built from its layout. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return androidx.databinding.DataBindingUtil.bind(content.getChildAt(0));
    }

    /** Waits until the activity starts the given screen; returns the intent it started it with. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName() + " to be started", () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The dialog fragments showing on top of an activity. */
    public static List<DialogFragment> dialogs(Activity activity) {
        List<DialogFragment> out = new ArrayList<>();
        if (activity instanceof FragmentActivity) collect(((FragmentActivity) activity).getSupportFragmentManager(), out);
        return out;
    }

    private static void collect(FragmentManager fm, List<DialogFragment> out) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) out.add((DialogFragment) f);
            if (f.isAdded()) collect(f.getChildFragmentManager(), out);
        }
    }

    /** The texts a person sees in a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        walk(root, out);
        return out;
    }

    private static void walk(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), out);
        }
    }

    public static View dialogRoot(DialogFragment f) {
        Dialog d = f.getDialog();
        return d.getWindow().getDecorView();
    }

    /** Clicks the first visible view in the tree whose text is the given one. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view with text " + text + " in " + texts(root));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view in the tree whose text is the given one, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A fresh EventBus.getDefault(). Screens that earlier tests in this JVM built are never
     * destroyed and stay subscribed to the static default bus, so they would answer this test's
     * events with their own requests (and stale login tokens, which log the app out).
     */
    public static void freshEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
