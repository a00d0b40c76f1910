/*
 * Gives typed access to the activity_shop_info layout: a LinearLayout root with two RelativeLayout
 * bars, back, edit and menu images, a RecyclerView, and five text views for title, price, coupon
 * price and tips. inflate creates the view tree and bind resolves all eleven children in the order
 * the fields are declared. bind stops at the first missing view and throws, so a returned holder
 * always has every field set.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityShopInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvCoupPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vNormal;

  @NonNull
  public final RelativeLayout vTop;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private ActivityShopInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnEdit, @NonNull ImageView ivMenu, @NonNull RecyclerView rvShop,
      @NonNull TextView tvCoupPrice, @NonNull TextView tvPrice, @NonNull TextView tvTip1,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull RelativeLayout vNormal,
      @NonNull RelativeLayout vTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.ivMenu = ivMenu;
    this.rvShop = rvShop;
    this.tvCoupPrice = tvCoupPrice;
    this.tvPrice = tvPrice;
    this.tvTip1 = tvTip1;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vNormal = vNormal;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached below; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception below can name whichever view was missing
    // first.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // This id is camel case while its neighbours, such as btn_back and tv_tips, use underscores;
      // each must match the layout exactly.
      id = R.id.btnEdit;
      ImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tv_coup_price;
      TextView tvCoupPrice = rootView.findViewById(id);
      if (tvCoupPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vNormal;
      RelativeLayout vNormal = rootView.findViewById(id);
      if (vNormal == null) {
        break missingId;
      }

      id = R.id.v_top;
      RelativeLayout vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only if all eleven views were found; the cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new ActivityShopInfoBinding((LinearLayout) rootView, btnBack, btnEdit, ivMenu, rvShop,
          tvCoupPrice, tvPrice, tvTip1, tvTips, tvTitle, vNormal, vTop);
    }
    // For example, if rv_shop is absent, id still holds R.id.rv_shop and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
