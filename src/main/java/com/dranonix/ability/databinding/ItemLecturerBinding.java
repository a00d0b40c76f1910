/*
 * Binds the item_lecturer layout. bind looks up seven required children by id, uses the root
 * FrameLayout itself as flContent, and keeps them all in final public fields. Both inflate
 * overloads finish in bind, so a returned binding has passed every lookup. The first child not
 * found ends bind with a NullPointerException naming its id.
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

public final class ItemLecturerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardUrl;

  /**
   * bind sets this to the root view, so it and getRoot are one object.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Declared and cast as a TextView, so the view with id iv_detail must be a TextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivDetail;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemLecturerBinding(@NonNull FrameLayout rootView, @NonNull CardView cardUrl,
      @NonNull FrameLayout flContent, @NonNull TextView ivDetail, @NonNull ImageView ivUrl,
      @NonNull TextView tvDes, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
    this.ivUrl = ivUrl;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, once, and when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_lecturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Each id is set before its lookup, so a break leaves id on the missing view, and the lookup
    // order decides which view is named when several are absent. Example: if tv_label and tv_num
    // are both missing, only tv_label is reported.
    missingId: {
      id = R.id.card_url;
      CardView cardUrl = (CardView) rootView.findViewById(id);
      if (cardUrl == null) {
        break missingId;
      }

      // The root cast sits after card_url's lookup, so a root that is not a FrameLayout raises
      // ClassCastException only when card_url exists.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_detail;
      TextView ivDetail = (TextView) rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = (ImageView) rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemLecturerBinding((FrameLayout) rootView, cardUrl, flContent, ivDetail, ivUrl,
          tvDes, tvLabel, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
