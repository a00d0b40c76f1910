/*
 * Wraps window_template_plan, a LinearLayout root with one required RecyclerView. Either inflate
 * overload leads into bind, which finds the RecyclerView by ID and throws if it is absent.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class WindowTemplatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding's single child reference. Nothing is configured on it here, so the caller supplies
   * the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private WindowTemplatePlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTemplatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTemplatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached. It is added by
    // addView only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.window_template_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTemplatePlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A view with the recyclerView ID but another class fails the cast here with
      // ClassCastException. The missing-view message covers only a null result.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WindowTemplatePlanBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only when the RecyclerView lookup returns null. The ID is turned into its resource
    // name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
