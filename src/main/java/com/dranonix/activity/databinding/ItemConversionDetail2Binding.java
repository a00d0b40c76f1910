/*
 * Wraps the item_conversion_detail_2 layout, a RelativeLayout holding the tv_2_key1 and
 * tv_2_value1 TextViews, as a ViewBinding. Callers inflate through either overload or bind an
 * existing view. The fields are final and filled once in the private constructor, so a binding
 * keeps referring to the views found at bind time.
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

public final class ItemConversionDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv2Key1;

  @NonNull
  public final TextView tv2Value1;

  private ItemConversionDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv2Key1, @NonNull TextView tv2Value1) {
    this.rootView = rootView;
    this.tv2Key1 = tv2Key1;
    this.tv2Value1 = tv2Value1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversion_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionDetail2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_2_key1;
      TextView tv2Key1 = rootView.findViewById(id);
      if (tv2Key1 == null) {
        break missingId;
      }

      id = R.id.tv_2_value1;
      TextView tv2Value1 = rootView.findViewById(id);
      if (tv2Value1 == null) {
        break missingId;
      }

      return new ItemConversionDetail2Binding((RelativeLayout) rootView, tv2Key1, tv2Value1);
    }
    // getResourceName turns the int id back into its full name. For example, a missing tv_2_value1
    // yields a message ending in com.dranonix.activity:id/tv_2_value1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
