/*
 * Inflates or binds the item_pop_item layout and exposes its root RelativeLayout and three child
 * views as final fields. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds non-null views from a single root. bind looks the
 * views up in a fixed order and stops at the first one that is missing. It then turns that view's
 * id into a resource name for the error message.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemPopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ItemPopItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that the inflater takes layout params from
    // it without adding the view. The add happens on the next line only when asked, and in that
    // case the parent must not be null.
    View root = inflater.inflate(R.layout.item_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemPopItemBinding((RelativeLayout) rootView, ivCheck, tvDes, tvTitle);
    }
    // Here id holds the first lookup that returned null. For example, if iv_check is found but
    // tv_des is not, the message names tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
