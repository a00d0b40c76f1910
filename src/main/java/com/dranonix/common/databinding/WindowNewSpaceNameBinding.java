/*
 * Binds the window_new_space_name layout, whose root is a RelativeLayout, to five child views
 * reached by ID. Callers either inflate, which creates the tree and passes it to bind, or call
 * bind on an existing tree. Either way the result exposes the children as public final fields and
 * the root through getRoot().
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowNewSpaceNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vKeyboardFooter;

  private WindowNewSpaceNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull TextView tvClose, @NonNull TextView tvSure,
      @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowNewSpaceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout attributes are dropped until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowNewSpaceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself; the optional attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.window_new_space_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowNewSpaceNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      return new WindowNewSpaceNameBinding((RelativeLayout) rootView, etInput, ivBack, tvClose,
          tvSure, vKeyboardFooter);
    }
    // id holds the last ID assigned before the break, e.g. R.id.tv_close when et_input and iv_back
    // were found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
