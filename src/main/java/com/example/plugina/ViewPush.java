/*
 * Shows ViewPush2's push view as a floating overlay window, sized to the layout root's own width
 * and height. show must run first, since its initView call is what sets binding. The fullscreen
 * and close buttons then reach the window manager through the resize and remove overrides.
 */
package com.example.plugina;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bingo.apkloader.base.ApkContext;
import com.bingo.apkloader.base.ApkWindowBuild;

/**
 * ViewPush2's view in a floating window of its own, placed through the host's ApkWindowBuild;
 * fullscreen resizes the window and close removes it.
 */
public class ViewPush extends ViewPush2 {

    public ViewPush(ApkContext apkContext, ApkWindowBuild apkWindowBuild, String rtmpAddress, String httpsAddress,
                    String userId, String token, String name, String group, String streamUserId, String orientation) {
        super(apkWindowBuild, rtmpAddress, httpsAddress, userId, token, name, group, streamUserId, orientation);
    }

    public void show() {
        View view = initView();
        // Android O and later need TYPE_APPLICATION_OVERLAY for app overlays, and
        // FLAG_NOT_FOCUSABLE leaves key input with the windows beneath.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(
                ownWidth,
                ownHeight,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                        : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        windowParams.gravity = Gravity.START | Gravity.TOP;
        apkWindowBuild.AddView(view, windowParams);
    }

    @Override
    protected void resize(ViewGroup.LayoutParams params) {
        // params is the root's own LayoutParams, which after AddView is windowParams, so type,
        // flags and gravity stay and only width and height change.
        apkWindowBuild.updateViewLayout(binding.getRoot(), params);
    }

    @Override
    protected void remove() {
        apkWindowBuild.removeView(binding.getRoot());
    }
}
