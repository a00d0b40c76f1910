/*
 * Binds the item_param layout: a name label and a value label in a LinearLayout root. inflate
 * hands its root to bind, which resolves tv_name and then tv_value, returning the wrapper or
 * throwing a NullPointerException naming the first id missing.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemParamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses the parent for layout params. addView below
    // attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_name is missing, tv_value is never looked up, and only tv_name appears in the message.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast means a root of any type other than LinearLayout throws ClassCastException.
      return new ItemParamBinding((LinearLayout) rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
