/*
 * Binds the item_menu_2 layout: an icon and a name label in a LinearLayout root. inflate hands the
 * new root to bind, which resolves iv_icon_2 and then tv_name_2, returning the wrapper or throwing
 * a NullPointerException naming the first id missing.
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

public final class ItemMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvName2;

  private ItemMenu2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon2,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivIcon2 = ivIcon2;
    this.tvName2 = tvName2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenu2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_icon_2 is absent, tv_name_2 is never looked up and only iv_icon_2 is reported.
    missingId: {
      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with ClassCastException.
      return new ItemMenu2Binding((LinearLayout) rootView, ivIcon2, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
