/*
 * Wraps item_template_product, rooted at a RelativeLayout, and exposes one ImageView and two
 * TextViews from it. Inflation goes through the three-argument inflate into bind. bind resolves
 * the children in a fixed order, iv_cover, tv_model and then tv_name, and stops at the first one
 * it cannot find.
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

public final class ItemTemplateProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  private ItemTemplateProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvModel, @NonNull TextView tvName) {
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
  public static ItemTemplateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means the inflater returns the layout root
    // itself, not the parent, so bind always receives the RelativeLayout.
    View root = inflater.inflate(R.layout.item_template_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first view not
    // found. For example, if tv_model is absent, the exception names tv_model and tv_name is never
    // looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the root cast throws ClassCastException if bind
      // was given a view that is not a RelativeLayout.
      return new ItemTemplateProductBinding((RelativeLayout) rootView, ivCover, tvModel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
