/*
 * Inflates the view_push layout, starts an SrsPublisher camera preview on its GL surface and
 * publishes to rtmpAddress/group/streamUserId. It then serves four buttons: switch camera,
 * microphone on or off, fullscreen on or off, and close. initView has to run before any click,
 * since binding and publisher are set there. Fullscreen and close go through resize and remove,
 * which here act on an ordinary parent ViewGroup and which ViewPush overrides to act on a window.
 */
package com.example.plugina;

import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bingo.apkloader.base.ApkWindowBuild;
import com.example.plugina.databinding.ViewPushBinding;

import net.ossrs.yasea.SrsPublisher;

/**
 * Camera preview built from the view_push layout and published to the stream address; the view
 * goes wherever the caller puts it, ViewPush puts it in a floating window of its own.
 */
public class ViewPush2 implements View.OnClickListener {

    private static final String TAG = "ViewPush2";

    protected ApkWindowBuild apkWindowBuild;
    private final String rtmpAddress;
    private final String group;
    private final String streamUserId;
    private final String orientation;

    protected ViewPushBinding binding;
    private SrsPublisher publisher;
    /**
     * The root's layout width and height, read once in initView and put back when fullscreen is
     * turned off.
     */
    protected int ownWidth, ownHeight;
    private boolean audioEnabled = true;
    private boolean fullscreen = false;

    /**
     * The https address, user id, token and name are taken but not used.
     */
    public ViewPush2(ApkWindowBuild apkWindowBuild, String rtmpAddress, String httpsAddress, String userId,
                     String token, String name, String group, String streamUserId, String orientation) {
        this.apkWindowBuild = apkWindowBuild;
        this.rtmpAddress = rtmpAddress;
        this.group = group;
        this.streamUserId = streamUserId;
        this.orientation = orientation;
    }

    public View initView() {
        binding = ViewPushBinding.bind(apkWindowBuild.Inflate(R.layout.view_push));
        ownWidth = binding.getRoot().getLayoutParams().width;
        ownHeight = binding.getRoot().getLayoutParams().height;

        String streamAddress = rtmpAddress + "/" + group + "/" + streamUserId;
        Log.d(TAG, "initView publish to " + streamAddress);
        publisher = new SrsPublisher(binding.glsurfaceviewCamera);
        // Only the exact string "vertical" gives portrait; null or any other value gives
        // landscape.
        publisher.setScreenOrientation("vertical".equals(orientation)
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE);
        publisher.startCamera();
        publisher.startPublish(streamAddress);
        binding.txtTip.setText(streamAddress);

        binding.btnSwitch.setOnClickListener(this);
        binding.btnEnableAudio.setOnClickListener(this);
        binding.ivFullscreen.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnSwitch) {
            publisher.switchCameraFace();
        } else if (viewId == R.id.btnEnableAudio) {
            // audioEnabled starts true, so the first click mutes and shows microphone_off.
            audioEnabled = !audioEnabled;
            publisher.setAudioEnabled(audioEnabled);
            binding.btnEnableAudio.setImageResource(audioEnabled ? R.drawable.microphone_on : R.drawable.microphone_off);
        } else if (viewId == R.id.ivFullscreen) {
            fullscreen = !fullscreen;
            binding.ivFullscreen.setImageResource(fullscreen ? R.drawable.normal_screen : R.drawable.full_screen);
            // The same LayoutParams object is changed and handed to resize: MATCH_PARENT fills the
            // parent, and turning fullscreen off restores ownWidth and ownHeight.
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            params.width = fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ownWidth;
            params.height = fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ownHeight;
            resize(params);
        } else if (viewId == R.id.ivClose) {
            publisher.stopPublish();
            publisher.stopCamera();
            remove();
        }
    }

    protected void resize(ViewGroup.LayoutParams params) {
        binding.getRoot().setLayoutParams(params);
    }

    /**
     * Needs the root to sit in a ViewGroup; with no parent, getParent gives null and the call
     * throws NullPointerException.
     */
    protected void remove() {
        View root = binding.getRoot();
        ((ViewGroup) root.getParent()).removeView(root);
    }
}
