/*
 * Holds typed references to the views of the activity_cart layout: a LinearLayout root plus 19
 * required children, each a public final field. Instances come only from inflate or bind. inflate
 * builds the view tree and hands it to bind, which finds every child by ID in a fixed order and
 * passes them all to the private constructor. If any child is absent, no instance is made and a
 * NullPointerException names the first missing ID.
 */
package com.lorrolia.cart.databinding;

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

import com.lorrolia.cart.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout, so the layout's
   * root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClearAll;

  @NonNull
  public final RelativeLayout btnCoupon;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnEditMode;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout btnSelectAll;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancelCoup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCoupPrice;

  @NonNull
  public final TextView tvCoupTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBomCoup;

  @NonNull
  public final RelativeLayout vNormal;

  /**
   * Private so every instance passes through bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClearAll, @NonNull RelativeLayout btnCoupon,
      @NonNull TextView btnDelete, @NonNull ImageView btnEditMode, @NonNull TextView btnSave,
      @NonNull LinearLayout btnSelectAll, @NonNull ImageView iv1, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancelCoup, @NonNull TextView tvCount, @NonNull TextView tvCoupPrice,
      @NonNull TextView tvCoupTip, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull LinearLayout vBomCoup, @NonNull RelativeLayout vNormal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearAll = btnClearAll;
    this.btnCoupon = btnCoupon;
    this.btnDelete = btnDelete;
    this.btnEditMode = btnEditMode;
    this.btnSave = btnSave;
    this.btnSelectAll = btnSelectAll;
    this.iv1 = iv1;
    this.ivSelect = ivSelect;
    this.llAdd = llAdd;
    this.recyclerView = recyclerView;
    this.tvCancelCoup = tvCancelCoup;
    this.tvCount = tvCount;
    this.tvCoupPrice = tvCoupPrice;
    this.tvCoupTip = tvCoupTip;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vBomCoup = vBomCoup;
    this.vNormal = vNormal;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; any
    // attaching is done below, and the returned root stays the layout itself.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // A true flag needs a non-null parent, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID before the lookup, so breaking out of this labeled block leaves id
    // holding the view that was not found.
    missingId: {
      // Lookup order decides the reported ID: if both btn_clear_all and tv_price are absent, the
      // message names btn_clear_all.
      id = R.id.btn_back;
      // findViewById searches rootView itself and all of its descendants.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear_all;
      ImageView btnClearAll = rootView.findViewById(id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnCoupon;
      RelativeLayout btnCoupon = rootView.findViewById(id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_mode;
      ImageView btnEditMode = rootView.findViewById(id);
      if (btnEditMode == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      LinearLayout btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancelCoup;
      TextView tvCancelCoup = rootView.findViewById(id);
      if (tvCancelCoup == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coup_price;
      TextView tvCoupPrice = rootView.findViewById(id);
      if (tvCoupPrice == null) {
        break missingId;
      }

      id = R.id.tvCoupTip;
      TextView tvCoupTip = rootView.findViewById(id);
      if (tvCoupTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBomCoup;
      LinearLayout vBomCoup = rootView.findViewById(id);
      if (vBomCoup == null) {
        break missingId;
      }

      id = R.id.vNormal;
      RelativeLayout vNormal = rootView.findViewById(id);
      if (vNormal == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded.
      return new ActivityCartBinding((LinearLayout) rootView, btnBack, btnClearAll, btnCoupon,
          btnDelete, btnEditMode, btnSave, btnSelectAll, iv1, ivSelect, llAdd, recyclerView,
          tvCancelCoup, tvCount, tvCoupPrice, tvCoupTip, tvPrice, tvTitle, vBomCoup, vNormal);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
