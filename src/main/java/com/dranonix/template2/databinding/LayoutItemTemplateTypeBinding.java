/*
 * Holds an image, a nested LinearLayout and two text views of a LinearLayout-rooted item. inflate
 * creates the tree from layout_item_template_type, attaches it to parent when asked, and calls
 * bind. bind checks four ids in order and creates the holder only if all of them are found.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutItemTemplateTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  /**
   * Looked up by id under the root, unlike the root itself, which needs no lookup.
   */
  @NonNull
  public final LinearLayout llChoosePackage;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemType;

  private LayoutItemTemplateTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout llChoosePackage, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llChoosePackage = llChoosePackage;
    this.tvItemContent = tvItemContent;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTemplateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the item view, and parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_item_template_type, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTemplateTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ll_choose_package;
      LinearLayout llChoosePackage = rootView.findViewById(id);
      if (llChoosePackage == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all four lookups pass.
      return new LayoutItemTemplateTypeBinding((LinearLayout) rootView, ivItem, llChoosePackage,
          tvItemContent, tvItemType);
    }
    // For example com.dranonix.template2:id/ll_choose_package.
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_item and tv_item_type are both absent, iv_item is named, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
