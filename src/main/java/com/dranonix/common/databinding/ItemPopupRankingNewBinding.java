/*
 * Inflates or binds item_popup_ranking_new: a LinearLayout root holding an ImageView iv_circle and
 * a TextView tv_title. Both inflate overloads pass the inflated view to bind, the only caller of
 * the private constructor. bind checks the two ids in order and gives up at the first one missing.
 * lltContainer is filled from the root itself, not from a lookup, so it is the same object that
 * getRoot returns.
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

public final class ItemPopupRankingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LinearLayout lltContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemPopupRankingNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle,
      @NonNull LinearLayout lltContainer, @NonNull TextView tvTitle) {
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
  public static ItemPopupRankingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupRankingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is added only on the next line when
    // attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_ranking_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupRankingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      // The root is reused as the container, so there is nothing to check for null. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lltContainer = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPopupRankingNewBinding((LinearLayout) rootView, ivCircle, lltContainer,
          tvTitle);
    }
    // If iv_circle is present but tv_title is not, id still holds R.id.tv_title and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
