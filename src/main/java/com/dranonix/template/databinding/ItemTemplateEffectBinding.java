/*
 * Typed view holder for the item_template_effect layout: a LinearLayout root with two images,
 * ivCover and ivCoverO, both required by bind.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class ItemTemplateEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverO;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private ItemTemplateEffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverO) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverO = ivCoverO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root; attaching, when
    // requested, happens through addView on parent.
    View root = inflater.inflate(R.layout.item_template_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateEffectBinding bind(@NonNull View rootView) {
    int id;
    // Two checks in order. If iv_cover is missing, id stays R.id.iv_cover and iv_cover_o is never
    // looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_o;
      ImageView ivCoverO = rootView.findViewById(id);
      if (ivCoverO == null) {
        break missingId;
      }

      return new ItemTemplateEffectBinding((LinearLayout) rootView, ivCover, ivCoverO);
    }
    // Turns the stored id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
