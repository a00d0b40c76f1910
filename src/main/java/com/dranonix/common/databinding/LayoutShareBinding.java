/*
 * Wraps the view tree inflated from R.layout.layout_share: a ScrollView root and twenty-one
 * required views inside it, namely an EqualImageView, a CircleImageView, eight ImageViews, a plain
 * View, two LinearLayouts and eight TextViews. Both inflate overloads end in bind. bind looks up
 * every child by ID in a fixed order and builds the binding only when all of them are found. The
 * first absent ID stops the lookups and is reported in a NullPointerException.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.CircleImageView;
import com.dranonix.common.widget.EqualImageView;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EqualImageView ivCover;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final View lineCity;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeek;

  private LayoutShareBinding(@NonNull ScrollView rootView, @NonNull EqualImageView ivCover,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivHello, @NonNull ImageView ivPlay,
      @NonNull ImageView ivQr, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull View lineCity, @NonNull LinearLayout llCity, @NonNull LinearLayout llDown,
      @NonNull TextView tvCity, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull TextView tvRealname, @NonNull TextView tvShop,
      @NonNull TextView tvType, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivHello = ivHello;
    this.ivPlay = ivPlay;
    this.ivQr = ivQr;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.lineCity = lineCity;
    this.llCity = llCity;
    this.llDown = llDown;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvRealname = tvRealname;
    this.tvShop = tvShop;
    this.tvType = tvType;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes have no container
    // to resolve against, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attachToRoot is always
    // false, so the inflated ScrollView is returned rather than parent; the attaching happens in
    // the addView below.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException; the one-argument overload never reaches this branch because it
      // passes false.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Storing each ID in id before its lookup lets the code after the block name the view that
      // failed. Only the first miss in this order is reported: if iv_play and tv_week are both
      // absent, the message names iv_play.
      id = R.id.iv_cover;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view with this ID but of another class fails with ClassCastException, not with a
      // missing-view report.
      EqualImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      ImageView ivHello = rootView.findViewById(id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.line_city;
      // Bound as a plain View, so a view of any class with this ID is accepted.
      View lineCity = rootView.findViewById(id);
      if (lineCity == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = rootView.findViewById(id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one children are found, so a root that is not a
      // ScrollView throws ClassCastException here instead of a NullPointerException.
      return new LayoutShareBinding((ScrollView) rootView, ivCover, ivHead, ivHello, ivPlay, ivQr,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, lineCity, llCity, llDown, tvCity, tvContent,
          tvDay, tvName, tvRealname, tvShop, tvType, tvWeek);
    }
    // Reached only through a break, so id holds the ID that failed; getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
