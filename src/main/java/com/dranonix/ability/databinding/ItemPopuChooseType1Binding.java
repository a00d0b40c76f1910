/*
 * Wraps the item_popu_choose_type1 layout as typed fields: an arrow image, a key text, three plain
 * views (v_bottom, v_circle, v_top) and the RelativeLayout root. inflate builds the view tree and
 * hands it to bind. bind checks the five required children in a fixed order and stops at the first
 * one that is absent, reporting its resource name in a NullPointerException. Callers therefore get
 * either a fully populated binding or an exception, never a partial one.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemPopuChooseType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The same instance as rootLayout; both come from the single root passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vTop;

  private ItemPopuChooseType1Binding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rootView, @NonNull TextView tvKey,
      @NonNull View vBottom, @NonNull View vCircle, @NonNull View vTop) {
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.vBottom = vBottom;
    this.vCircle = vCircle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPopuChooseType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuChooseType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popu_choose_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuChooseType1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break reports the right name; for example, if
    // v_circle is missing, the checks for iv_arrow, tv_key and v_bottom have passed and the
    // message names v_circle.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This cast runs after iv_arrow is found, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than the missing-view error.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = rootView.findViewById(id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemPopuChooseType1Binding((RelativeLayout) rootView, ivArrow, rootView2, tvKey,
          vBottom, vCircle, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
