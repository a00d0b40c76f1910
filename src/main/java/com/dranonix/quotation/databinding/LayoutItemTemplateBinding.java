/*
 * Gives typed access to the template-item layout: a LinearLayout root holding a card, an image and
 * a text. inflate, with or without a parent, creates the view tree and passes it to bind. bind
 * finds each child by ID in the order card, image, text. It builds the immutable holder only when
 * all three are present, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.dranonix.quotation.databinding;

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

import com.dranonix.quotation.R;

public final class LayoutItemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  private LayoutItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = (CardView) rootView.findViewById(id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = (ImageView) rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = (TextView) rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a missing child is
      // reported before a wrong root type is.
      return new LayoutItemTemplateBinding((LinearLayout) rootView, cvItem, ivItem, tvItem);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like
    // "…:id/tv_item" and not just a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
