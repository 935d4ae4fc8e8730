// Stand-in for the plug-in host's API (com.bingo.apkloader.base, not to be had here): what the
// host offers a plug-in, done on the host's Activity. The host makes a plug-in's services itself,
// from their class names, since they are not in the host's manifest.
package com.bingo.apkloader.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class ApkContext {
    private static final String TAG = "ApkContext";

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, ApkBaseService> services = new HashMap<>();
    private int startId = 0;
    ApkJsInterface jsInterface;
    ApkOnActivityResultCallback activityResultCallback;

    public ApkContext(Activity activity) {
        this.activity = activity;
    }

    static <T> T create(String className) {
        try {
            return (T) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can not create " + className, e);
        }
    }

    public Context getContext() {
        return activity;
    }

    public void setJsInterface(ApkJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    public void setPluginOnActivityResultCallback(ApkOnActivityResultCallback callback) {
        this.activityResultCallback = callback;
    }

    /** The service is made once, on first use, and kept. */
    private ApkBaseService service(String className) {
        ApkBaseService service = services.get(className);
        if (service == null) {
            service = create(className);
            services.put(className, service);
            service.onCreate();
        }
        return service;
    }

    private Intent intentFor(String className) {
        return new Intent().setClassName(activity, className);
    }

    public void startService(String className) {
        service(className).onStartCommand(intentFor(className), 0, ++startId);
    }

    public void bindService(String className, ServiceConnection connection, int flags) {
        IBinder binder = service(className).onBind(intentFor(className));
        ComponentName name = new ComponentName(activity, className);
        post(() -> connection.onServiceConnected(name, binder));
    }

    public void unbindService(String className, ServiceConnection connection) {
        service(className).onUnbind(intentFor(className));
    }

    public void startActivity(String className) {
        activity.startActivity(intentFor(className));
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    public void sendBroadcast(Intent intent) {
        activity.sendBroadcast(intent);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        activity.unregisterReceiver(receiver);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void showToast(String text, int duration) {
        Log.i(TAG, "toast " + text);
        Toast.makeText(activity, text, duration).show();
    }

    /** The host's call back into the page's JavaScript; here the page is the log. */
    public void echo(String function, Map<String, Object> params) {
        Log.i(TAG, "echo " + function + " " + new GsonBuilder().disableHtmlEscaping().create().toJson(params));
    }
}
