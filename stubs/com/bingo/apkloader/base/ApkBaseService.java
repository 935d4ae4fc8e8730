// Stand-in for the plug-in host's API (com.bingo.apkloader.base, not to be had here): the base of
// a plug-in's services, which the host creates and drives itself (see ApkContext).
package com.bingo.apkloader.base;

import android.app.Service;

public abstract class ApkBaseService extends Service {
}
