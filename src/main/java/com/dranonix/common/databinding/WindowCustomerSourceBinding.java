/*
 * Binds the window_customer_source layout's close button, save card, PickerScrollView, title and
 * top view to typed fields. bind looks up five views by id in order and throws a
 * NullPointerException naming the first missing one. The inflate overloads only create the tree
 * and delegate to bind. The root doubles as layoutRoot, so it must be a LinearLayout.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.view.PickerScrollView;

public final class WindowCustomerSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvSave;

  /**
   * Same object as the private rootView; bind assigns it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final PickerScrollView pickerScrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  private WindowCustomerSourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvSave, @NonNull LinearLayout layoutRoot,
      @NonNull PickerScrollView pickerScrollView, @NonNull TextView tvTitle,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvSave = cvSave;
    this.layoutRoot = layoutRoot;
    this.pickerScrollView = pickerScrollView;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCustomerSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCustomerSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. The explicit addView
    // afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.window_customer_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCustomerSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_save;
      CardView cvSave = rootView.findViewById(id);
      if (cvSave == null) {
        break missingId;
      }

      // No null check is needed because the root already exists. This cast throws
      // ClassCastException for a non-LinearLayout root, but only once btn_close and cv_save have
      // been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.pickerScrollView;
      PickerScrollView pickerScrollView = rootView.findViewById(id);
      if (pickerScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out of the block.
      return new WindowCustomerSourceBinding((LinearLayout) rootView, btnClose, cvSave, layoutRoot,
          pickerScrollView, tvTitle, vTopView);
    }
    // For example, with cv_save absent, id is still R.id.cv_save and the exception message names
    // that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
