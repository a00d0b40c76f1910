/*
 * Typed view holder for the item_template_hot_product layout, with a RelativeLayout root, a cover
 * image and two text views for model and name. inflate always builds the tree and routes it
 * through bind.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class ItemTemplateHotProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only from bind, which ensures none of the arguments is null.
   */
  private ItemTemplateHotProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvModel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvModel = tvModel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the inflated root, not parent; parent must
    // exist when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateHotProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_cover, tv_model, tv_name. The first null breaks out with id still set to that
    // lookup's ID.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new ItemTemplateHotProductBinding((RelativeLayout) rootView, ivCover, tvModel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
