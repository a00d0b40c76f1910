/*
 * Binds the views of the activity_kujiale_list layout into typed fields, so callers avoid repeated
 * findViewById calls and casts. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each required child
 * by id and constructs the object only when all of them are found. An instance holds only the
 * views found at bind time, so a new view tree needs a new binding.
 */
package com.dranonix.mine.databinding;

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
import com.dranonix.mine.R;

public final class ActivityKujialeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnVisible;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every field was
   * found and type-checked first.
   */
  private ActivityKujialeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnVisible, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHomeSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVisible = btnVisible;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHomeSearch = tvHomeSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKujialeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKujialeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params
    // without attaching during inflation. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_kujiale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKujialeListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in this fixed order, and id always holds the one last tried. For example, if
    // btn_back is found but btn_visible is not, the break leaves id at R.id.btn_visible.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_visible;
      ImageView btnVisible = (ImageView) rootView.findViewById(id);
      if (btnVisible == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = (TextView) rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityKujialeListBinding((LinearLayout) rootView, btnBack, btnVisible,
          recyclerView, smartRefreshLayout, tvHomeSearch, tvTitle);
    }
    // Reached only by a break. getResourceName turns the int id into a readable name, for example
    // one ending in id/btn_visible, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
