/*
 * Binds the item_popu_store7 layout: four TextViews or subclasses of it, an ImageView and a plain
 * view under a RelativeLayout root. The inflate overloads build the tree and delegate to bind.
 * bind checks each child by id in a fixed order and constructs the binding only when all five are
 * present.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemPopuStore7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so any view whose class is TextView or extends it binds under ed_value.
   */
  @NonNull
  public final TextView edValue;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  private ItemPopuStore7Binding(@NonNull RelativeLayout rootView, @NonNull TextView edValue,
      @NonNull ImageView ivArrow, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.edValue = edValue;
    this.ivArrow = ivArrow;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuStore7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuStore7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, the addView call below
    // does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popu_store7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuStore7Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup records its id and leaves this block, so the return inside it runs only
    // when every child exists.
    missingId: {
      id = R.id.ed_value;
      // Because the result is cast to TextView, a view under ed_value that does not extend
      // TextView throws ClassCastException instead of taking the break.
      TextView edValue = rootView.findViewById(id);
      if (edValue == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root passes this cast only if it is a RelativeLayout or a subclass of it.
      return new ItemPopuStore7Binding((RelativeLayout) rootView, edValue, ivArrow, tvKey, tvValue,
          vLine);
    }
    // id names the first missing child, for example R.id.tv_key when ed_value and iv_arrow were
    // found but tv_key was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
