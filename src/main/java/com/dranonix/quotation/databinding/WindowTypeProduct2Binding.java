/*
 * Binds the window_type_product2 layout by checking for four required views (btn_close, ivExpend,
 * recyclerView, tvExpend) under a LinearLayout root. Both inflate overloads lead to bind, which
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first missing ID. layoutRoot and getRoot() return the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowTypeProduct2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from findViewById as a LinearLayout, so the btn_close view has to be a LinearLayout
   * or a subclass of it, or bind fails with a ClassCastException.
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
    // Attaching is forced off so the returned view is the layout's root. When attachToParent is
    // true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.window_type_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTypeProduct2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the view that was
    // not found. Views are checked in the order written.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivExpend;
      ImageView ivExpend = rootView.findViewById(id);
      if (ivExpend == null) {
        break missingId;
      }

      // The root doubles as layoutRoot without a lookup. The cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvExpend;
      TextView tvExpend = rootView.findViewById(id);
      if (tvExpend == null) {
        break missingId;
      }

      return new WindowTypeProduct2Binding((LinearLayout) rootView, btnClose, ivExpend, layoutRoot,
          recyclerView, tvExpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The program stops with a named ID instead of returning a binding that has null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
