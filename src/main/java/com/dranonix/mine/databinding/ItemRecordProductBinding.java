/*
 * Exposes the item_record_product view tree: a RelativeLayout root, two ImageViews, four TextViews
 * and a nested RelativeLayout named vcover. inflate creates the tree and hands the root to bind.
 * bind resolves the seven children in declaration order and builds the holder only when every one
 * is present. Otherwise it throws an exception naming the first ID it failed to find.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemRecordProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vcover;

  private ItemRecordProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFav, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params only. Attachment is decided solely by attachToParent in
    // the branch below.
    View root = inflater.inflate(R.layout.item_record_product, parent, false);
    // Attaching with a null parent fails at addView, so a parent is required when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed sequence and stop at the first null. If tv_price is missing, iv_cover
    // through tv_name were already found, id still equals R.id.tv_price, and neither tv_tag nor
    // vcover is searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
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

      id = R.id.vcover;
      // vcover is typed separately from the root, so a view with this ID that is not a
      // RelativeLayout throws ClassCastException at this assignment.
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // This cast applies to the bound root, which must also be a RelativeLayout.
      return new ItemRecordProductBinding((RelativeLayout) rootView, ivCover, ivFav, tvModel,
          tvName, tvPrice, tvTag, vcover);
    }
    // getResourceName converts the stored ID into a name such as <package>:id/tv_tag for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
