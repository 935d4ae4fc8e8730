/*
 * Man is the plugin's entry object and the handler for calls from JavaScript. The host hands it an
 * ApkContext in onCreate, and every other method reaches the host through that field, so onCreate
 * must run first. onCreated starts ServiceA and schedules a broadcast, and onResume registers a
 * receiver for the same action, so the plugin hears its own message. onStop and onDestroy hide the
 * current view and release the receiver and the service binding. The call method picks a demo by
 * action string: a greeting echoed back to JavaScript, a file picker whose reply arrives in
 * onPluginActivityResult, a ServiceA binding that sums two numbers, launching ActivityA, or
 * building push-stream views.
 */
package com.example.plugina;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bingo.apkloader.base.Apk;
import com.bingo.apkloader.base.ApkContext;
import com.bingo.apkloader.base.ApkJsInterface;
import com.bingo.apkloader.base.ApkOnActivityResultCallback;
import com.bingo.apkloader.base.ApkWindowBuild;
import com.example.json.JsonFactory;

import java.util.Map;

public class Man implements Apk, ApkJsInterface, ApkOnActivityResultCallback {
    private static final String TAG = "plugina.Man";
    private ApkContext apkContext;
    /**
     * The request code that links startPicActivity's request to onPluginActivityResult. The
     * constructor sets it to 1001.
     */
    private int testRequestCode;
    /**
     * A single broadcast action, used both for sending in onCreated and for filtering in
     * onResume's receiver.
     */
    private final String testAction;
    /**
     * Filled by onHandle with the host's window builder. The views built in call and addView get
     * null if it has not arrived yet.
     */
    public ApkWindowBuild apkWindowBuilder;

    /**
     * A plain Java string that is appended to the sayHello message.
     */
    public static String stringFromJNI() {
        return "hello from java";
    }

    public Man() {
        apkContext = null;
        testRequestCode = 1001;
        testAction = "com.bingo.test.apk";
        broadcastReceiver = null;
        apkWindowBuilder = null;
        pluginView = null;
    }

    // Life Cycle
    @Override
    public void onCreate(ApkContext apkContext) {
        // The context is stored before the two registrations below, because the callbacks they
        // enable read this field.
        this.apkContext = apkContext;
        this.apkContext.setJsInterface(this);
        this.apkContext.setPluginOnActivityResultCallback(this);
    }

