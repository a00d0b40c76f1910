/*
 * Gives typed access to the views of the popu_exchange layout: a FrameLayout root holding a
 * CardView, two image views and nine text views. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by ID, stops at the first one that is absent, and
 * otherwise passes all twelve to the private constructor. The object holds only view references
 * and keeps no other state, so callers work through its public fields and place getRoot() in a
 * container.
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

public final class PopuExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopuExchangeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardUrl,
      @NonNull ImageView ivCoins, @NonNull ImageView ivUrl, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.ivCoins = ivCoins;
    this.ivUrl = ivUrl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so the inflater can
    // build LayoutParams for that parent. Attaching is then done by hand below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popu_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the ID that was not found. Lookups run in field order, so if both card_url
    // and tv_sure are absent, only card_url is reported.
    missingId: {
      id = R.id.card_url;
      CardView cardUrl = rootView.findViewById(id);
      if (cardUrl == null) {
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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here, after every child lookup has succeeded.
      return new PopuExchangeBinding((FrameLayout) rootView, cardUrl, ivCoins, ivUrl, tv1, tv2, tv3,
          tv4, tvCancel, tvName, tvNum, tvPrice, tvSure);
    }
    // Reached only via a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, for example one ending in id/tv_price when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
