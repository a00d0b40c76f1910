/*
 * Binds the item_case_space_img layout, a LinearLayout holding a cover image, a content text, a
 * tag layout, a nested list and a sub-section. The inflate overloads and bind all lead to one
 * private constructor. bind calls it only after all six children are found, so the public fields
 * are non-null once an instance exists.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCaseSpaceImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so only TextView methods are reachable through this field, whatever the
   * ID name suggests.
   */
  @NonNull
  public final TextView btnSub;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RecyclerView rvSub;

  /**
   * Stored as found; the binding sets no adapter or listener on this TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout tfProduct;

  @NonNull
  public final TextView tvContent;

  private ItemCaseSpaceImgBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSub,
      @NonNull ImageView ivCover, @NonNull LinearLayout llSub, @NonNull RecyclerView rvSub,
      @NonNull TagFlowLayout tfProduct, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.ivCover = ivCover;
    this.llSub = llSub;
    this.rvSub = rvSub;
    this.tfProduct = tfProduct;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseSpaceImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseSpaceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens separately through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_case_space_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseSpaceImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Lookups run in field order, and the first absent ID ends the search. For example, with
    // ll_sub and tf_product both missing, btn_sub and iv_cover pass and the exception names
    // ll_sub.
    missingId: {
      id = R.id.btn_sub;
      TextView btnSub = rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      RecyclerView rvSub = rootView.findViewById(id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tf_product;
      // The result is cast to TagFlowLayout on assignment, so a view with this ID of another class
      // throws ClassCastException instead of reaching the missing-ID message.
      TagFlowLayout tfProduct = rootView.findViewById(id);
      if (tfProduct == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemCaseSpaceImgBinding((LinearLayout) rootView, btnSub, ivCover, llSub, rvSub,
          tfProduct, tvContent);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
