/*
 * Binds the window_null_img layout to typed fields under a LinearLayout root: a CardView found by
 * the layout_root id and three TextViews. inflate creates the tree and calls bind, which checks
 * the four children in order. bind either builds the binding or throws NullPointerException with
 * the name of the first missing id.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowNullImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this is a child CardView looked up by id, not the root view itself.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpload;

  /**
   * Only bind constructs instances, so all fields are non-null.
   */
  private WindowNullImgBinding(@NonNull LinearLayout rootView, @NonNull CardView layoutRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvTip, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowNullImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowNullImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.window_null_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowNullImgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.layout_root;
      // The first check; if the tree lacks this id, nothing else is looked up.
      CardView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new WindowNullImgBinding((LinearLayout) rootView, layoutRoot, tvCancel, tvTip,
          tvUpload);
    }
    // The id from the failed step is mapped back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
