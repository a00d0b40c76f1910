/*
 * Binds the welcome screen's layout. The inflate methods expand R.layout.activity_welcome and pass
 * the root to bind, which finds the iv_welcome image and keeps it with the root LinearLayout.
 * Callers then read ivWelcome or getRoot instead of calling findViewById again.
 */
package com.dranonix.nvc_smi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.nvc_smi.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWelcome;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWelcome) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still takes LayoutParams from parent; the view is added to
    // parent only by the explicit addView below when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    ImageView ivWelcome = (ImageView) rootView.findViewById(R.id.iv_welcome);
    // A layout without iv_welcome fails at once with an exception naming that resource ID, so no
    // binding ever has a null field.
    if (ivWelcome == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_welcome);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ActivityWelcomeBinding((LinearLayout) rootView, ivWelcome);
  }
}
