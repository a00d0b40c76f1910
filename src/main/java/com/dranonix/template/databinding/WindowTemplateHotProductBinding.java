/*
 * Wraps window_template_hot_product, a LinearLayout root containing a close ImageView and a
 * RecyclerView. Callers get a binding from either inflate overload or from bind on an existing
 * view. bind checks btn_close first and recyclerView second, and builds the binding only when both
 * exist.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class WindowTemplateHotProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Only the view reference is held. No adapter or layout manager is attached in this code, so
   * both still need to be set before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private WindowTemplateHotProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTemplateHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTemplateHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater's own attach flag is false, the inflater returns the inflated root
    // rather than parent, and bind can assume it is the LinearLayout.
    View root = inflater.inflate(R.layout.window_template_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTemplateHotProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // If btn_close is missing, the block is left at once and recyclerView is never looked up. The
    // exception then names btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after both children were found.
      return new WindowTemplateHotProductBinding((LinearLayout) rootView, btnClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
