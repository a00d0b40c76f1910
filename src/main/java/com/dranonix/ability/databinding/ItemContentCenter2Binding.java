/*
 * Binds the views of the item_content_center2 layout, whose root is a CardView, to typed fields.
 * inflate creates the tree and hands it to bind. bind looks up nine required ids in order and
 * returns a binding, or throws naming the first missing one. getRoot and the public rootView field
 * are the same CardView, while cardUrl is a different CardView found by id.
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

public final class ItemContentCenter2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Same object as rootView_; bind casts the root once for this field and again for the private
   * root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private ItemContentCenter2Binding(@NonNull CardView rootView_, @NonNull CardView cardUrl,
      @NonNull FrameLayout flImage, @NonNull ImageView ivCover, @NonNull ImageView ivCover2,
      @NonNull ImageView ivVideo, @NonNull CardView rootView, @NonNull TextView tvDes,
      @NonNull TextView tvLabel, @NonNull TextView tvLook, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.cardUrl = cardUrl;
    this.flImage = flImage;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.ivVideo = ivVideo;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemContentCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view comes back without a parent and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means a supplied parent only shapes layout
    // params unless attachToParent is set; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_content_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCenter2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // cardUrl is looked up first, so if card_url and a later id are both missing, the exception
      // names card_url.
      id = R.id.card_url;
      CardView cardUrl = rootView.findViewById(id);
      if (cardUrl == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = rootView.findViewById(id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // This cast runs only after the five lookups above succeed, so a root that is not a CardView
      // throws ClassCastException here rather than a missing-view error.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemContentCenter2Binding((CardView) rootView, cardUrl, flImage, ivCover, ivCover2,
          ivVideo, rootView2, tvDes, tvLabel, tvLook, tvName);
    }
    // id still holds the failed lookup; for example, a missing tv_look leaves id at R.id.tv_look
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
