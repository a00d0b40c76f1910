/*
 * Wraps the item_popu_choose_type0 layout as typed fields: an arrow image, a key text and the
 * RelativeLayout root. Both inflate overloads end in bind. bind finds each required child by ID
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemPopuChooseType0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvKey;

  private ItemPopuChooseType0Binding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rootView, @NonNull TextView tvKey) {
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPopuChooseType0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuChooseType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only takes layout params from parent and addView
    // attaches by hand; passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popu_choose_type0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuChooseType0Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is unchanged at the break, so the code after the block
    // names the view that was not found; if iv_arrow is found but tv_key is not, the message names
    // tv_key.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      return new ItemPopuChooseType0Binding((RelativeLayout) rootView, ivArrow, rootView2, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
