/*
 * Reads the calls file line by line, splits each line into an action and its JSON, parses the JSON
 * into a Map and hands both to the host's call. It then drains the main looper and follows the
 * activities that the call started. A failing line prints its stack trace, and the run goes on
 * with the next one. At the end, 10 seconds of delayed work run and the host is torn down, so the
 * delayed broadcast, unbinding and unregistering show in the log.
 */
package com.example.plugina;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bingo.apkloader.base.ApkHostActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The start: the example host loads Man and, for each line "ACTION {json}" of the file named by
 * -Dcalls, calls the plug-in's JS interface, then starts what the plug-in started. An activity
 * started for a result gets RESULT_OK with the Uri in -Dpick, or RESULT_CANCELED without it.
 * Run with: mvn -q test -Dtest=PluginHostExample [-Dcalls=FILE] [-Dpick=URI]
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {
    /**
     * Whole numbers become Long and others Double: {"a": 2, "b": 2.5} gives 2L and 2.5, where a
     * plain Gson gives 2.0 for a.
     */
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Intent intent = new Intent().putExtra(ApkHostActivity.EXTRA_PLUGIN, Man.class.getName());
        ActivityController<ApkHostActivity> controller = Robolectric.buildActivity(ApkHostActivity.class, intent).setup();
        ApkHostActivity host = controller.get();

        String calls = System.getProperty("calls", "src/test/java/com/example/plugina/calls.txt");
        for (String line : Files.readAllLines(Paths.get(calls))) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            // Splits at the first space only, so the JSON may contain spaces; a bare action gets
            // "", which Gson parses to null data.
            String[] parts = line.trim().split(" ", 2);
            try {
                host.call(parts[0], gson.fromJson(parts.length > 1 ? parts[1] : "", Map.class));
                shadowOf(Looper.getMainLooper()).idle();
                startActivities(host);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        controller.pause().stop().destroy();
    }

    private void startActivities(Activity from) throws ClassNotFoundException {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(from).getNextStartedActivityForResult()) != null) {
            // Robolectric queues plain startActivity calls here too, with request code -1, so a
            // negative code is an activity to build and 0 or more is a result to answer.
            if (started.requestCode >= 0) {
                String pick = System.getProperty("pick");
                System.out.println("result for " + started.intent.getAction() + ": " + pick);
                shadowOf(from).receiveResult(started.intent, pick == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        pick == null ? null : new Intent().setData(Uri.parse(pick)));
            } else {
                // A class name that is not found throws ClassNotFoundException, which the catch in
                // run prints.
                Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, started.intent).setup().get();
                System.out.println("started " + activity.getClass().getName());
                // Recursing picks up activities that the new activity starts while it is set up.
                startActivities(activity);
            }
        }
    }
}
