/*
 * Keeps typed references to the check image and the name label inside the item_window_shop layout,
 * whose root is a LinearLayout. The inflate overloads create the tree and delegate to bind, the
 * only place the fields are resolved. bind either returns a complete instance or throws a
 * NullPointerException naming the missing id.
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

public final class ItemWindowShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private ItemWindowShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the view is added to parent only through the addView
    // call below.
    View root = inflater.inflate(R.layout.item_window_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowShopBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // If iv_check exists but tv_name does not, id is left holding tv_name's id when the break
    // reaches the throw.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWindowShopBinding((LinearLayout) rootView, ivCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
