/*
 * Binds the item_popu_store1 layout to typed fields: one image, one text view and three plain
 * views under a RelativeLayout root. inflate builds the view tree and passes it to bind. bind
 * finds each child by id and creates the instance through the private constructor, so every public
 * field is non-null once an instance exists.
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

public final class ItemPopuStore1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vTop;

  private ItemPopuStore1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvKey, @NonNull View vBottom, @NonNull View vCircle, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvKey = tvKey;
    this.vBottom = vBottom;
    this.vCircle = vCircle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuStore1Binding inflate(@NonNull LayoutInflater inflater) {
    // parent is null here, so the inflated root gets no layout parameters from a parent until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuStore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the root comes back unattached; parent only shapes
    // its layout parameters. The addView call below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_popu_store1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuStore1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_check;
      // findViewById searches the root and its descendants. The result is cast to ImageView, so a
      // view of another class under iv_check throws ClassCastException instead of taking the
      // break.
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = rootView.findViewById(id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // All five lookups succeeded, so the throw below is skipped; a root that is not a
      // RelativeLayout still fails at this cast.
      return new ItemPopuStore1Binding((RelativeLayout) rootView, ivCheck, tvKey, vBottom, vCircle,
          vTop);
    }
    // id still holds the last id tried, which is the one that was not found. For example, it is
    // R.id.v_circle when iv_check, tv_key and v_bottom were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
