/*
 * Wraps window_customer_sex, a LinearLayout root holding a close image, a CardView, a
 * PickerSexScrollView and a top view. inflate builds the tree and forwards its root to bind, which
 * resolves four ids in order and exposes the root itself as layoutRoot. A failed lookup ends the
 * search and throws, naming the id that was not found.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.view.PickerSexScrollView;
import com.dranonix.mine.R;

public final class WindowCustomerSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvSave;

  /**
   * The same object as getRoot() returns; bind assigns the root view here instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final PickerSexScrollView pickerScrollView;

  @NonNull
  public final View vTopView;

  private WindowCustomerSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvSave, @NonNull LinearLayout layoutRoot,
      @NonNull PickerSexScrollView pickerScrollView, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvSave = cvSave;
    this.layoutRoot = layoutRoot;
    this.pickerScrollView = pickerScrollView;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCustomerSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCustomerSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, which bind requires;
    // the parent, if given, still supplies layout params before addView attaches the root.
    View root = inflater.inflate(R.layout.window_customer_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCustomerSexBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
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

      // This step leaves id untouched, so if pickerScrollView is missing next, the message names
      // R.id.pickerScrollView.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.pickerScrollView;
      // The result is assigned straight to PickerSexScrollView, so a view with this id of another
      // type fails with ClassCastException rather than being reported as missing.
      PickerSexScrollView pickerScrollView = rootView.findViewById(id);
      if (pickerScrollView == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // Like layoutRoot above, this cast throws ClassCastException if the given root is not a
      // LinearLayout.
      return new WindowCustomerSexBinding((LinearLayout) rootView, btnClose, cvSave, layoutRoot,
          pickerScrollView, vTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
