/*
 * Binds the item_new_decla_quo layout, a LinearLayout root with two TextViews, to final typed
 * fields. The inflate overloads delegate to bind. bind finds tv_key and then tv_value, and returns
 * a binding only when both exist. Otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemNewDeclaQuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemNewDeclaQuoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDeclaQuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDeclaQuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, if requested, happens separately.
    View root = inflater.inflate(R.layout.item_new_decla_quo, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDeclaQuoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if tv_key is found but tv_value is not, the message
    // ends with tv_value's resource name.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNewDeclaQuoBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
