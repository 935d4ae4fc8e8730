/*
 * Binds the plugin_view layout: a LinearLayout root holding a header with the title, back and
 * close buttons, a scroll view, a content frame and an included push view. inflate builds the tree
 * and passes its root to bind. bind looks up each child in order and throws on the first id it
 * can't find. The included view is wrapped in its own ViewPushBinding, so a missing child inside
 * it fails there instead. pluginInfoBox is not a separate child: it is the root itself.
 */
package com.example.plugina.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.plugina.R;

public final class PluginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included push layout, not a plain View.
   */
  @NonNull
  public final ViewPushBinding activityExampleRtmp;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView pluginBackBtn;

  @NonNull
  public final ImageView pluginCloseBtn;

  @NonNull
  public final FrameLayout pluginContent;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout pluginInfoBox;

  @NonNull
  public final ScrollView pluginScrollContent;

  @NonNull
  public final TextView pluginTitle;

  private PluginViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPushBinding activityExampleRtmp, @NonNull LinearLayout header,
      @NonNull ImageView pluginBackBtn, @NonNull ImageView pluginCloseBtn,
      @NonNull FrameLayout pluginContent, @NonNull LinearLayout pluginInfoBox,
      @NonNull ScrollView pluginScrollContent, @NonNull TextView pluginTitle) {
    this.rootView = rootView;
    this.activityExampleRtmp = activityExampleRtmp;
    this.header = header;
    this.pluginBackBtn = pluginBackBtn;
    this.pluginCloseBtn = pluginCloseBtn;
    this.pluginContent = pluginContent;
    this.pluginInfoBox = pluginInfoBox;
    this.pluginScrollContent = pluginScrollContent;
    this.pluginTitle = pluginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind gets the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plugin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_example_rtmp;
      View activityExampleRtmp = ViewBindings.findChildViewById(rootView, id);
      if (activityExampleRtmp == null) {
        break missingId;
      }
      // ViewPushBinding.bind throws its own NullPointerException for a child missing inside the
      // included view, so an error can come from here before header is ever checked.
      ViewPushBinding binding_activityExampleRtmp = ViewPushBinding.bind(activityExampleRtmp);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.plugin_back_btn;
      ImageView pluginBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (pluginBackBtn == null) {
        break missingId;
      }

      id = R.id.plugin_close_btn;
      ImageView pluginCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pluginCloseBtn == null) {
        break missingId;
      }

      id = R.id.plugin_content;
      FrameLayout pluginContent = ViewBindings.findChildViewById(rootView, id);
      if (pluginContent == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so there is no id check, and a root of another
      // type throws ClassCastException here.
      LinearLayout pluginInfoBox = (LinearLayout) rootView;

      id = R.id.plugin_scroll_content;
      ScrollView pluginScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (pluginScrollContent == null) {
        break missingId;
      }

      id = R.id.plugin_title;
      TextView pluginTitle = ViewBindings.findChildViewById(rootView, id);
      if (pluginTitle == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the same root object is passed both as rootView
      // and as pluginInfoBox.
      return new PluginViewBinding((LinearLayout) rootView, binding_activityExampleRtmp, header,
          pluginBackBtn, pluginCloseBtn, pluginContent, pluginInfoBox, pluginScrollContent,
          pluginTitle);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
