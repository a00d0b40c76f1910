/*
 * Binds the item_visitor_browse layout, a RelativeLayout with one ImageView and five TextViews.
 * inflate creates the tree and hands its root to bind, which resolves every child by id before
 * building the binding. The first child it cannot find ends the call with a NullPointerException
 * that carries that child's resource name, so a returned binding never holds a null view.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemVisitorBrowseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivCover;

  public final TextView tvLastTime;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvSubname;

  public final TextView tvTab;

  private ItemVisitorBrowseBinding(RelativeLayout rootView, ImageView ivCover, TextView tvLastTime,
      TextView tvName, TextView tvNum, TextView tvSubname, TextView tvTab) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSubname = tvSubname;
    this.tvTab = tvTab;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemVisitorBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVisitorBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so that bind receives the layout root itself. A null
    // parent is accepted only when attachToParent is false, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_visitor_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVisitorBrowseBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order. If iv_cover is found but tv_last_time is not, id still holds
    // R.id.tv_last_time at the break, and the later views are never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_subname;
      TextView tvSubname = rootView.findViewById(id);
      if (tvSubname == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Binding any other view that happens
      // to contain these ids throws ClassCastException here.
      return new ItemVisitorBrowseBinding((RelativeLayout) rootView, ivCover, tvLastTime, tvName,
          tvNum, tvSubname, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
