/*
 * Wraps the activity_witness layout with typed references to its menu and search buttons, bottom
 * tag bar, post list, refresh container and three tab labels. inflate inflates without attaching,
 * adds the root to the parent only when asked, and passes it to bind. bind looks up all eight
 * views in a fixed order and stops at the first absent one, throwing NullPointerException with its
 * resource name. A binding is returned only when every view is present.
 */
package com.dranonix.witness.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.witness.R;

public final class ActivityWitnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout llBottomTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvMyposts;

  @NonNull
  public final TextView tvPost;

  /**
   * Private; instances come only from bind after all eight lookups succeed.
   */
  private ActivityWitnessBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMenu,
      @NonNull TextView btnSearch, @NonNull LinearLayout llBottomTag,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvFav, @NonNull TextView tvMyposts, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.llBottomTag = llBottomTag;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFav = tvFav;
    this.tvMyposts = tvMyposts;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does it when requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_witness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWitnessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are absent the error names the first of
    // them.
    missingId: {
      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tag;
      LinearLayout llBottomTag = rootView.findViewById(id);
      if (llBottomTag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_myposts;
      TextView tvMyposts = rootView.findViewById(id);
      if (tvMyposts == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWitnessBinding((LinearLayout) rootView, btnMenu, btnSearch, llBottomTag,
          recyclerView, smartRefreshLayout, tvFav, tvMyposts, tvPost);
    }
    // id is the id of the view that was not found, turned into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
