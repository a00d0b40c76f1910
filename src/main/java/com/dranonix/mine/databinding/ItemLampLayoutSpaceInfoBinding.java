/*
 * Gives typed access to the views of the item_lamp_layout_space_info layout, including a
 * BGABanner, a NoScrollRecycler and a Switch. inflate builds the tree and hands its root to bind.
 * bind checks each required id in order and returns a populated instance, or throws with the name
 * of the first id it did not find. The root doubles as the llItem field, so that field and
 * getRoot() refer to one object.
 */
package com.dranonix.mine.databinding;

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
import com.dranonix.mine.R;

public final class ItemLampLayoutSpaceInfoBinding implements ViewBinding {
  /**
   * This holds the same object as llItem, because bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShowImg;

  @NonNull
  public final BGABanner itemBanner;

  @NonNull
  public final LinearLayout llImg;

  /**
   * This field is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItemImg;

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

  /**
   * Called only from bind once all ten lookups succeed, so each field is non-null.
   */
  private ItemLampLayoutSpaceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvShowImg, @NonNull BGABanner itemBanner, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llItemImg,
      @NonNull NoScrollRecycler rvPro, @NonNull Switch swImg, @NonNull TextView tvImgTab,
      @NonNull TextView tvItemLevel, @NonNull TextView tvItemSpace, @NonNull TextView tvPrice) {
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
  public static ItemLampLayoutSpaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampLayoutSpaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent's
    // type, while adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.item_lamp_layout_space_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampLayoutSpaceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so that order decides which id is reported when several
    // are absent: if both item_banner and tv_price are missing, only item_banner is named.
    missingId: {
      id = R.id.cv_show_img;
      CardView cvShowImg = rootView.findViewById(id);
      if (cvShowImg == null) {
        break missingId;
      }

      id = R.id.item_banner;
      BGABanner itemBanner = rootView.findViewById(id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      // If the layout's top element is not a LinearLayout, this cast throws ClassCastException
      // before the remaining ids are checked.
      LinearLayout llItem = (LinearLayout) rootView;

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

      // The constructor receives rootView twice, once as the root and once through llItem.
      return new ItemLampLayoutSpaceInfoBinding((LinearLayout) rootView, cvShowImg, itemBanner,
          llImg, llItem, llItemImg, rvPro, swImg, tvImgTab, tvItemLevel, tvItemSpace, tvPrice);
    }
    // Turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
