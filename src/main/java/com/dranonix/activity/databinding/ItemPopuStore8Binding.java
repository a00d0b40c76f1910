/*
 * Binds the item_popu_store8 layout: an ImageView, a TextView, a LabelTextView and a plain view
 * under a RelativeLayout root. Inflation is handed to bind, which finds the four children by id
 * and passes them to the private constructor. The value field is typed as the app's LabelTextView
 * rather than a plain TextView.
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
import com.dranonix.activity.widget.LabelTextView;

public final class ItemPopuStore8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvKey;

  /**
   * Declared as LabelTextView, so the view under tv_value must be of that class or a subclass of
   * it.
   */
  @NonNull
  public final LabelTextView tvValue;

  @NonNull
  public final View vLine;

  private ItemPopuStore8Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvKey, @NonNull LabelTextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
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
  public static ItemPopuStore8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuStore8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout parameters; attaching by
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popu_store8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuStore8Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups go iv_arrow, tv_key, tv_value, v_line. The first one that returns null breaks out,
    // and id keeps that child's id for the message below.
    missingId: {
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
      // The result is cast to LabelTextView, so a plain TextView under tv_value throws
      // ClassCastException rather than being reported as missing.
      LabelTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All four children were found. The root must also be a RelativeLayout, or this cast throws.
      return new ItemPopuStore8Binding((RelativeLayout) rootView, ivArrow, tvKey, tvValue, vLine);
    }
    // For example, if v_line is absent, the first three lookups succeed and the message names
    // R.id.v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
