/*
 * Wraps window_template_plan_mode, a LinearLayout root holding a single RecyclerView. inflate
 * creates the view tree, and bind checks for the one required child before building the binding.
 * Any other layout with the same root type and a recyclerView ID would pass the same check.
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

public final class WindowTemplatePlanModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once in the constructor, so it keeps pointing at the RecyclerView found when
   * bind ran.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private WindowTemplatePlanModeBinding(@NonNull LinearLayout rootView,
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
  public static WindowTemplatePlanModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent, so layout_ attributes on its root element are ignored
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTemplatePlanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Attaching happens in the next
    // step only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.window_template_plan_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTemplatePlanModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // There is only one lookup, so the exception can only ever name recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout after the child is found. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new WindowTemplatePlanModeBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
