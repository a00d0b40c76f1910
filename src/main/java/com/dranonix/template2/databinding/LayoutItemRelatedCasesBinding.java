/*
 * Holds typed references to a cover image, a rating bar and two text views that sit inside one
 * CardView root. Both inflate methods build the view tree from layout_item_related_cases and pass
 * its root to bind. bind looks each child up by id in a fixed order and creates the holder only
 * when every lookup succeeds. The fields are final and set once by the private constructor, so a
 * holder keeps the views it was built with.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.dranonix.template2.R;

public final class LayoutItemRelatedCasesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvProvinceCity;

  private LayoutItemRelatedCasesBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull SimpleRatingBar ratingbar, @NonNull TextView tvItemName,
      @NonNull TextView tvProvinceCity) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ratingbar = ratingbar;
    this.tvItemName = tvItemName;
    this.tvProvinceCity = tvProvinceCity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRelatedCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRelatedCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that parent supplies only layout params; attaching
    // through addView afterwards keeps root pointing at the item view rather than at parent.
    View root = inflater.inflate(R.layout.layout_item_related_cases, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRelatedCasesBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_province_city;
      TextView tvProvinceCity = rootView.findViewById(id);
      if (tvProvinceCity == null) {
        break missingId;
      }

      // The root must itself be a CardView, otherwise this cast throws ClassCastException after
      // all four lookups have passed.
      return new LayoutItemRelatedCasesBinding((CardView) rootView, ivCover, ratingbar, tvItemName,
          tvProvinceCity);
    }
    // Gives the full name, for example com.dranonix.template2:id/ratingbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named: if ratingbar and tv_item_name are both
    // absent, the message names ratingbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
