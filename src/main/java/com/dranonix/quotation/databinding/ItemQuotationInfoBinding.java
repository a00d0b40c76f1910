/*
 * Gives typed access to the item_quotation_info layout. Its LinearLayout root holds a card, an
 * image banner, a recycler, a switch, four TextViews and two nested LinearLayouts. bind resolves
 * ten child IDs in order and throws, naming the first one missing. llItem is not looked up but is
 * the root view itself, so llItem and getRoot return the same object.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.common.ui.NoScrollRecycler;
import com.dranonix.quotation.R;

public final class ItemQuotationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShowImg;

  @NonNull
  public final BGABanner itemBanner;

  @NonNull
  public final LinearLayout llImg;

  /**
   * Always the same object as rootView, so changes made through llItem apply to the view returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItemImg;

  /**
   * Typed as NoScrollRecycler, so the view at rv_pro must be of that class; a view of any other
   * class there throws ClassCastException during bind.
   */
  @NonNull
  public final NoScrollRecycler rvPro;

  @NonNull
  public final Switch swImg;

  @NonNull
  public final TextView tvImgTab;

  @NonNull
  public final TextView tvItemLevel;

  @NonNull
  public final TextView tvItemSpace;

  @NonNull
  public final TextView tvPrice;

  private ItemQuotationInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvShowImg,
      @NonNull BGABanner itemBanner, @NonNull LinearLayout llImg, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llItemImg, @NonNull NoScrollRecycler rvPro, @NonNull Switch swImg,
      @NonNull TextView tvImgTab, @NonNull TextView tvItemLevel, @NonNull TextView tvItemSpace,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvShowImg = cvShowImg;
    this.itemBanner = itemBanner;
    this.llImg = llImg;
    this.llItem = llItem;
    this.llItemImg = llItemImg;
    this.rvPro = rvPro;
    this.swImg = swImg;
    this.tvImgTab = tvImgTab;
    this.tvItemLevel = tvItemLevel;
    this.tvItemSpace = tvItemSpace;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. When attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_quotation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_show_img;
      CardView cvShowImg = rootView.findViewById(id);
      if (cvShowImg == null) {
        break missingId;
      }

      id = R.id.item_banner;
      // The view at item_banner must be a BGABanner, or this assignment throws ClassCastException
      // instead of breaking out as missing.
      BGABanner itemBanner = rootView.findViewById(id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      // The root layout itself is the ll_item view
      LinearLayout llItem = (LinearLayout) rootView;

      // The root cast above has already run by this point, so a root that is not a LinearLayout
      // fails with ClassCastException before the remaining IDs are checked.
      id = R.id.ll_item_img;
      LinearLayout llItemImg = rootView.findViewById(id);
      if (llItemImg == null) {
        break missingId;
      }

      id = R.id.rv_pro;
      NoScrollRecycler rvPro = rootView.findViewById(id);
      if (rvPro == null) {
        break missingId;
      }

      id = R.id.sw_img;
      Switch swImg = rootView.findViewById(id);
      if (swImg == null) {
        break missingId;
      }

      id = R.id.tv_img_tab;
      TextView tvImgTab = rootView.findViewById(id);
      if (tvImgTab == null) {
        break missingId;
      }

      id = R.id.tv_item_level;
      TextView tvItemLevel = rootView.findViewById(id);
      if (tvItemLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_space;
      TextView tvItemSpace = rootView.findViewById(id);
      if (tvItemSpace == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemQuotationInfoBinding((LinearLayout) rootView, cvShowImg, itemBanner, llImg,
          llItem, llItemImg, rvPro, swImg, tvImgTab, tvItemLevel, tvItemSpace, tvPrice);
    }
    // Since ll_item is never looked up, it can never appear in this message, and a layout missing
    // that ID still binds as long as the other ten are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
