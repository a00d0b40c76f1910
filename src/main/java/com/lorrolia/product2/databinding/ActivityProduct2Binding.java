/*
 * Holds typed references to the 26 views of the activity_product2 layout, whose root is a
 * LinearLayout. Screen code can then reach the app bar, the coordinator, the refresh layout, the
 * five RecyclerViews and the search, menu and count views without findViewById. inflate builds the
 * layout and passes its root to bind, which resolves every id in turn. bind throws a
 * NullPointerException naming the first id it cannot find, so a layout that drops or renames any
 * of these ids fails at bind time rather than later. Instances exist only through bind.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrolia.product2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProduct2Binding implements ViewBinding {
  /**
   * The view this binding was built from; getRoot returns it, and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type matches the widget class under that id in the layout. If the layout put a
   * different class under one of these ids, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFavorites;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Five separate RecyclerViews are held here: recyclerView, recyclerViewTag, rvFilter, rvStar and
   * rvStart. The names rvStar and rvStart differ by one letter, so take care not to swap them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final RecyclerView rvStart;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library, bound like any other view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final LinearLayout vStick;

  @NonNull
  public final FrameLayout vTopTitle;

  /**
   * The parameters follow the field order one to one. Adding a view therefore means adding a
   * field, a parameter here, an assignment and a lookup in bind, all in the same position.
   */
  private ActivityProduct2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnFavorites, @NonNull ImageView btnMenu, @NonNull LinearLayout btnOpen,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frameList,
      @NonNull ImageView ivCart, @NonNull ImageView ivCase, @NonNull ImageView ivExpend,
      @NonNull ImageView ivStick, @NonNull LinearLayout llMenu, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTag,
      @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvStar,
      @NonNull RecyclerView rvStart, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvExpend, @NonNull TextView tvSearch,
      @NonNull TextView tvSearch2, @NonNull LinearLayout vStick, @NonNull FrameLayout vTopTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnFavorites = btnFavorites;
    this.btnMenu = btnMenu;
    this.btnOpen = btnOpen;
    this.coordinator = coordinator;
    this.frameList = frameList;
    this.ivCart = ivCart;
    this.ivCase = ivCase;
    this.ivExpend = ivExpend;
    this.ivStick = ivStick;
    this.llMenu = llMenu;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewTag = recyclerViewTag;
    this.rlBar = rlBar;
    this.rvFilter = rvFilter;
    this.rvStar = rvStar;
    this.rvStart = rvStart;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCount = tvCount;
    this.tvExpend = tvExpend;
    this.tvSearch = tvSearch;
    this.tvSearch2 = tvSearch2;
    this.vStick = vStick;
    this.vTopTitle = vTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. When attachToParent is true, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProduct2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id naming the missing
    // view. The lookups run in this order and stop at the first miss, so only one missing id is
    // reported at a time.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_favorites;
      ImageView btnFavorites = rootView.findViewById(id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_open;
      LinearLayout btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frameList;
      FrameLayout frameList = rootView.findViewById(id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_case;
      ImageView ivCase = rootView.findViewById(id);
      if (ivCase == null) {
        break missingId;
      }

      // A few ids, such as ivExpend, frameList and recyclerView, are camelCase in the layout,
      // while most are snake_case. Both kinds map to camelCase field names; for example,
      // recycler_view_tag becomes recyclerViewTag.
      id = R.id.ivExpend;
      ImageView ivExpend = rootView.findViewById(id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.iv_stick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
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

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = rootView.findViewById(id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_star;
      RecyclerView rvStar = rootView.findViewById(id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.rv_start;
      RecyclerView rvStart = rootView.findViewById(id);
      if (rvStart == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExpend;
      TextView tvExpend = rootView.findViewById(id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search2;
      TextView tvSearch2 = rootView.findViewById(id);
      if (tvSearch2 == null) {
        break missingId;
      }

      id = R.id.v_stick;
      LinearLayout vStick = rootView.findViewById(id);
      if (vStick == null) {
        break missingId;
      }

      id = R.id.v_top_title;
      FrameLayout vTopTitle = rootView.findViewById(id);
      if (vTopTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the cast also requires the root itself
      // to be a LinearLayout.
      return new ActivityProduct2Binding((LinearLayout) rootView, appBarLayout, btnBack,
          btnFavorites, btnMenu, btnOpen, coordinator, frameList, ivCart, ivCase, ivExpend, ivStick,
          llMenu, llSearch, recyclerView, recyclerViewTag, rlBar, rvFilter, rvStar, rvStart,
          smartRefreshLayout, tvCount, tvExpend, tvSearch, tvSearch2, vStick, vTopTitle);
    }
    // Turns the last id tried into its resource name, such as package:id/rv_star, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
