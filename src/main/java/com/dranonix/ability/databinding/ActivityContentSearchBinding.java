/*
 * Binds the activity_content_search layout and keeps typed references to its search field, delete
 * and back images, two recycler views, a scroll container and three text views. The inflate
 * methods create the tree and hand it to bind. bind resolves each child in a fixed order and
 * either returns a complete binding or throws on the first gap. Once built, the binding only hands
 * out the same view objects. It does not track later changes to the tree.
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

public final class ActivityContentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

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

  private ActivityContentSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RelativeLayout rlSearch,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.rlSearch = rlSearch;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params suited to that container. The root
    // is still added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      // The IDs are tried in alphabetical order. If both iv_delete and tv_empty are absent, only
      // iv_delete is reported, because the block is left at the first gap.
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

      // The root is cast only after all ten children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new ActivityContentSearchBinding((LinearLayout) rootView, edSearch, ivBack, ivDelete,
          recyclerView2, recyclerView3, rlSearch, scrollView, tv1, tv2, tvEmpty);
    }
    // getResourceName turns the numeric ID back into its full resource name, for example one
    // ending in id/recycler_view3, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
