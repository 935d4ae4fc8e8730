/*
 * Builds a floating overlay panel from the plugin_view layout and shows or hides it as a window
 * through ApkWindowBuild. The constructor inflates the layout, then init wires the close and back
 * buttons, creates the window layout params, and sizes and places the panel from an optional
 * params map with title, width and direction keys. show attaches the panel or, if it is already
 * attached, re-applies the params. hide detaches it, and the close button also calls hide.
 * updatePluginView swaps the view held in the content frame.
 */
package com.example.plugina;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bingo.apkloader.base.ApkContext;
import com.bingo.apkloader.base.ApkWindowBuild;

import java.util.Map;

public class PluginView implements View.OnClickListener {

    private static final String TAG = "PluginView";

    /**
     * Looked up lazily in init and used only to read the display size; adding and removing the
     * window go through apkWindowBuild instead.
     */
    private WindowManager windowManager;
    /**
     * Created once in init and passed to every AddView and updateViewLayout call, so later changes
     * to it take effect on the next show.
     */
    private WindowManager.LayoutParams windowParams;

    private ApkContext apkContext;
    private ApkWindowBuild apkWindowBuild;

    /**
     * Starting values that init always overwrites, either from params or from the fallbacks used
     * when params is null.
     */
    private String title = "";
    private int mWidth = 640;
    private String direction = "left";

    private View pluginView = null;
    private FrameLayout pluginContent = null;
    private ImageView btnClose = null, btnBack = null;


    /**
     * The layout must be inflated before init runs, because init finds every child view by id on
     * pluginView.
     */
    public PluginView(ApkContext apkContext, ApkWindowBuild apkWindowBuild, Map<String, Object> params) {
        this.apkContext = apkContext;
        this.apkWindowBuild = apkWindowBuild;
        pluginView = apkWindowBuild.Inflate(R.layout.plugin_view);

        init(params);
    }

    /**
     * Calling show twice is allowed: a view attached as a window root has a parent, so the second
     * call re-applies windowParams instead of adding the same view again, which the window manager
     * would reject.
     */
    public void show() {
        Log.d(TAG, "-->show this.apkWindowBuild.AddView");
        if (pluginView.getParent() != null) {
            apkWindowBuild.updateViewLayout(pluginView, windowParams);
        } else {
            apkWindowBuild.AddView(pluginView, windowParams);
        }
    }

    /**
     * The passed view must not already have a parent, or addView throws IllegalStateException.
     */
    public void updatePluginView(View view) {
        pluginContent.removeAllViews();
        pluginContent.addView(view);
    }

    /**
     * When the panel is not attached, hide only logs, so repeated close clicks never call
     * removeView on a detached view.
     */
    public void hide() {
        if (pluginView.getParent() != null) {
            apkWindowBuild.removeView(pluginView);
        } else {
            Log.d(TAG, "--> pluginView is already removed, skipping remove operation.");
        }
    }
    
    private void init(Map<String, Object> params) {

        pluginContent = pluginView.findViewById(R.id.plugin_content);
        btnClose = pluginView.findViewById(R.id.plugin_close_btn);
        btnClose.setOnClickListener(this);
        btnBack = pluginView.findViewById(R.id.plugin_back_btn);
        btnBack.setOnClickListener(this);

        TextView titleView = pluginView.findViewById(R.id.plugin_title);

        // Fetched only on the first init; the cast relies on WINDOW_SERVICE returning a
        // WindowManager.
        if(windowManager == null) windowManager = (WindowManager) apkContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        
        // WRAP_CONTENT and this type are placeholders; width, height and type are overwritten
        // below. FLAG_NOT_FOCUSABLE keeps key input with the windows behind the panel.
        if (windowParams == null) {
            windowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            );
        }
        // From API 26 (Android O) apps must use TYPE_APPLICATION_OVERLAY for overlay windows;
        // older versions keep TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenheight = windowManager.getDefaultDisplay().getHeight();
        // The default width is 40% of the screen width, e.g. a 1080 px wide screen gives 432.
        int defaultWidth = (int) (screenWidth * 0.4);

        if (params != null) {
            // getOrDefault falls back only when the key is absent. Each value is cast to String,
            // so a non-String title or direction throws ClassCastException.
            title = (String) params.getOrDefault("title", "");
            // width may be a pixel count or a percentage of the screen width, as parsed by
            // parseSize.
            mWidth = parseSize(params.get("width"), screenWidth, defaultWidth);
            direction = (String) params.getOrDefault("direction", "left");
        } else {
            title = "";
            mWidth = defaultWidth;
            direction = "left";
        }
        title += "a";
        // x is an offset from the edge chosen by gravity, so the panel sits 200 px in from the
        // left or right edge. Its height spans the whole display.
        windowParams.x = 200;
        windowParams.y = 0;
        windowParams.width = mWidth;
        windowParams.height = screenheight;
        // Only "left" and "right" set gravity; any other direction leaves gravity as it was.
        if (direction.equals("left")) {
            windowParams.gravity = Gravity.START | Gravity.TOP;
        } else if (direction.equals("right")) {
            windowParams.gravity = Gravity.END | Gravity.TOP;
        }

        titleView.setText(title);
    }

    private int getStatusBarHeight() {
        Resources resources = apkContext.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.plugin_back_btn) {
        } else if (viewId == R.id.plugin_close_btn) {
            // The view and windowParams are kept, so a panel closed here can be shown again with
            // show.
            hide();
        }
    }

    /**
     * Turns a width spec into pixels: a trailing % takes that share of base, so "25%" of 1080
     * gives 270, and "300" gives 300. null or unparsable text such as "wide" returns defaultValue.
     * The int cast truncates fractions toward zero.
     */
    private int parseSize(Object value, int base, int defaultValue) {
        if (value == null) return defaultValue;
        String str = value.toString().trim();
        try {
            if (str.endsWith("%")) {
                float percent = Float.parseFloat(str.replace("%", "")) / 100f;
                return (int)(base * percent);
            } else {
                return Integer.parseInt(str);
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

}
