/*
 * Holds typed references into the activity_base_poster layout. inflate builds the tree and calls
 * bind, which finds ten plain child views plus one included subtree by ID and fails on the first
 * that is absent. The included subtree is wrapped in its own LayoutShareBinding, so its inner
 * views are reached through the share field rather than directly. The RelativeLayout root is kept
 * for getRoot().
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ActivityBasePosterBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnEditor;

  @NonNull
  public final TextView btnPicture;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Binding built from the subtree whose root carries the ID share; its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutShareBinding share;

  private ActivityBasePosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull TextView btnEditor,
      @NonNull TextView btnPicture, @NonNull ImageView ivBg, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llPicture, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTopBar, @NonNull LayoutShareBinding share) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnEditor = btnEditor;
    this.btnPicture = btnPicture;
    this.ivBg = ivBg;
    this.llBottomBar = llBottomBar;
    this.llPicture = llPicture;
    this.recyclerView = recyclerView;
    this.rlTopBar = rlTopBar;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens below, and then only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePosterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it names the view that could not be
    // found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_editor;
      TextView btnEditor = rootView.findViewById(id);
      if (btnEditor == null) {
        break missingId;
      }

      id = R.id.btn_picture;
      TextView btnPicture = rootView.findViewById(id);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      // The include is found by its ID, null-checked like the others, and only then passed to
      // LayoutShareBinding.bind; an exception thrown inside that call propagates out of this
      // method.
      id = R.id.share;
      View share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }
      LayoutShareBinding binding_share = LayoutShareBinding.bind(share);

      // Throws ClassCastException if rootView is not a RelativeLayout, even after every child
      // lookup has succeeded.
      return new ActivityBasePosterBinding((RelativeLayout) rootView, btnBack, btnClose,
          btnConfirm, btnEditor, btnPicture, ivBg, llBottomBar, llPicture, recyclerView, rlTopBar,
          binding_share);
    }
    // share is the eleventh and last lookup, so a layout missing it is reported here only after
    // ten lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
