/*
 * Wraps window_bar_more, a LinearLayout root with a CardView and three text items. inflate hands
 * the inflated root to bind, which resolves the four ids in a fixed order and returns a binding
 * holding all of them, or throws naming the first id that was not found.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowBarMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.layout_root among the children, so it is a separate view from the LinearLayout
   * returned by getRoot().
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextView tvAssignCustomers;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTrajectory;

  private WindowBarMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView layoutRoot,
      @NonNull TextView tvAssignCustomers, @NonNull TextView tvDelete,
      @NonNull TextView tvTrajectory) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvAssignCustomers = tvAssignCustomers;
    this.tvDelete = tvDelete;
    this.tvTrajectory = tvTrajectory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, while a
    // non-null parent still provides layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.window_bar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBarMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.layout_root;
      CardView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_assign_customers;
      TextView tvAssignCustomers = rootView.findViewById(id);
      if (tvAssignCustomers == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_trajectory;
      TextView tvTrajectory = rootView.findViewById(id);
      if (tvTrajectory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after all lookups
      // succeed.
      return new WindowBarMoreBinding((LinearLayout) rootView, layoutRoot, tvAssignCustomers,
          tvDelete, tvTrajectory);
    }
    // Reaching this point means a break left id set to the missing view's resource id, for example
    // R.id.tv_delete when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
