/*
 * Binds the window_replace_space layout, rooted in a LinearLayout, to typed fields including two
 * WheelViews, left and right, a CardView and an ImageView. Both inflate overloads hand the tree to
 * bind, which looks up six children by id and reuses the root as layoutRoot. If a child is
 * missing, bind throws NullPointerException with the first missing id's name instead of returning
 * a partial binding.
 */
package com.dranonix.quotation.databinding;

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

import com.dranonix.quotation.R;
import com.dranonix.quotation.view.WheelView;

public final class WindowReplaceSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvOk;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * left and right share the WheelView type and are told apart only by R.id.left and R.id.right.
   */
  @NonNull
  public final WheelView left;

  @NonNull
  public final WheelView right;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  /**
   * Private; bind validates every argument first. The two WheelView parameters sit side by side,
   * so swapping them would compile and bind the wrong wheels.
   */
  private WindowReplaceSpaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvOk, @NonNull LinearLayout layoutRoot, @NonNull WheelView left,
      @NonNull WheelView right, @NonNull TextView tvTitle, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvOk = cvOk;
    this.layoutRoot = layoutRoot;
    this.left = left;
    this.right = right;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowReplaceSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowReplaceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout root; attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.window_replace_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowReplaceSpaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_ok;
      CardView cvOk = rootView.findViewById(id);
      if (cvOk == null) {
        break missingId;
      }

      // Root reused without lookup, so id keeps R.id.cv_ok; this throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.left;
      WheelView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      // Checked after left, so when both are absent only left is reported.
      WheelView right = rootView.findViewById(id);
      if (right == null) {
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

      return new WindowReplaceSpaceBinding((LinearLayout) rootView, btnClose, cvOk, layoutRoot,
          left, right, tvTitle, vTopView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
