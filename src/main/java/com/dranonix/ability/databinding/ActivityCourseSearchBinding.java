/*
 * Gives typed access to the thirteen child views of the activity_course_search layout and to its
 * LinearLayout root. inflate turns the layout into a view tree, optionally adds it to a parent,
 * and passes the root to bind. bind resolves each child by id in a fixed order and builds the
 * binding only if every lookup succeeds. Otherwise it throws with the resource name of the first
 * id it could not find. The fields are final and set once, so the same view objects are used for
 * the life of the binding.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

/**
 * Always built by bind, which guarantees that none of the thirteen view fields is null.
 */
public final class ActivityCourseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUp;

  /**
   * recyclerView2, recyclerView3 and recyclerViewKeyword are separate lookups on distinct ids, so
   * each must exist in the layout on its own.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerViewKeyword;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment; all null checks happen in bind before this runs.
   */
  private ActivityCourseSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivUp,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerViewKeyword, @NonNull RelativeLayout rlSearch,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivUp = ivUp;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerViewKeyword = recyclerViewKeyword;
    this.rlSearch = rlSearch;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the check below so inflate
    // and bind stay separate steps.
    View root = inflater.inflate(R.layout.activity_course_search, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups search the root and its descendants; the result is cast to the declared type at
      // assignment, so a view of another class under this id throws ClassCastException.
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_keyword;
      RecyclerView recyclerViewKeyword = rootView.findViewById(id);
      if (recyclerViewKeyword == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all thirteen views are found; the root must be a LinearLayout or the
      // cast fails.
      return new ActivityCourseSearchBinding((LinearLayout) rootView, edSearch, ivBack, ivDelete,
          ivUp, recyclerView2, recyclerView3, recyclerViewKeyword, rlSearch, scrollView, tv1, tv2,
          tvEmpty, tvTitle);
    }
    // id still holds the value set just before the failing lookup. For example, if only tv_empty
    // is missing, every earlier lookup passes and the message names tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