    @Override
    public void onCreated() {
        // 比如：onCreated之后10秒，发个一个通知
        Log.d(TAG, "onCreated");

        // 测试启动Service
        this.apkContext.startService("com.example.plugina.ServiceA");

        // After 10000 ms (10 s) the runnable sends testAction with a "from" extra. The receiver
        // logs it only if onResume has registered it by then.
        int delay = 10000;
        this.apkContext.postDelay(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction(testAction);
                intent.putExtra("from", "plugina.Man");
                apkContext.sendBroadcast(intent);
            }
        }, delay);
    }

    /**
     * Created and registered only on the first onResume, because the null check stops later
     * resumes from adding a second receiver. onDestroy sets it back to null.
     */
    private BroadcastReceiver broadcastReceiver = null;
    @Override
    public void onResume() {
        Log.d(TAG, "onResume--->" + broadcastReceiver);
        if(broadcastReceiver == null){
            broadcastReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if(action.equals(testAction)){
                        Log.e(TAG, "-------->" + testAction + " receiver from = " + intent.getStringExtra("from"));
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(testAction);
            this.apkContext.registerReceiver(broadcastReceiver, intentFilter);
        }
        // The PluginView built by the test action, if there is one, is shown again on resume and
        // hidden in onStop.
        if(pluginView != null) {
            pluginView.show();
        }
    }
   
    @Override
    public void onStop() {
        Log.d(TAG, "onStop");
        if(pluginView != null) {
            pluginView.hide();
        }
    }
    @Override
    public void onDestroy() {
        Log.d(TAG, "释放资源---->" +broadcastReceiver);
        if(broadcastReceiver != null) {
            // The field is cleared before unregistering, so a repeated onDestroy finds null and
            // does not unregister twice.
            BroadcastReceiver broadcastReceiverTemp = broadcastReceiver;
            broadcastReceiver = null;
            this.apkContext.unregisterReceiver(broadcastReceiverTemp);
        }
        // Releases the ServiceA binding only if bindService created one.
        unbindService();

        //退出前将垃圾回收
        System.gc();
        if(pluginView != null) {
            pluginView.hide();
        }
    }

    @Override
    public void onHandle(String action, Object data) {
        // Only the onCreateWindowBuilder action is handled. Its data must be an ApkWindowBuild, or
        // the cast throws ClassCastException.
        if("onCreateWindowBuilder".equals(action)){
            this.apkWindowBuilder = (ApkWindowBuild) data;
        }
    }

    // APK应用对外开放的接口
    @Override
    public void call(String action, Map<String, Object> data) {
        Log.d(TAG, "call action = " + action +"-->");

        // The constant is compared first, so a null action matches no branch and falls through to
        // the final else, which calls addView.
        if("sayHello".equals(action)) {
            Log.d(TAG, "call call sayHello");
            sayHello(data);
        }else  if("startPicActivity".equals(action)) {
            Log.d(TAG, "call call startPicActivity");
            startPicActivity();
        } else if("bindService".equals(action)) {
            bindService(data);
        } else if("unbindService".equals(action)) {
            unbindService();
        } else if("startActivity".equals(action)) {
            startActivity();
        } else if("initView".equals(action)) {
            addView();
        } else if("test".equals(action)) {
            // 示例代码，目前使用ViewPush2
            if(pluginView != null) {
                pluginView.hide();
            }

            // 使用PluginView类
            pluginView = new PluginView(apkContext, apkWindowBuilder, data);
            pluginView.show();

            // 创建推流者
            ViewPush2 viewPush = new ViewPush2(apkWindowBuilder, "rtmp://203.0.113.10:1935", "https://203.0.113.10:18080", "userid", "token", "man", "group", "userid", "vertical");
            View view = viewPush.initView();
            pluginView.updatePluginView(view);

        } else {
            addView();
        }
    }

    // 第三方应用返回结果的回调
    @Override
    public void onPluginActivityResult(int requestCode, int resultCode, Intent data) {
        // A toast appears only when all four conditions hold: request code 1001, RESULT_OK, a
        // non-null intent and a non-null data URI. Any other reply is only logged.
        if(requestCode == testRequestCode
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.getData() != null) {
            Log.d(TAG, "get data and show toast");
            apkContext.showToast(data.getDataString(), Toast.LENGTH_SHORT);
        } else {
            Log.d(TAG, "can not get data");
        }
    }

    private void addView() {
        Log.d(TAG, "call addView ViewPush");

        // 创建推流者
        ViewPush viewPush = new ViewPush(this.apkContext, apkWindowBuilder, "rtmp://203.0.113.10:1935", "https://203.0.113.10:18080", "userid", "token", "man", "group", "userid", "vertical");
        viewPush.show();
    }

    private void startActivity() {
        this.apkContext.startActivity("com.example.plugina.ActivityA");
    }

    PluginView pluginView = null;
    private ServiceABinderInterface serviceABinderInterface;
    private ServiceConnection serviceConnection;
    /**
     * The data map must hold the keys a and b, with string forms that parse as ints. A missing key
     * throws NullPointerException, and a non-number throws NumberFormatException.
     */
    public void bindService(Map<String, Object> data) {
        final int a = Integer.parseInt(data.get("a").toString());
        final int b = Integer.parseInt(data.get("b").toString());

        // The first call binds ServiceA and does the sum in onServiceConnected using that call's a
        // and b. Later calls use the stored binder directly, and show nothing if the connection
        // has not been made yet.
        if(serviceConnection == null){
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceDisconnected(ComponentName name) {

                }

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The binder is kept so that later bindService calls skip rebinding. The cast
                    // assumes ServiceA returns a ServiceABinderInterface.
                    serviceABinderInterface = ((ServiceABinderInterface) service);
                    int sum = serviceABinderInterface.sum(a, b);
                    Log.e(TAG, "onServiceConnected 1 sum = " + sum);
                    apkContext.showToast("sum = " + sum+ "--" + serviceABinderInterface.hello(), Toast.LENGTH_SHORT);
                }
            };

            this.apkContext.bindService("com.example.plugina.ServiceA", serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            if(serviceABinderInterface != null) {
                int sum = serviceABinderInterface.sum(a, b);
                Log.d(TAG, "onServiceConnected 2 sum = " + sum);
                apkContext.showToast("sum = " + sum+ "--" + serviceABinderInterface.hello(), Toast.LENGTH_SHORT);
            }
        }
    }

    public void unbindService() {
        // Clearing the connection lets the next bindService bind again.
        if(serviceConnection != null){
            this.apkContext.unbindService("com.example.plugina.ServiceA", serviceConnection);
            serviceConnection = null;
        }
    }

    //============================================================
    // 调用其它函数的用例
    //============================================================
    public void sayHello(Map<String, Object> data) {
        // 测试GSON
        Map<String, Object> map = new ArrayMap<>();
        map.put("name", "example-unit");
        map.put("address", "示例路1号");
        // Serializes the two-entry map with the shared Gson instance, only for logging.
        String json = JsonFactory.getGson().toJson(map);
        Log.d(TAG, "unit info: " + json);

        // 测试调用java方法和调用native方法
        String msg = "Hello from Man and hello from js name = " + data.get("name") + " and " + stringFromJNI();
        Log.d(TAG, msg);

        // 测试回调js，第1个为函数名，第2个为返回的参数对象
        final Map<String, Object> echoParams = new ArrayMap<>();
        echoParams.put("msg", msg);
        Log.d(TAG, "sayHello echo sayNativeHelloEcho");

        // The JavaScript function sayNativeHelloEcho is invoked through apkContext.post rather
        // than directly inside call, with echoParams as its argument.
        this.apkContext.post(new Runnable() {
            @Override
            public void run() {
                apkContext.echo("sayNativeHelloEcho", echoParams);
            }
        });
    }

    // 请求第三方应用，由用户选择文件，结果在onPluginActivityResult中返回
    public void startPicActivity() {
        // /storage/emulated/0
        String path = "%2f";

        // The path is the URL-encoded slash, so the picker's initial URI points at the root of
        // primary external storage.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:" + path);
        Intent intent= new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra("android.provider.extra.INITIAL_URI", uri);

        // testRequestCode is passed so that onPluginActivityResult can recognise this reply.
        apkContext.startActivityForResult(intent, testRequestCode, null);
    }
}
