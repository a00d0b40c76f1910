/*
 * Binds the item_new_activity_5 layout, a FrameLayout root with two ImageViews and a TextView, to
 * final typed fields. The inflate overloads create the views and hand the root to bind. bind finds
 * each child by id, returning a complete binding only when all three exist. Otherwise it throws
 * with the name of the first id missing.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemNewActivity5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDes;

  private ItemNewActivity5Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCover, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewActivity5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewActivity5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at this point; the view joins it below, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_new_activity_5, parent, false);
    // A null parent with attachToParent true fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewActivity5Binding bind(@NonNull View rootView) {
    int id;
    // Order is iv_add, iv_cover, tv_des; because id is updated before each lookup, a break leaves
    // it on the first absent view, whose resource name goes into the exception.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemNewActivity5Binding((FrameLayout) rootView, ivAdd, ivCover, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
