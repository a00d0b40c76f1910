/*
 * Binds the views of the item_content_center layout, whose root is a CardView, to typed fields.
 * bind looks up iv_cover, iv_go, tv_des and tv_name in that order. It returns a binding only if
 * all four exist, and otherwise throws with the name of the first missing id. The public rootView
 * field and getRoot return the same CardView.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemContentCenterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGo;

  /**
   * Not found by id: bind casts the inflated root, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemContentCenterBinding(@NonNull CardView rootView_, @NonNull ImageView ivCover,
      @NonNull ImageView ivGo, @NonNull CardView rootView, @NonNull TextView tvDes,
      @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.ivCover = ivCover;
    this.ivGo = ivGo;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemContentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so a parent can lend layout params without receiving the view;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_content_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      // Cast only after iv_cover and iv_go were found, so a root that is missing those ids reports
      // the missing id rather than a ClassCastException.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemContentCenterBinding((CardView) rootView, ivCover, ivGo, rootView2, tvDes,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
