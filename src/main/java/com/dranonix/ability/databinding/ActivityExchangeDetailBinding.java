/*
 * Exposes the views of the activity_exchange_detail layout, whose root is a LinearLayout, as final
 * fields. Whether the tree comes from inflate or is handed to bind directly, bind is the single
 * place where the binding is assembled. bind finds each child by ID in the order the fields are
 * declared and requires all of them. It returns a fully populated binding, or throws a
 * NullPointerException naming the first ID that has no view.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

/**
 * Holds no state beyond the view references captured at bind time. The referenced views themselves
 * stay mutable and are updated through these fields.
 */
public final class ActivityExchangeDetailBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. It is cast there, not searched for by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivRedeemed;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llShouhuoBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvCdKey;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only source of instances. Every parameter has already passed a null
   * check before this is called.
   */
  private ActivityExchangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardUrl, @NonNull ImageView ivBack, @NonNull ImageView ivCoins,
      @NonNull ImageView ivRedeemed, @NonNull ImageView ivUrl, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llShouhuoBg, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvCdKey,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.ivBack = ivBack;
    this.ivCoins = ivCoins;
    this.ivRedeemed = ivRedeemed;
    this.ivUrl = ivUrl;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llShouhuoBg = llShouhuoBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvCdKey = tvCdKey;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller adds
    // getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent contribute layout params without adding the
    // view. The explicit addView then attaches it only when asked, and bind works on the root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved. It is read after the labeled block only when some
    // lookup came back null.
    int id;
    // A break from this labeled block abandons the remaining lookups and the constructor call, and
    // jumps straight to the exception below.
    missingId: {
      // Lookups run from card_url to v_line. When several views are absent, only the earliest in
      // this sequence is reported.
      id = R.id.card_url;
      CardView cardUrl = rootView.findViewById(id);
      if (cardUrl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_redeemed;
      ImageView ivRedeemed = rootView.findViewById(id);
      if (ivRedeemed == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_shouhuo_bg;
      LinearLayout llShouhuoBg = rootView.findViewById(id);
      if (llShouhuoBg == null) {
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

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_cd_key;
      TextView tvCdKey = rootView.findViewById(id);
      if (tvCdKey == null) {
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

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all twenty lookups succeed. A root of
      // another type raises ClassCastException here, not the missing-view error.
      return new ActivityExchangeDetailBinding((LinearLayout) rootView, cardUrl, ivBack, ivCoins,
          ivRedeemed, ivUrl, ll1, ll2, llShouhuoBg, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvCdKey,
          tvName, tvNum, tvPrice, vLine);
    }
    // Example: with every view present except tv_cd_key, the first sixteen lookups pass. The block
    // exits with id set to R.id.tv_cd_key, and the message ends in its package:id/tv_cd_key
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
