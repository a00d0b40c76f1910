/*
 * Wraps the item_to_exam2_head layout: a CardView, an image, a title text and the LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds card_url, iv_url and tv_title in
 * that order and throws a NullPointerException naming the first one absent.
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

public final class ItemToExam2HeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvTitle;

  private ItemToExam2HeadBinding(@NonNull LinearLayout rootView, @NonNull CardView cardUrl,
      @NonNull ImageView ivUrl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.ivUrl = ivUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToExam2HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToExam2HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true also calls addView on it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_to_exam2_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToExam2HeadBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the current lookup at each break; if card_url is found but iv_url is not,
    // the message names iv_url and tv_title is never searched.
    missingId: {
      id = R.id.card_url;
      CardView cardUrl = (CardView) rootView.findViewById(id);
      if (cardUrl == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = (ImageView) rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children are found, so a wrong root
      // type gives ClassCastException here.
      return new ItemToExam2HeadBinding((LinearLayout) rootView, cardUrl, ivUrl, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
