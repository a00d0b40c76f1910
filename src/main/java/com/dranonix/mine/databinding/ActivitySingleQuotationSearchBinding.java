/*
 * Binds the activity_single_quotation_search layout, including an EditText and a
 * SmartRefreshLayout, to typed final fields. The inflate overloads create the view tree and
 * delegate to bind. bind searches the root for eight required ids in order and builds the binding
 * through the private constructor. The first id that cannot be found ends the search, and a
 * NullPointerException naming that resource is thrown.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public final class ActivitySingleQuotationSearchBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivitySingleQuotationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull EditText edtSearch, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchIv, @NonNull TextView searchTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the root's layout params are left to the
   * caller.
   */
  @NonNull
  public static ActivitySingleQuotationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleQuotationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the result is the layout's own root, which bind
    // requires. The parent only provides layout params until addView below.
    View root = inflater.inflate(R.layout.activity_single_quotation_search, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleQuotationSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of this block leaves it on the missing
    // view's id for the message below. Views after the failure are not searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = (ImageView) rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = (TextView) rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // Found like the other views; a view with this id that is not a SmartRefreshLayout fails the
      // cast with ClassCastException.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout for this
      // cast to hold.
      return new ActivitySingleQuotationSearchBinding((LinearLayout) rootView, btnBack, edtSearch,
          ivDelete, recyclerView, searchIv, searchTv, smartRefreshLayout, tvTitle);
    }
    // getResourceName gives the id's full resource name, so a missing edt_search, for instance, is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
