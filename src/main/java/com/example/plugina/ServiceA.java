/*
 * Service that logs its lifecycle callbacks and returns one ServiceABinder to every bind. Callers
 * use that binder to add two ints or to get the string from Man.stringFromJNI.
 */
package com.example.plugina;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.bingo.apkloader.base.ApkBaseService;

public class ServiceA extends ApkBaseService {

    private static final String TAG = "ServiceA";

    /**
     * Created together with the service, so every onBind returns this same instance.
     */
    private ServiceABinder serviceABinder = new ServiceABinder();

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate " + this.toString());
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand " + this.toString());
        return super.onStartCommand(intent, flags, startId);
    }

    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        return serviceABinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * The interface methods live on the binder object itself, so a caller holding the IBinder can
     * cast it to ServiceABinderInterface.
     */
    private class ServiceABinder extends Binder implements ServiceABinderInterface {

        @Override
        public int sum(int i, int j) {
            // int addition wraps on overflow, e.g. Integer.MAX_VALUE plus 1 gives
            // Integer.MIN_VALUE.
            return i + j;
        }

        @Override
        public String hello() {
            return Man.stringFromJNI();
        }
    }
}
