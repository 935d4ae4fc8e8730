// Stand-in for the plug-in host's API (com.bingo.apkloader.base, not to be had here): an Intent
// that names a plug-in's screen by its package and class.
package com.bingo.apkloader.base;

import android.content.Intent;

public class ApkIntent extends Intent {
    private String packageName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setClassName(Class<?> cls) {
        setClassName(packageName, cls.getName());
    }
}
