/*
 * Wraps the item_shop_info_part layout in a holder of final references. The layout is a
 * LinearLayout root with a cover image, eight TextViews, three RelativeLayout containers and one
 * divider View. inflate creates the view tree from the layout resource, optionally adds it to a
 * parent, then calls bind. bind can also be called directly on a tree that is already inflated.
 * Every lookup must succeed, or no binding is returned.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemShopInfoPartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vBtom1;

  @NonNull
  public final RelativeLayout vcover;

  @NonNull
  public final View vline2;

  @NonNull
  public final RelativeLayout vtop;

  private ItemShopInfoPartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvContent, @NonNull TextView tvCp, @NonNull TextView tvItemName,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1,
      @NonNull RelativeLayout vcover, @NonNull View vline2, @NonNull RelativeLayout vtop) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvCp = tvCp;
    this.tvItemName = tvItemName;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vcover = vcover;
    this.vline2 = vline2;
    this.vtop = vtop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInfoPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML are not turned into layout params,
    // so the caller must supply params when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfoPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. attachToParent takes effect only through the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shop_info_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfoPartBinding bind(@NonNull View rootView) {
    int id;
    // There are thirteen lookups, tried top to bottom. At the first null, break exits the block
    // with id still set to that ID, skips the constructor and reaches the throw.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = rootView.findViewById(id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_btom_1;
      RelativeLayout vBtom1 = rootView.findViewById(id);
      if (vBtom1 == null) {
        break missingId;
      }

      // vcover and vtop are matched by their exact lowercase IDs, and vline2 by its digit suffix.
      // Renaming any of them in the layout makes these R.id references fail to compile.
      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      id = R.id.vline2;
      View vline2 = rootView.findViewById(id);
      if (vline2 == null) {
        break missingId;
      }

      id = R.id.vtop;
      RelativeLayout vtop = rootView.findViewById(id);
      if (vtop == null) {
        break missingId;
      }

      // If only vline2 is absent, twelve lookups succeed and id ends as R.id.vline2. The exception
      // then names vline2, and no binding is built.
      return new ItemShopInfoPartBinding((LinearLayout) rootView, ivCover, tvContent, tvCp,
          tvItemName, tvModel, tvName, tvNumber, tvPrice, tvTag, vBtom1, vcover, vline2, vtop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
