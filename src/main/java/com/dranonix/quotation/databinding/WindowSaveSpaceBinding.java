/*
 * Wraps the window_save_space layout. inflate builds it, and bind checks that its four required
 * children are present before a binding holding them is created, throwing with the first missing
 * ID otherwise.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowSaveSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView looked up under layout_root inside the root, so it is a child view and not the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTip;

  private WindowSaveSpaceBinding(@NonNull LinearLayout rootView, @NonNull CardView layoutRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSaveSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSaveSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added afterwards,
    // so root stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.window_save_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSaveSpaceBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_root;
      CardView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast only at this point, after all four lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new WindowSaveSpaceBinding((LinearLayout) rootView, layoutRoot, tvCancel, tvDelete,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
