/*
 * Wraps the window_cart_discount layout and holds its root and child views as final fields, so
 * callers reach them without doing their own lookups. Both inflate methods end in bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up fifteen views by id in a fixed
 * order. The binding is built only when all of them are found; otherwise bind throws, naming the
 * first id that is absent.
 */
package com.lorrolia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.cart.R;

public final class WindowCartDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView btnCoupon;

  @NonNull
  public final TextView btnDiscount;

  @NonNull
  public final EditText edtCoupon;

  @NonNull
  public final ImageView ivDel;

  /**
   * Same object as rootView, since bind fills it by casting the root itself instead of looking up
   * an id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vItem01;

  @NonNull
  public final RelativeLayout vItem02;

  @NonNull
  public final RelativeLayout vItem03;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopView;

  /**
   * Private, so every instance comes from bind after each view has been checked as non-null.
   */
  private WindowCartDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfig,
      @NonNull TextView btnCoupon, @NonNull TextView btnDiscount, @NonNull EditText edtCoupon,
      @NonNull ImageView ivDel, @NonNull LinearLayout layoutRoot, @NonNull TextView tv001,
      @NonNull TextView tv002, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vItem01, @NonNull RelativeLayout vItem02,
      @NonNull RelativeLayout vItem03, @NonNull View vLine, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.btnCoupon = btnCoupon;
    this.btnDiscount = btnDiscount;
    this.edtCoupon = edtCoupon;
    this.ivDel = ivDel;
    this.layoutRoot = layoutRoot;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvTitle = tvTitle;
    this.vItem01 = vItem01;
    this.vItem02 = vItem02;
    this.vItem03 = vItem03;
    this.vLine = vLine;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCartDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCartDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view, so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.window_cart_discount, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static WindowCartDiscountBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    // Each step stores an id, looks it up under the root and breaks out on null. Finding all
    // fifteen returns from inside the block, so reaching its end means a view was missing.
    missingId: {
      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btnCoupon;
      TextView btnCoupon = rootView.findViewById(id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btnDiscount;
      TextView btnDiscount = rootView.findViewById(id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.edt_coupon;
      EditText edtCoupon = rootView.findViewById(id);
      if (edtCoupon == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so a root that is not a LinearLayout fails here with
      // a ClassCastException before the remaining ids are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_001;
      TextView tv001 = rootView.findViewById(id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv_002;
      TextView tv002 = rootView.findViewById(id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_item01;
      RelativeLayout vItem01 = rootView.findViewById(id);
      if (vItem01 == null) {
        break missingId;
      }

      id = R.id.v_item02;
      RelativeLayout vItem02 = rootView.findViewById(id);
      if (vItem02 == null) {
        break missingId;
      }

      id = R.id.v_item03;
      RelativeLayout vItem03 = rootView.findViewById(id);
      if (vItem03 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowCartDiscountBinding((LinearLayout) rootView, btnConfig, btnCoupon,
          btnDiscount, edtCoupon, ivDel, layoutRoot, tv001, tv002, tvPrice1, tvPrice2, tvTitle,
          vItem01, vItem02, vItem03, vLine, vTopView);
    }
    // Only the first missing id in lookup order is named; for example, if both tv_002 and v_line
    // are absent, the message names tv_002.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returns for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
