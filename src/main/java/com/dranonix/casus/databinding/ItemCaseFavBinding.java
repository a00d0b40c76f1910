/*
 * Holds typed references to two image views and three text views in the item_case_fav layout,
 * whose root is a RelativeLayout. Every route to an instance passes through bind. bind checks the
 * five children one after another, and only if all are found does it call the private constructor.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;

public final class ItemCaseFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  /**
   * Only bind calls this, with arguments it has already checked for null.
   */
  private ItemCaseFavBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFav, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching, when asked for, is done by addView,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_case_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseFavBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // If tv_city and tv_star are both missing, the search stops at tv_city: iv_cover and iv_fav
    // have passed, and tv_city is the value left in id.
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

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; if the layout's root is another type, it throws
      // ClassCastException after all five lookups have passed.
      return new ItemCaseFavBinding((RelativeLayout) rootView, ivCover, ivFav, tvCity, tvName,
          tvStar);
    }
    // Reached only through a break, so id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
