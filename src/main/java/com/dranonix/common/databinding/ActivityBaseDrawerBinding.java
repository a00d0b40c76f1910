/*
 * Wraps the activity_base_drawer layout in a typed holder. inflate builds the view tree from the
 * layout resource, bind looks up nine required child views by ID under the given root, and the
 * private constructor stores them as final fields next to the DrawerLayout root. Callers reach
 * widgets through these fields and hand getRoot() to the activity or container. A layout lacking
 * any listed ID fails once, at bind time, instead of on later use.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ActivityBaseDrawerBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to DrawerLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnQrL;

  @NonNull
  public final TextView btnRecodeL;

  @NonNull
  public final ImageView ivHeadL;

  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final LinearLayout rootMenu;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvJobL;

  @NonNull
  public final TextView tvLevelNameL;

  @NonNull
  public final TextView tvNameL;

  private ActivityBaseDrawerBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnQrL,
      @NonNull TextView btnRecodeL, @NonNull ImageView ivHeadL, @NonNull FrameLayout rootContent,
      @NonNull LinearLayout rootMenu, @NonNull RecyclerView rvMenu, @NonNull TextView tvJobL,
      @NonNull TextView tvLevelNameL, @NonNull TextView tvNameL) {
    this.rootView = rootView;
    this.btnQrL = btnQrL;
    this.btnRecodeL = btnRecodeL;
    this.ivHeadL = ivHeadL;
    this.rootContent = rootContent;
    this.rootMenu = rootMenu;
    this.rvMenu = rvMenu;
    this.tvJobL = tvJobL;
    this.tvLevelNameL = tvLevelNameL;
    this.tvNameL = tvNameL;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   * Passing parent with attachToRoot false lets the inflater derive layout params from it, while
   * attaching is left to the explicit addView.
   */
  @NonNull
  public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first view not found. Lookups run in this fixed order and stop at the first
    // failure.
    missingId: {
      id = R.id.btn_qr_l;
      ImageView btnQrL = rootView.findViewById(id);
      if (btnQrL == null) {
        break missingId;
      }

      id = R.id.btn_recode_l;
      TextView btnRecodeL = rootView.findViewById(id);
      if (btnRecodeL == null) {
        break missingId;
      }

      id = R.id.iv_head_l;
      ImageView ivHeadL = rootView.findViewById(id);
      if (ivHeadL == null) {
        break missingId;
      }

      id = R.id.root_content;
      FrameLayout rootContent = rootView.findViewById(id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.root_menu;
      LinearLayout rootMenu = rootView.findViewById(id);
      if (rootMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_job_l;
      TextView tvJobL = rootView.findViewById(id);
      if (tvJobL == null) {
        break missingId;
      }

      id = R.id.tv_level_name_l;
      TextView tvLevelNameL = rootView.findViewById(id);
      if (tvLevelNameL == null) {
        break missingId;
      }

      id = R.id.tv_name_l;
      TextView tvNameL = rootView.findViewById(id);
      if (tvNameL == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a DrawerLayout, even when all nine children
      // were found.
      return new ActivityBaseDrawerBinding((DrawerLayout) rootView, btnQrL, btnRecodeL, ivHeadL,
          rootContent, rootMenu, rvMenu, tvJobL, tvLevelNameL, tvNameL);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message; for example, rv_menu is the sixth lookup, so a layout without it fails here
    // after five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
