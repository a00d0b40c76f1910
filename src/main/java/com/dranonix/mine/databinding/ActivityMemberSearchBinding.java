/*
 * Binds the five child views of the activity_member_search layout, and its LinearLayout root, to
 * final fields. bind finds each view by id in order and stops with a NullPointerException at the
 * first one absent. Both inflate overloads inflate the layout and pass the root to bind.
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

public final class ActivityMemberSearchBinding implements ViewBinding {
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
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all five views have been found.
   */
  private ActivityMemberSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText edtSearch, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; attaching happens next, and only when
    // requested with a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSearchBinding bind(@NonNull View rootView) {
    // Keeps the current id in scope after the block so a failure can be named.
    int id;
    // On a null lookup control jumps to the exception below; for example, a layout lacking
    // edt_search fails there before iv_delete is ever looked up.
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

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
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

      // Every view was found; the cast requires the root to be a LinearLayout.
      return new ActivityMemberSearchBinding((LinearLayout) rootView, btnBack, edtSearch, ivDelete,
          recyclerView, tvTitle);
    }
    // The numeric id of the missing view becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
