/*
 * Binds R.layout.view_empty2, whose LinearLayout root also serves as flEmpty, with a required
 * Button btn_add and TextView tv_empty inside it. bind checks btn_add first, then tv_empty, and
 * throws a NullPointerException naming the first one absent. Otherwise it returns a binding in
 * which getRoot() and flEmpty are the same object.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ViewEmpty2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Not looked up by ID: bind sets it to the root itself, so changes made through it act on
   * getRoot().
   */
  @NonNull
  public final LinearLayout flEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ViewEmpty2Binding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout flEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.flEmpty = flEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmpty2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root is taken as flEmpty without a lookup, so this step cannot fail with a missing ID,
      // only with ClassCastException if the root is not a LinearLayout. id still holds btn_add
      // until the next assignment.
      LinearLayout flEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewEmpty2Binding((LinearLayout) rootView, btnAdd, flEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
