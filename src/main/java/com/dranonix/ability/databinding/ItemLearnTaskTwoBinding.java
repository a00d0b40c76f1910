/*
 * Binds the item_learn_task_two layout. The root FrameLayout serves as both getRoot and flContent,
 * and bind adds one required child, tv_title. If that child is missing, bind throws a
 * NullPointerException naming its id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemLearnTaskTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTitle;

  private ItemLearnTaskTwoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnTaskTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnTaskTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true it is added below, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_learn_task_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnTaskTwoBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The root cast comes first in the block, so a root of the wrong type throws
      // ClassCastException before tv_title is looked up.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLearnTaskTwoBinding((FrameLayout) rootView, flContent, tvTitle);
    }
    // Reached only through the break, with id still R.id.tv_title, so the message ends with that
    // name, for example "...:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
