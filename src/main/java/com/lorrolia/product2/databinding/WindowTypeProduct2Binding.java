/*
 * Binds the window_type_product2 layout under a LinearLayout root, which is also exposed as
 * layoutRoot. Its children are a close container, an expand icon and label, and a RecyclerView.
 * Both inflate overloads pass the new tree to bind, which finds each child by id and builds the
 * object only when every lookup succeeds.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class WindowTypeProduct2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a button widget, so the cast in bind requires the btn_close view to
   * be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExpend;

  private WindowTypeProduct2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull ImageView ivExpend, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvExpend) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivExpend = ivExpend;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvExpend = tvExpend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTypeProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTypeProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent contributes layout parameters only. addView then
    // attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.window_type_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTypeProduct2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = (LinearLayout) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Lookups follow field order. If btn_close is found but ivExpend is not, id keeps
      // R.id.ivExpend and the error names it.
      id = R.id.ivExpend;
      ImageView ivExpend = (ImageView) rootView.findViewById(id);
      if (ivExpend == null) {
        break missingId;
      }

      // Cast from the root without a lookup, so it cannot cause the missing-view error. A root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvExpend;
      TextView tvExpend = (TextView) rootView.findViewById(id);
      if (tvExpend == null) {
        break missingId;
      }

      return new WindowTypeProduct2Binding((LinearLayout) rootView, btnClose, ivExpend, layoutRoot,
          recyclerView, tvExpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
