/*
 * Binds the item_content_search_type layout, whose FrameLayout root is exposed both through
 * getRoot and as flContent, along with the required rlTitle and tvTitle children. bind checks
 * rl_title, then tv_title, and returns the binding or throws naming the first of them that is
 * missing.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemContentSearchTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root; bind casts the root for it instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemContentSearchTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here supplies layout params but receives the view only if attachToParent is
    // true; true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_content_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentSearchTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when both ids exist.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemContentSearchTypeBinding((FrameLayout) rootView, flContent, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
