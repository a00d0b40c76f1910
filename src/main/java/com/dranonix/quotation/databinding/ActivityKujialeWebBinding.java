/*
 * Wraps the root of activity_kujiale_web: inflate creates the tree and bind wraps its root. bind
 * makes no findViewById lookups, so it can never fail on a missing child.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

import java.util.Objects;

/**
 * The layout has no views with IDs to bind, so the binding holds only its LinearLayout root.
 */
public final class ActivityKujialeWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityKujialeWebBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKujialeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKujialeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true the root is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_kujiale_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKujialeWebBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast. A root
    // that is not a LinearLayout fails the cast instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityKujialeWebBinding((LinearLayout) rootView);
  }
}
