/*
 * Binds the activity_version layout, which has a single required view, btn_back, under a
 * LinearLayout root. Both inflate overloads funnel into bind, which checks that one view and
 * builds the binding; getRoot then returns the root.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Private, so the only way to get an instance is through bind, after btnBack is found.
   */
  private ActivityVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so bind gets the layout's root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed: a null result throws right away,
    // naming btn_back by its resource name.
    int id = R.id.btn_back;
    ImageView btnBack = (ImageView) rootView.findViewById(id);
    if (btnBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityVersionBinding((LinearLayout) rootView, btnBack);
  }
}
