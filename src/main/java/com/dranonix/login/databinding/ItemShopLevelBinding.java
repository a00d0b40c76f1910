/*
 * Maps the item_shop_level layout to typed fields: a LinearLayout root holding an arrow image and
 * a level text view. inflate builds the view and passes it to bind, which requires both children
 * and throws with the missing id's name otherwise.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.login.R;

public final class ItemShopLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLevel;

  private ItemShopLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned unattached but still gets parent's layout
    // params, which lets a container add it later.
    View root = inflater.inflate(R.layout.item_shop_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each lookup so that a break leaves the failed id for the error
      // message.
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the item layout's root to be a LinearLayout.
      return new ItemShopLevelBinding((LinearLayout) rootView, ivArrow, tvLevel);
    }
    // Only a failed lookup gets here; getResourceName supplies the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
