/*
 * Binds item_creat_event, a LinearLayout with the tv_name TextView and a plain v_line View. The
 * two inflate overloads differ only in whether a parent supplies layout params and receives the
 * root. Both hand the tree to bind, which resolves tv_name then v_line and throws naming whichever
 * id is absent first.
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

public final class ItemCreatEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemCreatEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done by addView below. That way bind receives
    // the inflated root itself rather than the parent that inflate would return with attachToRoot
    // true.
    View root = inflater.inflate(R.layout.item_creat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatEventBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached once both views were found, so the binding never holds a null field.
      return new ItemCreatEventBinding((LinearLayout) rootView, tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
