/*
 * Binds the browse-type dialog layout. bind finds six child views under a LinearLayout root, three
 * of them LinearLayouts, one an ImageView and two TextViews, and the private constructor keeps
 * them in final fields. inflate always finishes in bind, so each instance has passed the same
 * lookups. The first missing id raises NullPointerException with its name.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class DialogVisitorBrowseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBrand, btnCase and btnProduct are LinearLayout containers, so the layout must use that
   * class at those ids for the casts in bind.
   */
  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout btnCase;

  @NonNull
  public final LinearLayout btnProduct;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  private DialogVisitorBrowseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBrand, @NonNull ImageView btnCancel, @NonNull LinearLayout btnCase,
      @NonNull LinearLayout btnProduct, @NonNull TextView tvOk, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btnBrand = btnBrand;
    this.btnCancel = btnCancel;
    this.btnCase = btnCase;
    this.btnProduct = btnProduct;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitorBrowseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorBrowseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root itself is returned; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_visitor_browse_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorBrowseTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break jumps past the return to the throw; for example, if
    // btn_case and tv_ok are both missing, btn_case is reported.
    missingId: {
      id = R.id.btn_brand;
      LinearLayout btnBrand = (LinearLayout) rootView.findViewById(id);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = (ImageView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_case;
      LinearLayout btnCase = (LinearLayout) rootView.findViewById(id);
      if (btnCase == null) {
        break missingId;
      }

      id = R.id.btn_product;
      LinearLayout btnProduct = (LinearLayout) rootView.findViewById(id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // All six lookups succeeded here; the LinearLayout cast of rootView is the last check that
      // can fail.
      return new DialogVisitorBrowseTypeBinding((LinearLayout) rootView, btnBrand, btnCancel,
          btnCase, btnProduct, tvOk, tvReset);
    }
    // getResourceName turns the failing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
