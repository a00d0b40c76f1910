/*
 * Gives typed access to the item_visitor_introduce layout: a RelativeLayout root holding a
 * CircleImageView and three TextViews. The inflate overloads create the views and route the root
 * through bind. bind checks each required child in turn and builds the binding only when all four
 * are present; otherwise it throws with the resource name of the first one missing.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ItemVisitorIntroduceBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircleImageView ivHeadImg;

  public final TextView tvLookUser;

  public final TextView tvName;

  public final TextView tvTime;

  private ItemVisitorIntroduceBinding(RelativeLayout rootView, CircleImageView ivHeadImg,
      TextView tvLookUser, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvLookUser = tvLookUser;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemVisitorIntroduceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVisitorIntroduceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so the call returns the layout root, which is what bind
    // expects. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visitor_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVisitorIntroduceBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // id is reassigned before each lookup, so whenever a break happens it names the view that was
    // not found. For example, a missing tv_name means tv_time is never searched.
    missingId: {
      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_look_user;
      TextView tvLookUser = rootView.findViewById(id);
      if (tvLookUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemVisitorIntroduceBinding((RelativeLayout) rootView, ivHeadImg, tvLookUser,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
