/*
 * Binds the window_tip layout to its LinearLayout root, one ImageView and one TextView. inflate
 * creates the tree and hands it to bind, which finds both children by ID or throws.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView tipText;

  private WindowTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView tipImg,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipImg = tipImg;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root, then added to parent when attachToParent is
    // true. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.window_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tip_img;
      ImageView tipImg = rootView.findViewById(id);
      if (tipImg == null) {
        break missingId;
      }

      // Reached only after tip_img was found, so a missing tip_text is reported under its own ID.
      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException only when both children exist.
      return new WindowTipBinding((LinearLayout) rootView, tipImg, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
