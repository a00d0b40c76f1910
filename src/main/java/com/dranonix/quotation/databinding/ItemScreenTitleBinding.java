/*
 * Binds item_screen_title: a LinearLayout root containing a title LinearLayout, a RecyclerView and
 * a TextView for the item name. inflate builds the tree and passes it to bind. bind checks
 * ll_title, rv_item and tv_item_name in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemScreenTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvItemName;

  private ItemScreenTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvItem, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvItem = rvItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does that, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_screen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order, so if ll_title and rv_item are both absent, the exception
      // names ll_title.
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemScreenTitleBinding((LinearLayout) rootView, llTitle, rvItem, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
