/*
 * Binds the activity_customer_search layout to typed fields: a back image, a text entry field, a
 * list and a title. Callers either inflate the layout, with or without a parent, or pass an
 * existing root to bind. bind resolves all four views by id in a fixed order and fails fast with a
 * named NullPointerException on the first one it cannot find.
 */
package com.dranonix.mine.databinding;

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

import com.dranonix.mine.R;

public final class ActivityCustomerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as EditText, so the view with id edt_search must be an EditText or subclass; otherwise
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomerSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText edtSearch, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach forced to false; attaching
    // happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_customer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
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

      // Reached only when all four lookups succeed; the cast to LinearLayout makes that root type
      // a requirement of this layout.
      return new ActivityCustomerSearchBinding((LinearLayout) rootView, btnBack, edtSearch,
          recyclerView, tvTitle);
    }
    // For example, if recyclerView is the first id not found, id equals R.id.recyclerView here and
    // the message ends with that resource's package:id/recyclerView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
