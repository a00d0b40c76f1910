/*
 * Binds the RelativeLayout root and five child views of the layout_item_new_item4 layout to typed
 * fields. Either inflate method creates the tree and passes it to bind. bind looks up iv_check,
 * ll_content, tv_key, tv_value and v_line in that order and casts each one to its field's type. It
 * throws a NullPointerException naming the first id it does not find.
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

public final class LayoutItemNewItem4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * A plain View, so any view type carrying the id v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private LayoutItemNewItem4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llContent, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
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
  public static LayoutItemNewItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below when attachToParent is true,
    // and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_new_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewItem4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup leaves the block with id still set. For example, a missing ll_content
    // leaves id at R.id.ll_content, so tv_key, tv_value and v_line are never looked up, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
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

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new LayoutItemNewItem4Binding((RelativeLayout) rootView, ivCheck, llContent, tvKey,
          tvValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
