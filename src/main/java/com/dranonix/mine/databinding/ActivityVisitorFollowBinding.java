/*
 * Binds the activity_visitor_follow layout to a LinearLayout root plus three required views: a
 * TextView, an ImageView and a RecyclerView. Inflation goes through bind, which checks the ids in
 * order and throws a NullPointerException naming the first one missing.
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

import com.dranonix.mine.R;

public final class ActivityVisitorFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddFollow;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVisitorFollowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddFollow, @NonNull ImageView btnBack,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddFollow = btnAddFollow;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the layout's own root is returned. Attaching,
    // when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visitor_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set and skips the constructor, so no partly filled
    // binding can be returned.
    missingId: {
      id = R.id.btn_add_follow;
      TextView btnAddFollow = rootView.findViewById(id);
      if (btnAddFollow == null) {
        break missingId;
      }

      // R.id constants are shared across the module's layouts, so btn_back is the same id the
      // other bindings use. Which view it finds depends only on the layout bound here.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a LinearLayout.
      return new ActivityVisitorFollowBinding((LinearLayout) rootView, btnAddFollow, btnBack,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
