/*
 * Drives the Man plug-in through the stub ApkHostActivity under Robolectric. The host creates Man
 * from the class name in its Intent, runs its lifecycle and forwards call() to the JS interface
 * that Man set. Each test starts a fresh host and checks effects seen from outside: log lines by
 * tag, toasts, registered receivers, started activities and the overlay windows in the shadow
 * window manager. The call helper drains the main looper after each call, so work that is posted,
 * such as onServiceConnected, has run before the assertions.
 */
package com.example.plugina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bingo.apkloader.base.ApkHostActivity;
import com.bingo.apkloader.base.ApkWindowBuild;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Man as the host Activity runs it: one test for each lifecycle step and call, then the branches
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ManTest {
    /**
     * Expected txtTip text of each push view, in the rtmpAddress/group/streamUserId form that
     * ViewPush2 composes.
     */
    private static final String STREAM = "rtmp://203.0.113.10:1935/group/userid";

    private ActivityController<ApkHostActivity> controller;
    private ApkHostActivity host;

    @Before
    public void startHost() {
        Intent intent = new Intent().putExtra(ApkHostActivity.EXTRA_PLUGIN, Man.class.getName());
        // setup runs create, start and resume and makes the Activity visible, so Man's onCreate,
        // window builder, onCreated and onResume have run before each test.
        controller = Robolectric.buildActivity(ApkHostActivity.class, intent).setup();
        host = controller.get();
    }

    private void call(String action, Map<String, Object> data) {
        host.call(action, data);
        // idle runs only messages already due; work posted with a delay, such as the broadcast 10
        // seconds after start, needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logCount(String tag, String text) {
        // Matches on a substring, so text can be part of a longer message.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    private long receivers() {
        // Only receivers for the action that the plug-in broadcasts on are counted.
        return shadowOf(host.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.intentFilter.hasAction("com.bingo.test.apk")).count();
    }

    /** The plug-in's floating windows, the host's own window left out. */
    private List<View> windows() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(host.getSystemService(Context.WINDOW_SERVICE));
        // The host's own window has another type, so only windows added as
        // TYPE_APPLICATION_OVERLAY remain; ViewPush picks that type on Android O and later.
        return windowManager.getViews().stream()
                .filter(view -> params(view).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                .collect(Collectors.toList());
    }

    private static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    private static int image(View view) {
        // Resource id that the ImageView's drawable was made from, as set by setImageResource.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void lifecycleStartsServiceBroadcastsAfterTenSecondsAndRegistersOnce() {
        assertEquals(1, logCount("ServiceA", "onCreate"));
        assertEquals(1, logCount("ServiceA", "onStartCommand"));

        // The broadcast is due 10 s after setup: none at 9 s, exactly one after one more second.
        shadowOf(Looper.getMainLooper()).idleFor(9, TimeUnit.SECONDS);
        assertEquals(0, logCount("plugina.Man", "receiver from = plugina.Man"));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, logCount("plugina.Man", "com.bingo.test.apk receiver from = plugina.Man"));

        // Pausing and resuming must not register the receiver a second time, and destroy removes
        // it.
        controller.pause().resume();
        assertEquals(1, receivers());
        controller.pause().stop().destroy();
        assertEquals(0, receivers());
    }

    @Test
    public void onHandleTakesOnlyTheWindowBuilder() {
        Man man = new Man();
        ApkWindowBuild builder = new ApkWindowBuild(host);
        // An action other than "onCreateWindowBuilder" leaves the builder unset.
        man.onHandle("other", builder);
        assertNull(man.apkWindowBuilder);
        man.onHandle("onCreateWindowBuilder", builder);
        assertSame(builder, man.apkWindowBuilder);
    }

    @Test
    public void sayHelloLogsUnitInfoAndEchoesGreeting() {
        call("sayHello", Map.of("name", "Ann"));
        assertEquals(1, logCount("plugina.Man", "\"name\":\"example-unit\""));
        assertEquals(1, logCount("ApkContext", "echo sayNativeHelloEcho {\"msg\":\"Hello from Man and hello from js name = Ann and hello from java\"}"));
    }

    @Test
    public void bindServiceSumsReusesBinderAndBindsAgainAfterUnbind() {
        // A value that is not a number makes the call throw NumberFormatException before ServiceA
        // is bound, so no onBind is logged.
        assertThrows(NumberFormatException.class, () -> call("bindService", Map.of("a", "x", "b", 1L)));
        assertEquals(0, logCount("ServiceA", "onBind"));

        // Values are Long, the type that PluginHostExample's Gson gives whole numbers; 2 + 3
        // toasts "sum = 5--hello from java".
        call("bindService", Map.of("a", 2L, "b", 3L));
        assertEquals("sum = 5--hello from java", ShadowToast.getTextOfLatestToast());
        call("bindService", Map.of("a", 5L, "b", 7L));
        assertEquals("sum = 12--hello from java", ShadowToast.getTextOfLatestToast());
        // Two sums but one onBind: the second call reused the binder from the first.
        assertEquals(1, logCount("ServiceA", "onBind"));

        call("unbindService", null);
        assertEquals(1, logCount("ServiceA", "onUnbind"));
        // After unbind, the next call binds again, so onBind runs a second time.
        call("bindService", Map.of("a", 1L, "b", 1L));
        assertEquals(2, logCount("ServiceA", "onBind"));
        assertEquals("sum = 2--hello from java", ShadowToast.getTextOfLatestToast());
        // Destroying the host unbinds once more.
        controller.pause().stop().destroy();
        assertEquals(2, logCount("ServiceA", "onUnbind"));
    }

    @Test
    public void picActivityResultIsToastedOrLogged() {
        call("startPicActivity", null);
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1001, picker.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());

        // RESULT_OK with data toasts the Uri string; RESULT_CANCELED with null data logs "can not
        // get data" instead.
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/1")));
        assertEquals("content://docs/1", ShadowToast.getTextOfLatestToast());
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, logCount("plugina.Man", "can not get data"));
    }

    @Test
    public void startActivityOpensActivityAWhoseButtonBOpensActivityB() {
        call("startActivity", null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityA.class.getName(), started.getComponent().getClassName());

        ActivityA activityA = Robolectric.buildActivity(ActivityA.class, started).setup().get();
        // Button C starts nothing; button B starts ActivityB in the plug-in package
        // com.example.plugina.
        activityA.findViewById(R.id.btnStartActivityC).performClick();
        assertNull(shadowOf(activityA).getNextStartedActivity());
        activityA.findViewById(R.id.btnStartActivityB).performClick();
        Intent startedB = shadowOf(activityA).getNextStartedActivity();
        assertEquals("com.example.plugina", startedB.getComponent().getPackageName());
        assertEquals(ActivityB.class.getName(), startedB.getComponent().getClassName());
        ActivityB activityB = Robolectric.buildActivity(ActivityB.class, startedB).setup().get();
        assertNotNull(activityB.findViewById(R.id.tips));
    }

    @Test
    public void initViewAndUnknownActionsShowThePushWindow() {
        // Both initView and an action that Man does not know add a push window, so two calls give
        // two windows.
        call("initView", null);
        call("foo", null);
        List<View> windows = windows();
        assertEquals(2, windows.size());
        for (View window : windows) {
            assertEquals(R.id.activity_example_rtmp, window.getId());
            assertEquals(STREAM, ((TextView) window.findViewById(R.id.txtTip)).getText().toString());
        }
    }

    @Test
    public void pushWindowTogglesMicrophoneAndFullscreenAndCloses() {
        call("initView", null);
        View window = windows().get(0);
        // Before any toggle the window's height is ownHeight, since ViewPush passes ownWidth and
        // ownHeight to the window.
        int ownHeight = params(window).height;

        View microphone = window.findViewById(R.id.btnEnableAudio);
        microphone.performClick();
        assertEquals(R.drawable.microphone_off, image(microphone));
        microphone.performClick();
        assertEquals(R.drawable.microphone_on, image(microphone));

        View fullscreen = window.findViewById(R.id.ivFullscreen);
        // Fullscreen sets the window height to MATCH_PARENT, and the second click puts ownHeight
        // back.
        fullscreen.performClick();
        assertEquals(R.drawable.normal_screen, image(fullscreen));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params(window).height);
        fullscreen.performClick();
        assertEquals(R.drawable.full_screen, image(fullscreen));
        assertEquals(ownHeight, params(window).height);

        window.findViewById(R.id.ivClose).performClick();
        // Close removes the window from the window manager.
        assertTrue(windows().isEmpty());
    }

    @Test
    public void testShowsPanelWithPushViewHiddenOnStopAndByClose() {
        call("test", Map.of("title", "Live", "width", "50%", "direction", "right"));
        View panel = windows().get(0);
        // The title is shown with an "a" after it.
        assertEquals("Livea", ((TextView) panel.findViewById(R.id.plugin_title)).getText().toString());
        // "50%" of Robolectric's default screen width of 320 px gives 160, and "right" anchors the
        // panel at END|TOP.
        assertEquals(160, params(panel).width);
        assertEquals(Gravity.END | Gravity.TOP, params(panel).gravity);
        ViewGroup content = panel.findViewById(R.id.plugin_content);
        assertEquals(1, content.getChildCount());
        assertEquals(STREAM, ((TextView) content.findViewById(R.id.txtTip)).getText().toString());

        // Stopping the host hides the panel, and restarting shows the very same panel View again.
        controller.pause().stop();
        assertTrue(windows().isEmpty());
        controller.restart().resume();
        assertEquals(List.of(panel), windows());

        // The push view's own close empties the panel's content but leaves the panel; the panel's
        // close button then removes the panel.
        content.findViewById(R.id.ivClose).performClick();
        assertEquals(0, content.getChildCount());
        panel.findViewById(R.id.plugin_close_btn).performClick();
        assertTrue(windows().isEmpty());
    }

    @Test
    public void panelWidthIsPixelsOrShareOrFortyPercentAndSideIsLeftOrRight() {
        // A plain number is taken as pixels, and "left" anchors at START|TOP.
        call("test", Map.of("width", "300", "direction", "left"));
        assertEquals(300, params(windows().get(0)).width);
        assertEquals(Gravity.START | Gravity.TOP, params(windows().get(0)).gravity);
        // A width that is not a number falls back to 40%: 0.4 × 320 = 128.
        call("test", Map.of("width", "abc"));
        assertEquals(128, params(windows().get(0)).width);
    }
}
