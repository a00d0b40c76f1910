/*
 * Binds the item_popu_store5 layout, whose root is a FrameLayout holding an EditText, an
 * ImageView, a RelativeLayout, two TextViews and a plain view. flRoot is not looked up; it is the
 * root view itself, so the binding exposes the root twice. inflate delegates to bind, which checks
 * the six looked-up children in order before calling the private constructor.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemPopuStore5Binding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same object as flRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edValue;

  /**
   * Set from the cast root rather than from findViewById, so it is always the same view as
   * rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  private ItemPopuStore5Binding(@NonNull FrameLayout rootView, @NonNull EditText edValue,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlView,
      @NonNull TextView tvKey, @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.edValue = edValue;
    this.flRoot = flRoot;
    this.ivArrow = ivArrow;
    this.rlView = rlView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuStore5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuStore5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent only supplies layout parameters. A caller
    // asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_popu_store5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuStore5Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ed_value;
      // The result is cast to EditText, so a plain TextView under ed_value throws
      // ClassCastException instead of breaking out.
      EditText edValue = rootView.findViewById(id);
      if (edValue == null) {
        break missingId;
      }

      // No id is checked here: the root must itself be a FrameLayout, or this cast throws
      // ClassCastException after ed_value has already been found.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_view;
      // rl_view must resolve to a RelativeLayout or a subclass of it; the other children are
      // looked up inside the whole tree, not inside this layout.
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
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

      // The root is cast again for the rootView parameter; both casts act on the same object.
      return new ItemPopuStore5Binding((FrameLayout) rootView, edValue, flRoot, ivArrow, rlView,
          tvKey, tvValue, vLine);
    }
    // id holds the first missing id in lookup order, for example R.id.iv_arrow when ed_value
    // exists but iv_arrow does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
