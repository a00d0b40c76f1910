/*
 * Binds the window_is_clean layout: inflate creates the view tree, and bind finds four children by
 * ID and keeps them in final fields alongside the root. The root is cast to LinearLayout only at
 * construction, after all lookups succeed, so a missing child is reported before a wrong root type
 * would be.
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

public final class WindowIsCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvCleanImport;

  /**
   * Unlike the root, this is a CardView child found by R.id.layout_root, so it is a different view
   * from the LinearLayout returned by getRoot().
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextView tvDirectImport;

  private WindowIsCleanBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvCleanImport, @NonNull CardView layoutRoot,
      @NonNull TextView tvDirectImport) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvCleanImport = cvCleanImport;
    this.layoutRoot = layoutRoot;
    this.tvDirectImport = tvDirectImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowIsCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowIsCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root rather than
    // the parent. When attachToParent is true the root is added to parent afterwards, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.window_is_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowIsCleanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and each sets id first so the exception after the block names
    // the view that failed.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_clean_import;
      CardView cvCleanImport = rootView.findViewById(id);
      if (cvCleanImport == null) {
        break missingId;
      }

      id = R.id.layout_root;
      CardView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_direct_import;
      TextView tvDirectImport = rootView.findViewById(id);
      if (tvDirectImport == null) {
        break missingId;
      }

      return new WindowIsCleanBinding((LinearLayout) rootView, btnClose, cvCleanImport, layoutRoot,
          tvDirectImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
