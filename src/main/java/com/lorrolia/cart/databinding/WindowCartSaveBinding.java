/*
 * Wraps the window_cart_save layout and exposes its root and eight child views as final fields.
 * The inflate methods build the view tree and pass it to bind, and bind also accepts a root
 * inflated elsewhere. Lookups run in a fixed order and stop at the first missing id, which the
 * thrown exception reports. The root must be a LinearLayout, because bind casts it both for the
 * root field and for layoutRoot.
 */
package com.lorrolia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.cart.R;

public final class WindowCartSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfig;

  /**
   * Held as a RelativeLayout; the two editable fields are edtName and edtTip.
   */
  @NonNull
  public final RelativeLayout edt02;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTip;

  /**
   * Refers to the same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  private WindowCartSaveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfig,
      @NonNull RelativeLayout edt02, @NonNull EditText edtName, @NonNull EditText edtTip,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tv001, @NonNull TextView tv002,
      @NonNull TextView tvTitle, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.edt02 = edt02;
    this.edtName = edtName;
    this.edtTip = edtTip;
    this.layoutRoot = layoutRoot;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCartSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCartSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only, and the addView below attaches the
    // root. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.window_cart_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCartSaveBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.edt_02;
      // The declared RelativeLayout type is applied to what findViewById returns, so a view with
      // this id of another type throws a ClassCastException here instead of breaking out.
      RelativeLayout edt02 = rootView.findViewById(id);
      if (edt02 == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_tip;
      EditText edtTip = rootView.findViewById(id);
      if (edtTip == null) {
        break missingId;
      }

      // The cast happens partway through, so a root that is not a LinearLayout throws after the
      // first four lookups succeed and before tv_001 is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_001;
      TextView tv001 = rootView.findViewById(id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv_002;
      TextView tv002 = rootView.findViewById(id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowCartSaveBinding((LinearLayout) rootView, btnConfig, edt02, edtName, edtTip,
          layoutRoot, tv001, tv002, tvTitle, vTopView);
    }
    // For example, if edt_name is absent, btn_config and edt_02 have already been found, and the
    // message names edt_name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
