/*
 * Binds the quotation_window_save_customer_list layout: a RelativeLayout root, an input field, a
 * RecyclerView, a SmartRefreshLayout, two text views and a footer View. The inflate overloads
 * create the tree and delegate to bind. bind resolves all six children by ID in field order before
 * constructing the object, so every public field is non-null once a binding exists. If any child
 * is absent, bind throws and names the first missing ID instead of returning.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.quotation.R;

public final class QuotationWindowSaveCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vKeyboardFooter;

  private QuotationWindowSaveCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvClose, @NonNull TextView tvSure,
      @NonNull View vKeyboardFooter) {
    // Assigns the references bind already found; no lookups or checks happen here.
    this.rootView = rootView;
    this.etInput = etInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationWindowSaveCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationWindowSaveCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, so bind always works on the layout's own root.
    View root = inflater.inflate(R.layout.quotation_window_save_customer_list, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationWindowSaveCustomerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block to the error path; the return inside it runs
    // only when all six views exist.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This resource ID is written refreshLayout rather than in the snake case used by the other
      // IDs, so the layout must use exactly that name or this lookup reports it missing.
      id = R.id.refreshLayout;
      // Cast to SmartRefreshLayout on assignment; a different view type under this ID throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a
      // RelativeLayout.
      return new QuotationWindowSaveCustomerListBinding((RelativeLayout) rootView, etInput,
          recyclerView, refreshLayout, tvClose, tvSure, vKeyboardFooter);
    }
    // id still holds the ID of the lookup that failed, which becomes the readable name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
