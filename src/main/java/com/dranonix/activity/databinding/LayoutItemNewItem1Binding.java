/*
 * Binds the views of the layout_item_new_item1 layout to typed fields. Both inflate methods build
 * the tree and pass it to bind. bind looks up six child ids in a fixed order, casts each one to
 * its field's type, and throws on the first that is missing. If all are found, it wraps the root
 * as a RelativeLayout; bind can also take a view inflated elsewhere.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class LayoutItemNewItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * A plain View, so any view type with the id v_line passes the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * The view with the id v_red_star must be a TextView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView vRedStar;

  private LayoutItemNewItem1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout llContent, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View vLine, @NonNull TextView vRedStar) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llContent = llContent;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.vLine = vLine;
    this.vRedStar = vRedStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to supply layout params, since attach is false there.
    // Adding happens below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_new_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewItem1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Suppose tv_value is absent. The break leaves id at R.id.tv_value and the exception names
    // that id's resource. Views later in the order, such as v_line and v_red_star, are never
    // looked up.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_red_star;
      TextView vRedStar = (TextView) rootView.findViewById(id);
      if (vRedStar == null) {
        break missingId;
      }

      return new LayoutItemNewItem1Binding((RelativeLayout) rootView, iv1, llContent, tvKey,
          tvValue, vLine, vRedStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
