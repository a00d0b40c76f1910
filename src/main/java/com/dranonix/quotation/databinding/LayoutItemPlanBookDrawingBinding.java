/*
 * Binds the layout_item_plan_book_drawing layout to typed fields for its LinearLayout root, two
 * CardViews, two ImageViews and two TextViews. inflate creates the tree and delegates to bind.
 * bind searches for the six children in a fixed order. It throws naming the first one not found,
 * or passes all six to the private constructor. The fields are final, so each binding stays tied
 * to one tree, and a recycled view needs bind called again.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LayoutItemPlanBookDrawingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike some row layouts, no public field here also refers to the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvNum;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivNoSelect;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked all six children are
   * non-null.
   */
  private LayoutItemPlanBookDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvItem, @NonNull CardView cvNum, @NonNull ImageView ivItem,
      @NonNull ImageView ivNoSelect, @NonNull TextView tvNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.cvNum = cvNum;
    this.ivItem = ivItem;
    this.ivNoSelect = ivNoSelect;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPlanBookDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPlanBookDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's root rather than the
    // parent. A given parent still supplies layout params, and the addView below does the
    // attaching; the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_plan_book_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPlanBookDrawingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup. If cv_item, cv_num and iv_item are found but
    // iv_no_select is not, the break leaves id as iv_no_select's id, and tv_num and tv_type are
    // never searched for.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = (CardView) rootView.findViewById(id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.cv_num;
      CardView cvNum = (CardView) rootView.findViewById(id);
      if (cvNum == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = (ImageView) rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_no_select;
      ImageView ivNoSelect = (ImageView) rootView.findViewById(id);
      if (ivNoSelect == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast here throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutItemPlanBookDrawingBinding((LinearLayout) rootView, cvItem, cvNum, ivItem,
          ivNoSelect, tvNum, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
