/*
 * Binds item_conversion_detail_5, a RelativeLayout row with four TextViews: tv_name, tv_phone,
 * tv_phone_num and tv_value. bind checks them in that order and stops at the first absent one, so
 * a layout missing both tv_phone and tv_value reports tv_phone. Both inflate overloads end in
 * bind, and getRoot returns the same RelativeLayout that was passed to bind.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemConversionDetail5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvValue;

  private ItemConversionDetail5Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneNum, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionDetail5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionDetail5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it is dereferenced for addView.
    // With false, parent may be null and the root is returned detached.
    View root = inflater.inflate(R.layout.item_conversion_detail_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionDetail5Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth
      // of the layout.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the inflated root to be a RelativeLayout.
      return new ItemConversionDetail5Binding((RelativeLayout) rootView, tvName, tvPhone,
          tvPhoneNum, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
