/*
 * Gives typed access to the popu_video_speed layout, a RelativeLayout root with an image view and
 * a RecyclerView. bind looks up both children by ID and throws, naming the first one missing. The
 * root is stored twice, privately for getRoot() and in the public rootView field, and both refer
 * to the same view.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class PopuVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView close;

  /**
   * Not looked up by ID: bind casts the root itself into this field. Changes made through it
   * affect the view returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView speedList;

  private PopuVideoSpeedBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView close,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView speedList) {
    this.rootView_ = rootView_;
    this.close = close;
    this.rootView = rootView;
    this.speedList = speedList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopuVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuVideoSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after close has been found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.speed_list;
      RecyclerView speedList = rootView.findViewById(id);
      if (speedList == null) {
        break missingId;
      }

      // The constructor receives the same root object twice, once as rootView_ and once as
      // rootView.
      return new PopuVideoSpeedBinding((RelativeLayout) rootView, close, rootView_, speedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
