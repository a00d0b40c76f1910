/*
 * Inflates or binds item_popup_ranking: a LinearLayout root with an ImageView iv_circle and a
 * TextView tv_title. inflate always goes through bind, which checks iv_circle and then tv_title
 * and builds the binding only when both exist. lltContainer is not looked up by id. It is the root
 * view cast to LinearLayout, so lltContainer and getRoot return the same object.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemPopupRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LinearLayout lltContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemPopupRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCircle, @NonNull LinearLayout lltContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.lltContainer = lltContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added below only when attachToParent is
    // true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_popup_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      // There is no lookup here, so this step never leaves the block early. A root that is not a
      // LinearLayout throws ClassCastException here, before tv_title is searched.
      LinearLayout lltContainer = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPopupRankingBinding((LinearLayout) rootView, ivCircle, lltContainer, tvTitle);
    }
    // id is iv_circle or tv_title, whichever lookup came back null first; getResourceName turns it
    // into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
