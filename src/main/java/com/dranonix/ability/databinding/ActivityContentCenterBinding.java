/*
 * Binds the activity_content_center layout to six typed fields: a menu image, a search row with
 * its text, a list, a title bar and a title. inflate builds the tree and hands the root to bind,
 * which checks the six IDs in order and constructs the binding only if each view exists; getRoot
 * returns the RelativeLayout root.
 */
package com.dranonix.ability.databinding;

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

import com.dranonix.ability.R;

public final class ActivityContentCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named as a button but typed as ImageView; the view under btn_menu must be an ImageView.
   */
  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private ActivityContentCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMenu, @NonNull LinearLayout btnSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the inflated root so that bind receives it; parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_content_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentCenterBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id equal to the ID that was not found, and control goes to the throw after
    // the block.
    missingId: {
      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // Looked up under R.id.recyclerView, not R.id.recycler_view as in the other list layouts, so
      // the XML ID must match this spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityContentCenterBinding((RelativeLayout) rootView, btnMenu, btnSearch,
          recyclerView, rlTitle, tvSearch, tvTitle);
    }
    // Example: if btn_menu is found but btn_search is not, id equals R.id.btn_search, and that is
    // the only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
