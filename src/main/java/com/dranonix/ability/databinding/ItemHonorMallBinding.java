/*
 * Wraps the item_honor_mall layout, a FrameLayout root holding a CardView, two image views and two
 * text views. inflate inflates the layout and hands the root to bind, which also serves views
 * inflated elsewhere. bind looks up card_view, iv_coins, iv_url, tv_name and tv_price in that
 * order. It builds the binding through the private constructor only if all five exist.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemHonorMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemHonorMallBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCoins, @NonNull ImageView ivUrl, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCoins = ivCoins;
    this.ivUrl = ivUrl;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent contribute layout parameters without
    // adding the view. The explicit addView below is then the only attachment, and it never
    // happens twice.
    View root = inflater.inflate(R.layout.item_honor_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to that child, skipping the later
    // lookups and the return, so control falls through to the exception.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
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

      // The cast requires the root of the bound view to be a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new ItemHonorMallBinding((FrameLayout) rootView, cardView, ivCoins, ivUrl, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
