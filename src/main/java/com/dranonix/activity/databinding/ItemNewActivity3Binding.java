/*
 * Binds the item_new_activity_3 layout, a FrameLayout root with a RecyclerView and two TextViews,
 * to final typed fields. The inflate overloads create the tree and pass it to bind. bind looks the
 * three children up in a fixed order and stops at the first one absent, so a binding exists only
 * when every view was found.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemNewActivity3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vRedStar;

  private ItemNewActivity3Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView vRedStar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.vRedStar = vRedStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_activity_3, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewActivity3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler_view, tv_title, v_red_star; id always holds the id just tried, so the
    // exception names the first of these the tree lacks.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_red_star;
      TextView vRedStar = (TextView) rootView.findViewById(id);
      if (vRedStar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, even though
      // every child was found.
      return new ItemNewActivity3Binding((FrameLayout) rootView, recyclerView, tvTitle, vRedStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
