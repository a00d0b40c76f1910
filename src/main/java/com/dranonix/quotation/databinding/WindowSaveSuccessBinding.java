/*
 * Binds the window_save_success layout, whose root LinearLayout is also exposed as layoutRoot.
 * inflate creates the view tree and hands it to bind. bind resolves five child IDs in turn and
 * throws a NullPointerException naming the first one absent; the binding is built only when all
 * are found.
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

public final class WindowSaveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvNext;

  /**
   * Same object as the root returned by getRoot; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vTopView;

  private WindowSaveSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvNext, @NonNull LinearLayout layoutRoot, @NonNull TextView tvNext,
      @NonNull TextView tvTip, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvNext = cvNext;
    this.layoutRoot = layoutRoot;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that depend on a container are not applied
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSaveSuccessBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_next;
      CardView cvNext = rootView.findViewById(id);
      if (cvNext == null) {
        break missingId;
      }

      // Cast before the tv_next lookup, so a root of the wrong type fails with ClassCastException
      // even when later views are missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowSaveSuccessBinding((LinearLayout) rootView, btnClose, cvNext, layoutRoot,
          tvNext, tvTip, vTopView);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.tv_tip when btn_close, cv_next
    // and tv_next were found; it becomes the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
