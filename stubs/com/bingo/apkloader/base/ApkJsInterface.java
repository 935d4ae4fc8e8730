// Stand-in for the plug-in host's API (com.bingo.apkloader.base, not to be had here): the calls
// that the host's page makes into the plug-in.
package com.bingo.apkloader.base;

import java.util.Map;

public interface ApkJsInterface {
    void call(String action, Map<String, Object> data);
}
