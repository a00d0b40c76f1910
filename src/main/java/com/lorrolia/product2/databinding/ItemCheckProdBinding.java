/*
 * Binds the item_check_prod layout, whose only required child is iv_cover, a SquareImageView from
 * the image picker library, under a RelativeLayout root. Callers inflate through either overload
 * or bind an existing view, and then read ivCover from the returned instance.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lcw.library.imagepicker.view.SquareImageView;
import com.lorrolia.product2.R;

public final class ItemCheckProdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView ivCover;

  /**
   * Private, so instances come only from bind after the lookup has checked the view.
   */
  private ItemCheckProdBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckProdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
    // With a single lookup, the labeled block reduces to one check: iv_cover found means return,
    // absent means the error below.
    missingId: {
      id = R.id.iv_cover;
      SquareImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      return new ItemCheckProdBinding((RelativeLayout) rootView, ivCover);
    }
    // For example, a layout lacking iv_cover yields a message ending with its resource name in
    // package:id/iv_cover form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
