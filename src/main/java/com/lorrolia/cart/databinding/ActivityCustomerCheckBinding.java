/*
 * Typed view references for activity_customer_check: a LinearLayout root, six directly found
 * views, and a nested ViewEmptyBinding for an included layout. inflate creates the tree and calls
 * bind, which resolves each ID in order; the first missing one aborts with a NullPointerException
 * that names it. Unlike the plain views, the included layout is turned into its own binding during
 * the same pass.
 */
package com.lorrolia.cart.databinding;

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

import com.lorrolia.cart.R;
import com.dranonix.common.databinding.ViewEmptyBinding;
import com.dranonix.common.widget.IndexView;

public final class ActivityCustomerCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A child binding rather than a View; it reaches the views inside the included layout.
   */
  @NonNull
  public final ViewEmptyBinding empty;

  /**
   * A custom widget from the common module, found by ID like any other view.
   */
  @NonNull
  public final IndexView indexView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showTextDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every reference has been confirmed non-null.
   */
  private ActivityCustomerCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ViewEmptyBinding empty, @NonNull IndexView indexView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView showTextDialog, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.empty = empty;
    this.indexView = indexView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.showTextDialog = showTextDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_customer_check, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the view that failed, because every ID is assigned before its
    // lookup.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty;
      // Only the include's root is needed as a plain View; ViewEmptyBinding.bind resolves what
      // lies inside it.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining IDs are
      // checked.
      ViewEmptyBinding binding_empty = ViewEmptyBinding.bind(empty);

      id = R.id.indexView;
      IndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_text_dialog;
      TextView showTextDialog = rootView.findViewById(id);
      if (showTextDialog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityCustomerCheckBinding((LinearLayout) rootView, btnBack, binding_empty,
          indexView, llSearch, recyclerView, showTextDialog, tvTitle);
    }
    // Converts the integer ID into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
