/*
 * Typed view references for item_cart, whose RelativeLayout root holds a name text, two buttons, a
 * corner image, a nested RecyclerView, and a top bar. Its IDs btnMdfProd, btnMore, rv_cart and
 * tv_xl_name are the same ones CartAdapter reads through its view holder for each cart row.
 * inflate builds the row and bind finds all six children in order, throwing a NullPointerException
 * that names the first ID it cannot find.
 */
package com.lorrolia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.cart.R;

public final class ItemCartBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the row layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMdfProd;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivTopLeft;

  /**
   * The list that CartAdapter fills with a ProdSlideAdapter for the group's products.
   */
  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvXlName;

  @NonNull
  public final RelativeLayout vCartTop;

  /**
   * Reached only through bind, once all six children have been found.
   */
  private ItemCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMdfProd,
      @NonNull ImageView btnMore, @NonNull ImageView ivTopLeft, @NonNull RecyclerView rvCart,
      @NonNull TextView tvXlName, @NonNull RelativeLayout vCartTop) {
    this.rootView = rootView;
    this.btnMdfProd = btnMdfProd;
    this.btnMore = btnMore;
    this.ivTopLeft = ivTopLeft;
    this.rvCart = rvCart;
    this.tvXlName = tvXlName;
    this.vCartTop = vCartTop;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only contributes layout params to the row.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A break from this block leaves id equal to the view that failed, since each ID is set before
    // its search.
    missingId: {
      // Order sets the reported ID: if btnMore and rv_cart are both missing, btnMore is named.
      id = R.id.btnMdfProd;
      TextView btnMdfProd = rootView.findViewById(id);
      if (btnMdfProd == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = rootView.findViewById(id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = rootView.findViewById(id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tv_xl_name;
      TextView tvXlName = rootView.findViewById(id);
      if (tvXlName == null) {
        break missingId;
      }

      id = R.id.v_cart_top;
      RelativeLayout vCartTop = rootView.findViewById(id);
      if (vCartTop == null) {
        break missingId;
      }

      // Returned only when every one of the six lookups found its view.
      return new ItemCartBinding((RelativeLayout) rootView, btnMdfProd, btnMore, ivTopLeft, rvCart,
          tvXlName, vCartTop);
    }
    // Turns the failing integer ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
