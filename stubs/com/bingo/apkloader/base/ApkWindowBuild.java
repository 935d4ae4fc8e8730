// Stand-in for the plug-in host's API (com.bingo.apkloader.base, not to be had here): inflates the
// plug-in's layouts and places floating windows through the host's WindowManager.
package com.bingo.apkloader.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ApkWindowBuild {
    private final Context context;
    private final WindowManager windowManager;

    public ApkWindowBuild(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** The root keeps the size that its layout gives it. */
    public View Inflate(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public void AddView(View view, ViewGroup.LayoutParams params) {
        windowManager.addView(view, params);
    }

    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        windowManager.updateViewLayout(view, params);
    }

    public void removeView(View view) {
        windowManager.removeView(view);
    }
}
