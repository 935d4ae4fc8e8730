// Stand-in for the plug-in host's API (com.bingo.apkloader.base, not to be had here): the base of
// a plug-in's screens; startActivity takes an ApkIntent, which is an Intent.
package com.bingo.apkloader.base;

import android.app.Activity;

public class ApkBaseActivity extends Activity {
}
