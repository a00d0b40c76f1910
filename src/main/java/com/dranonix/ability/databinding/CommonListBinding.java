/*
 * Wraps the common_list layout, a RelativeLayout holding one RecyclerView, in a holder with typed
 * references. inflate builds the tree and passes its root to bind; bind fails with the missing
 * id's name if recycler_view is absent.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class CommonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same RelativeLayout as getRoot(); filled from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  private CommonListBinding(@NonNull RelativeLayout rootView_, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only when attachToParent is false; with true, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new CommonListBinding((RelativeLayout) rootView, recyclerView, rootView_);
    }
    // With a single lookup, id here can only be R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
