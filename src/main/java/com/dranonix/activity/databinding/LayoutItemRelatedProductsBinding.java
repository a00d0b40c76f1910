/*
 * Binds the RelativeLayout root and six child views of the layout_item_related_products layout to
 * typed fields, one of them a LabelTextView. The inflate methods build the tree and pass it to
 * bind. bind looks up iv_check, iv_url, tv_item, tv_name, tv_state1 and v_line in that order and
 * throws a NullPointerException naming the first id not found. bind can also be given a view
 * inflated elsewhere.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.LabelTextView;

public final class LayoutItemRelatedProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvName;

  /**
   * The view at tv_state1 must be a LabelTextView, not just a TextView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LabelTextView tvState1;

  /**
   * A plain View, so any view type with the id v_line passes.
   */
  @NonNull
  public final View vLine;

  private LayoutItemRelatedProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivUrl, @NonNull TextView tvItem,
      @NonNull TextView tvName, @NonNull LabelTextView tvState1, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivUrl = ivUrl;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.tvState1 = tvState1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_related_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRelatedProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if iv_url is absent, id stays R.id.iv_url at the break and the four later
    // lookups are skipped. The message then ends with package:id/iv_url.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = (ImageView) rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = (TextView) rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      LabelTextView tvState1 = (LabelTextView) rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must itself be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new LayoutItemRelatedProductsBinding((RelativeLayout) rootView, ivCheck, ivUrl, tvItem,
          tvName, tvState1, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
