/*
 * Binds the item_menu_1 layout: an arrow icon, a second icon and a name label inside a
 * LinearLayout root. inflate produces the root and bind resolves iv_arrow, iv_icon_1 and tv_name_1
 * in that order. The first id not found stops bind with a NullPointerException naming it, so every
 * field of a returned instance is set.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemMenu1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final TextView tvName1;

  private ItemMenu1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon1, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon1 = ivIcon1;
    this.tvName1 = tvName1;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only. The addView call below attaches the view,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenu1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup. If iv_arrow and iv_icon_1 resolve but tv_name_1 does
    // not, the message names tv_name_1.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups
      // succeed.
      return new ItemMenu1Binding((LinearLayout) rootView, ivArrow, ivIcon1, tvName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
