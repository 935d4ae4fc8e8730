/*
 * Binds the view_push layout: a RelativeLayout root with capture, audio, switch, close and
 * fullscreen image buttons, an SrsCameraView and two text views. It is used on its own through
 * inflate, or through bind from PluginViewBinding when the layout is included there. bind casts
 * the root first, then checks the eight children in a fixed order and throws for the first one
 * absent. activityExampleRtmp and the root field refer to the same view.
 */
package com.example.plugina.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.plugina.R;

import net.ossrs.yasea.SrsCameraView;

public final class ViewPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is taken from the root and not looked up.
   */
  @NonNull
  public final RelativeLayout activityExampleRtmp;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnEnableAudio;

  @NonNull
  public final ImageView btnSwitch;

  /**
   * The camera preview surface; its type comes from the yasea library, and the cast follows from
   * the declared variable type.
   */
  @NonNull
  public final SrsCameraView glsurfaceviewCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final TextView txtOnlineCount;

  @NonNull
  public final TextView txtTip;

  private ViewPushBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityExampleRtmp, @NonNull ImageView btnCapture,
      @NonNull ImageView btnEnableAudio, @NonNull ImageView btnSwitch,
      @NonNull SrsCameraView glsurfaceviewCamera, @NonNull ImageView ivClose,
      @NonNull ImageView ivFullscreen, @NonNull TextView txtOnlineCount,
      @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.activityExampleRtmp = activityExampleRtmp;
    this.btnCapture = btnCapture;
    this.btnEnableAudio = btnEnableAudio;
    this.btnSwitch = btnSwitch;
    this.glsurfaceviewCamera = glsurfaceviewCamera;
    this.ivClose = ivClose;
    this.ivFullscreen = ivFullscreen;
    this.txtOnlineCount = txtOnlineCount;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually afterwards, so bind always sees the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists.
      RelativeLayout activityExampleRtmp = (RelativeLayout) rootView;

      // Children are checked in this order and id is set before each lookup, so if several are
      // missing, only the first, e.g. btnCapture ahead of txtTip, appears in the error.
      id = R.id.btnCapture;
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnEnableAudio;
      ImageView btnEnableAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableAudio == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.glsurfaceview_camera;
      SrsCameraView glsurfaceviewCamera = ViewBindings.findChildViewById(rootView, id);
      if (glsurfaceviewCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.txtOnlineCount;
      TextView txtOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineCount == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so every field of the binding is
      // non-null.
      return new ViewPushBinding((RelativeLayout) rootView, activityExampleRtmp, btnCapture,
          btnEnableAudio, btnSwitch, glsurfaceviewCamera, ivClose, ivFullscreen, txtOnlineCount,
          txtTip);
    }
    // Reached only through a break; getResourceName turns the id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
