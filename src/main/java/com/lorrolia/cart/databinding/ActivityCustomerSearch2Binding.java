/*
 * Typed view references for activity_customer_search_2: a LinearLayout root with a back button, a
 * search EditText, a RecyclerView, and a title. inflate builds the tree and calls bind, which
 * finds the four children by ID in order. If any child is missing, it throws a
 * NullPointerException naming the first absent ID instead of returning a partial binding.
 */
package com.lorrolia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.cart.R;

public final class ActivityCustomerSearch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityCustomerSearch2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull EditText edtSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_customer_search_2, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSearch2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Every ID is written before its lookup, so after a break id names the missing view; the back
    // button is checked first.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout.
      return new ActivityCustomerSearch2Binding((LinearLayout) rootView, btnBack, edtSearch,
          recyclerView, tvTitle);
    }
    // The resource name makes the error readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
