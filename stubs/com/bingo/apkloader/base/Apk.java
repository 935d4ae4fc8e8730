// Stand-in for the plug-in host's API (com.bingo.apkloader.base, not to be had here): the
// lifecycle that the host drives on a plug-in's entry object.
package com.bingo.apkloader.base;

public interface Apk {
    void onCreate(ApkContext apkContext);

    void onCreated();

    void onResume();

    void onStop();

    void onDestroy();

    void onHandle(String action, Object data);
}
