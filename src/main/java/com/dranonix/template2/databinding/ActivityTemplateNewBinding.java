/*
 * Binds the activity_template_new layout, whose root is a RelativeLayout containing an ImageView,
 * a second RelativeLayout and a RecyclerView. The inflate overloads share one path: inflate
 * detached, optionally attach, then bind. bind checks btn_menu, ll_title and recyclerView in that
 * order and stops at the first that cannot be found, naming it in a NullPointerException. Only
 * when all three resolve does it construct the binding around the cast root.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class ActivityTemplateNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTemplateNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMenu,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but attachToRoot is false, so root is the
    // layout's own root view, which bind needs.
    View root = inflater.inflate(R.layout.activity_template_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // llTitle is looked up by its own id rather than taken from the root, even though both are
      // RelativeLayout.
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root of whatever view is passed to bind to be one.
      return new ActivityTemplateNewBinding((RelativeLayout) rootView, btnMenu, llTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
