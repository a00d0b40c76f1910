/*
 * Binds the views of the item_conversion_detail_1 layout: a RelativeLayout root holding the
 * tv_key1 TextView and the v_value1 LabelTextView. Both inflate overloads lead into bind. bind
 * looks the two ids up under the root in a fixed order. It either returns a binding holding all
 * three views or throws, naming the first id it could not find.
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
import com.dranonix.activity.widget.LabelTextView;

public final class ItemConversionDetail1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final LabelTextView vValue1;

  private ItemConversionDetail1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvKey1,
      @NonNull LabelTextView vValue1) {
    this.rootView = rootView;
    this.tvKey1 = tvKey1;
    this.vValue1 = vValue1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the view is added by hand below. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_conversion_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionDetail1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_key1;
      TextView tvKey1 = rootView.findViewById(id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.v_value1;
      LabelTextView vValue1 = rootView.findViewById(id);
      if (vValue1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemConversionDetail1Binding((RelativeLayout) rootView, tvKey1, vValue1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
