// Stand-in for the plug-in host's API (com.bingo.apkloader.base, not to be had here): the results
// of activities that the plug-in started for a result.
package com.bingo.apkloader.base;

import android.content.Intent;

public interface ApkOnActivityResultCallback {
    void onPluginActivityResult(int requestCode, int resultCode, Intent data);
}
