/*
 * Wraps the item_exchange_record layout and keeps each of its views as a public final field: a
 * FrameLayout root containing a card, three image views, a LinearLayout, a RelativeLayout and four
 * text views. Callers get an instance from inflate, which inflates the layout and passes the root
 * to bind, or by calling bind on an existing view. bind resolves the ten children one by one in
 * the order the fields are listed. It constructs the binding only when every lookup succeeds, so a
 * caller never receives a partly filled instance.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemExchangeRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same FrameLayout the binding
   * was built from.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivRedeemed;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance goes through bind, which has confirmed that all ten child arguments
   * were found before this runs.
   */
  private ItemExchangeRecordBinding(@NonNull FrameLayout rootView, @NonNull CardView cardUrl,
      @NonNull ImageView ivCoins, @NonNull ImageView ivRedeemed, @NonNull ImageView ivUrl,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlContent, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.ivCoins = ivCoins;
    this.ivRedeemed = ivRedeemed;
    this.ivUrl = ivUrl;
    this.llDetail = llDetail;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that child. For example, if tv_price is missing, the lookups for card_url
    // through tv_num have already succeeded and tv_time is never searched.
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

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, even
      // when all ten children were found.
      return new ItemExchangeRecordBinding((FrameLayout) rootView, cardUrl, ivCoins, ivRedeemed,
          ivUrl, llDetail, rlContent, tvName, tvNum, tvPrice, tvTime);
    }
    // Only reached through a break. getResourceName turns the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
