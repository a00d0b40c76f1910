/*
 * Binds the views of the activity_new_flash_sale layout to typed final fields so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child by id in a fixed order and calls the private
 * constructor only once every one of them is present. A missing child ends in a
 * NullPointerException naming its resource id, and the object keeps no state beyond the views it
 * was given.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityNewFlashSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView idNestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vBottom;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityNewFlashSaleBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView idNestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommit, @NonNull TextView tvSave, @NonNull View vBottom,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.idNestedScroll = idNestedScroll;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the returned
    // root carries none of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater create layout params
    // suited to the parent, while attaching is left to the branch below. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_nested_scroll;
      NestedScrollView idNestedScroll = rootView.findViewById(id);
      if (idNestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityNewFlashSaleBinding((LinearLayout) rootView, idNestedScroll, recyclerView,
          tvCommit, tvSave, vBottom, vTitle);
    }
    // Reached only by a break, so id holds the first lookup that failed. If tv_save were absent,
    // the message would name tv_save, and v_bottom and v_title would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
