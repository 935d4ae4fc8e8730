/*
 * Binds the activity_test layout, which needs two buttons and a tips TextView under a LinearLayout
 * root. inflate creates the view tree and passes its root to bind. bind checks each child in a
 * fixed order and stops at the first one missing, reporting only that id. If all three children
 * are found, the binding holds all of them and getRoot returns the root.
 */
package com.example.plugina.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.plugina.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartActivityB;

  @NonNull
  public final Button btnStartActivityC;

  @NonNull
  public final TextView tips;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartActivityB,
      @NonNull Button btnStartActivityC, @NonNull TextView tips) {
    this.rootView = rootView;
    this.btnStartActivityB = btnStartActivityB;
    this.btnStartActivityC = btnStartActivityC;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added manually, so bind always receives the
    // inflated root. Passing a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. If
      // both buttons are missing, only btnStartActivityB is reported.
      id = R.id.btnStartActivityB;
      Button btnStartActivityB = ViewBindings.findChildViewById(rootView, id);
      if (btnStartActivityB == null) {
        break missingId;
      }

      id = R.id.btnStartActivityC;
      Button btnStartActivityC = ViewBindings.findChildViewById(rootView, id);
      if (btnStartActivityC == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root itself is not looked up, so if it is not a LinearLayout the cast throws
      // ClassCastException rather than the missing-view error.
      return new ActivityTestBinding((LinearLayout) rootView, btnStartActivityB,
          btnStartActivityC, tips);
    }
    // Reached only through a break, when id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
