/*
 * Binds the RecyclerView and title view of the activity_new_activity layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind returns a binding only when both IDs are
 * found, and otherwise throws naming the first missing one.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityNewActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so only bind creates instances, with both views checked.
   */
  private ActivityNewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, for the message below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The view under this ID must be a RecyclerView or a subclass, or the cast throws
      // ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = (TitleView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivityNewActivityBinding((RelativeLayout) rootView, recyclerView, vTitle);
    }
    // Example: if recycler_view exists but v_title does not, id is R.id.v_title and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
