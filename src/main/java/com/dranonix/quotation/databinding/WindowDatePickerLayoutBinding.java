/*
 * Binds the window_date_picker_layout layout: two TextViews, two DatePicker widgets held as st and
 * et, and the LinearLayout root. inflate loads the layout and passes the root to bind. bind looks
 * up btn_config, btn_reset, et and st in that order and throws a NullPointerException naming the
 * first id that is missing. layoutRoot is the root view itself, so it and getRoot return the same
 * object.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView btnReset;

  /**
   * bind casts the view with id et to DatePicker, so that layout element must be a DatePicker or
   * binding throws ClassCastException.
   */
  @NonNull
  public final DatePicker et;

  /**
   * Filled from the root argument rather than a lookup, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final DatePicker st;

  private WindowDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfig, @NonNull TextView btnReset, @NonNull DatePicker et,
      @NonNull LinearLayout layoutRoot, @NonNull DatePicker st) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.btnReset = btnReset;
    this.et = et;
    this.layoutRoot = layoutRoot;
    this.st = st;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.window_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id; later ids are not checked.
    missingId: {
      id = R.id.btn_config;
      TextView btnConfig = (TextView) rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et;
      DatePicker et = (DatePicker) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // Assigned between the et and st lookups to follow field order; only the cast can fail here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.st;
      DatePicker st = (DatePicker) rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      // Reached only after btn_config, btn_reset, et and st were all found.
      return new WindowDatePickerLayoutBinding((LinearLayout) rootView, btnConfig, btnReset, et,
          layoutRoot, st);
    }
    // getResourceName gives the failing id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
