/*
 * Binds a select image, a RecyclerView and three text views of a LinearLayout-rooted item, and
 * exposes the root a second time as llItem. inflate builds the tree from
 * layout_item_template_space, attaches it on request, and passes it to bind. bind runs five
 * lookups and builds the holder only when all of them succeed.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutItemTemplateSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpaceName;

  private LayoutItemTemplateSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llItem, @NonNull RecyclerView rvAttr,
      @NonNull TextView tvPackageName, @NonNull TextView tvPrice, @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.rvAttr = rvAttr;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTemplateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTemplateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; addView below does the attaching, so root stays the item
    // view for bind.
    View root = inflater.inflate(R.layout.layout_item_template_space, parent, false);
    // A true flag requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTemplateSpaceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root layout itself is also exposed as llItem.
      LinearLayout llItem = (LinearLayout) rootView;

      // The cast above comes after the iv_select check. A non-LinearLayout root lacking iv_select
      // fails with NullPointerException, while one that has iv_select fails with
      // ClassCastException.
      id = R.id.rv_attr;
      // The RecyclerView is handed over as found, and this class sets no adapter or layout manager
      // on it.
      RecyclerView rvAttr = rootView.findViewById(id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      return new LayoutItemTemplateSpaceBinding((LinearLayout) rootView, ivSelect, llItem, rvAttr,
          tvPackageName, tvPrice, tvSpaceName);
    }
    // For example com.dranonix.template2:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_price and tv_space_name both absent, tv_price is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
