/*
 * Binds the item_new_decla8 layout, a RelativeLayout root with four TextViews and one plain View,
 * to final typed fields. The inflate overloads create the tree and delegate to bind. bind checks
 * the five children in order and returns a binding only when all are present. Otherwise it throws
 * with the resource name of the first one missing.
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

public final class ItemNewDecla8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as View, so any widget class with the v_line id is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemNewDecla8Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDecla8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDecla8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the view is added to it in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.item_new_decla8, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDecla8Binding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it on the first missing view; with
    // tv_des through tv_name present and tv_num absent, the message ends with tv_num's resource
    // name.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast here, so unlike the TextViews above this lookup cannot throw ClassCastException;
      // only absence fails.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemNewDecla8Binding((RelativeLayout) rootView, tvDes, tvLabel, tvName, tvNum,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
