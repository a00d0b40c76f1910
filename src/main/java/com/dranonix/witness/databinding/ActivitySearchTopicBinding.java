/*
 * Holds typed references to the views of the activity_search_topic layout: back button, search
 * field, delete icon, search bar and result list. inflate always inflates without attaching, adds
 * the root to the parent only on request, and then hands it to bind. bind looks up each view in
 * turn and, at the first one not found, throws NullPointerException naming that view's id.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.witness.R;

public final class ActivitySearchTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBarSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ActivitySearchTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull LinearLayout llBarSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llBarSearch = llBarSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent that is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_bar_search;
      LinearLayout llBarSearch = rootView.findViewById(id);
      if (llBarSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySearchTopicBinding((LinearLayout) rootView, btnBack, etSearch, ivDelete,
          llBarSearch, recyclerView);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
