/*
 * Binds the layout_list layout, a LinearLayout root that holds a RecyclerView. inflate delegates
 * to bind. bind casts the root itself into llContent and looks up only the list by id, throwing
 * with that id's resource name when the list is absent.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class LayoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      // llContent needs no lookup because it is the root: it and getRoot() return the same object,
      // and the cast fails if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      // recyclerView is the only id checked, so it is the only name the exception below can carry.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutListBinding((LinearLayout) rootView, llContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
