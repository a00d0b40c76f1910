/*
 * Gives typed access to the views of the activity_order_add_product layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * builds the instance only when none is missing. Otherwise bind throws with the resource name of
 * the first missing id. Every field is set once in the constructor and stays non-null afterwards.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.MyRecycleView;
import com.dranonix.activity.widget.TitleView;

public final class ActivityOrderAddProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRecycleView addProductRecyclerView;

  @NonNull
  public final TextView btnAddProduct;

  @NonNull
  public final RelativeLayout btnBg;

  @NonNull
  public final TitleView vTitle;

  private ActivityOrderAddProductBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRecycleView addProductRecyclerView, @NonNull TextView btnAddProduct,
      @NonNull RelativeLayout btnBg, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.addProductRecyclerView = addProductRecyclerView;
    this.btnAddProduct = btnAddProduct;
    this.btnBg = btnBg;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that match it; attaching, if requested,
    // happens in the branch below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_product_recycler_view;
      // The generic findViewById result is cast on assignment, so a view with this id but an
      // unrelated class raises ClassCastException here instead of returning null.
      MyRecycleView addProductRecyclerView = rootView.findViewById(id);
      if (addProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_add_product;
      TextView btnAddProduct = rootView.findViewById(id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      RelativeLayout btnBg = rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new ActivityOrderAddProductBinding((RelativeLayout) rootView, addProductRecyclerView,
          btnAddProduct, btnBg, vTitle);
    }
    // getResourceName returns the package:type/entry form, so if btn_bg were the first view not
    // found, the message would end in id/btn_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
