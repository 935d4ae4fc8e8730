// Stand-in for the host program that loads a plug-in (not to be had here): one Activity that makes
// the plug-in's entry object from the class name in its Intent and drives it with its own
// lifecycle; call() is the page's JavaScript calling into the plug-in.
package com.bingo.apkloader.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class ApkHostActivity extends Activity {
    public static final String EXTRA_PLUGIN = "plugin";

    private Apk apk;
    private ApkContext apkContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apk = ApkContext.create(getIntent().getStringExtra(EXTRA_PLUGIN));
        apkContext = new ApkContext(this);
        apk.onCreate(apkContext);
        apk.onHandle("onCreateWindowBuilder", new ApkWindowBuild(this));
        apk.onCreated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        apk.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        apk.onStop();
    }

    @Override
    protected void onDestroy() {
        apk.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (apkContext.activityResultCallback != null) {
            apkContext.activityResultCallback.onPluginActivityResult(requestCode, resultCode, data);
        }
    }

    public void call(String action, Map<String, Object> data) {
        apkContext.jsInterface.call(action, data);
    }
}
