/*
 * Binds the item_part_img layout: a cover image and a "more" label in a RelativeLayout root.
 * inflate passes the root to bind, which resolves iv_cover and then tv_more. It returns the
 * wrapper, or throws a NullPointerException naming the first id not found.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemPartImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMore;

  private ItemPartImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvMore = tvMore;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching waits for addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_part_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress. If iv_cover resolves but tv_more does not, tv_more is the
    // id reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException.
      return new ItemPartImgBinding((RelativeLayout) rootView, ivCover, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
