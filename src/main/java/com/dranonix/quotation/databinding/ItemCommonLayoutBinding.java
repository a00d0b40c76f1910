/*
 * Wraps one inflated item_common_layout tree and exposes its fourteen child views as public final
 * fields. Both inflate methods inflate that layout and pass the root to bind. An existing tree can
 * also go to bind directly. bind looks up each required id and throws for the first one that is
 * absent, so an instance exists only with every field set to a non-null view.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionLeftTv;

  @NonNull
  public final TextView actionRightTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView coverCv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView defaultIv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView priceDescribeTv;

  @NonNull
  public final TextView priceValueTv;

  @NonNull
  public final TagFlowLayout rvAttr;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only place that creates an instance. It passes the views in field
   * order after every lookup has succeeded.
   */
  private ItemCommonLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionLeftTv,
      @NonNull TextView actionRightTv, @NonNull CheckBox checkbox, @NonNull CardView coverCv,
      @NonNull ImageView coverIv, @NonNull ImageView defaultIv, @NonNull View dividerView,
      @NonNull TextView labelTv, @NonNull TextView priceDescribeTv,
      @NonNull TextView priceValueTv, @NonNull TagFlowLayout rvAttr,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionLeftTv = actionLeftTv;
    this.actionRightTv = actionRightTv;
    this.checkbox = checkbox;
    this.coverCv = coverCv;
    this.coverIv = coverIv;
    this.defaultIv = defaultIv;
    this.dividerView = dividerView;
    this.labelTv = labelTv;
    this.priceDescribeTv = priceDescribeTv;
    this.priceValueTv = priceValueTv;
    this.rvAttr = rvAttr;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // attachToParent is still false here, so the call returns the item root and not the parent;
    // the add below does the attaching.
    View root = inflater.inflate(R.layout.item_common_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // The only normal exit from this block is the return at its end. The code after the block
    // therefore runs only after a break, with id already set by the step that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, in a tree with
      // action_layout and action_left_tv but no action_right_tv, the third check breaks with id
      // set to R.id.action_right_tv, and the later ids are never searched.
      id = R.id.action_layout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_left_tv;
      TextView actionLeftTv = rootView.findViewById(id);
      if (actionLeftTv == null) {
        break missingId;
      }

      id = R.id.action_right_tv;
      TextView actionRightTv = rootView.findViewById(id);
      if (actionRightTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cover_cv;
      CardView coverCv = rootView.findViewById(id);
      if (coverCv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.default_iv;
      ImageView defaultIv = rootView.findViewById(id);
      if (defaultIv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.price_describe_tv;
      TextView priceDescribeTv = rootView.findViewById(id);
      if (priceDescribeTv == null) {
        break missingId;
      }

      id = R.id.price_value_tv;
      TextView priceValueTv = rootView.findViewById(id);
      if (priceValueTv == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      TagFlowLayout rvAttr = rootView.findViewById(id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass. A tree that has every id but a root
      // that is not a CardView throws ClassCastException here, not the missing-view error.
      return new ItemCommonLayoutBinding((CardView) rootView, actionLayout, actionLeftTv,
          actionRightTv, checkbox, coverCv, coverIv, defaultIv, dividerView, labelTv,
          priceDescribeTv, priceValueTv, rvAttr, subTitleTv, titleTv);
    }
    // getResourceName turns the stored int id into its full package:type/entry name. For the
    // example above, the message ends in id/action_right_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
