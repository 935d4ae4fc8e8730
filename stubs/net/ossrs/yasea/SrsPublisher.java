// Stand-in for the yasea library's stream publisher (camera, encoder and RTMP would outgrow every
// caller): it keeps the state that ViewPush2 sets and logs each call. It opens no connection.
package net.ossrs.yasea;

import android.util.Log;

public class SrsPublisher {
    private static final String TAG = "SrsPublisher";

    private final SrsCameraView cameraView;
    private int orientation;
    private boolean cameraOn = false;
    private boolean frontCamera = true;
    private boolean audioEnabled = true;
    private String url = null;

    public SrsPublisher(SrsCameraView cameraView) {
        this.cameraView = cameraView;
    }

    public void setScreenOrientation(int orientation) {
        this.orientation = orientation;
        Log.d(TAG, "setScreenOrientation " + orientation);
    }

    public void startCamera() {
        // Yasea opens the device camera here; this stub only sets a flag.
        cameraOn = true;
        Log.d(TAG, "startCamera " + (frontCamera ? "front" : "back") + " in " + cameraView);
    }

    public void stopCamera() {
        cameraOn = false;
        Log.d(TAG, "stopCamera");
    }

    public void startPublish(String url) {
        this.url = url;
        Log.d(TAG, "startPublish " + url + " (no connection is made)");
    }

    public void stopPublish() {
        Log.d(TAG, "stopPublish " + url);
        url = null;
    }

    public void switchCameraFace() {
        frontCamera = !frontCamera;
        Log.d(TAG, "switchCameraFace " + (frontCamera ? "front" : "back") + ", camera on " + cameraOn);
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
        Log.d(TAG, "setAudioEnabled " + audioEnabled);
    }
}
