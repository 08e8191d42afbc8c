package com.torrovik.himogu.driver.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.torrovik.himogu.driver.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part for services: Robolectric only records startService / startForegroundService;
 * this runs the recorded starts of the chosen services, one instance each as Android keeps it
 * (a new one after it stopped itself), and destroys them at the end.
 */
final class HostServices {
    private final List<String> run = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    private int startId;
    /** The class names of every start seen, in order. */
    final List<String> seen = new ArrayList<>();

    @SafeVarargs
    HostServices(Class<? extends Service>... services) {
        Arrays.stream(services).forEach(s -> run.add(s.getName()));
    }

    /** Runs the starts recorded since the last call. */
    @SuppressWarnings("unchecked")
    void pump() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            seen.add(name);
            if (!run.contains(name)) continue;
            ServiceController<? extends Service> c = running.get(name);
            if (c != null && shadowOf(c.get()).isStoppedBySelf()) {
                c.destroy();
                c = null;
            }
            try {
                if (c == null) running.put(name, c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), i).create());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            c.withIntent(i).startCommand(0, ++startId);
        }
    }

    /** Runs the main looper and the started services until the condition holds. */
    void await(String what, int seconds, BooleanSupplier condition) {
        TestSupport.waitUntil(what, seconds, () -> {
            pump();
            shadowOf(Looper.getMainLooper()).idle();
        }, condition);
    }

    /** Destroys the running services; later starts are only recorded. */
    void destroy() {
        run.clear();
        running.values().forEach(ServiceController::destroy);
        running.clear();
    }
}
