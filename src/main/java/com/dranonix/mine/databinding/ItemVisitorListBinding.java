/*
 * Holds the item_visitor_list layout and references to its ten required child views: a
 * CircleImageView, an ImageView, two plain Views and six TextViews. inflate produces the view tree
 * and passes its root to bind. bind walks the ids in a fixed order, stops at the first one it
 * cannot find, and throws a NullPointerException with that id's resource name. When all are found,
 * it returns a binding whose fields are final and non-null.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ItemVisitorListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircleImageView ivHead;

  public final ImageView ivStar;

  /**
   * line and line1 are typed as plain View, so any view class carrying these ids satisfies bind.
   */
  public final View line;

  public final View line1;

  public final TextView tvAddress;

  public final TextView tvInquiry;

  public final TextView tvRealname;

  public final TextView tvSeePage;

  public final TextView tvTime;

  public final TextView tvVisitNum;

  private ItemVisitorListBinding(RelativeLayout rootView, CircleImageView ivHead,
      ImageView ivStar, View line, View line1, TextView tvAddress, TextView tvInquiry,
      TextView tvRealname, TextView tvSeePage, TextView tvTime, TextView tvVisitNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStar = ivStar;
    this.line = line;
    this.line1 = line1;
    this.tvAddress = tvAddress;
    this.tvInquiry = tvInquiry;
    this.tvRealname = tvRealname;
    this.tvSeePage = tvSeePage;
    this.tvTime = tvTime;
    this.tvVisitNum = tvVisitNum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemVisitorListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemVisitorListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind needs. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVisitorListBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Suppose iv_head and iv_star resolve but line does not: id still holds R.id.line at the
    // break, the exception names that resource, and the remaining seven ids are never looked up.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      TextView tvInquiry = rootView.findViewById(id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_see_page;
      TextView tvSeePage = rootView.findViewById(id);
      if (tvSeePage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException at this point.
      return new ItemVisitorListBinding((RelativeLayout) rootView, ivHead, ivStar, line, line1,
          tvAddress, tvInquiry, tvRealname, tvSeePage, tvTime, tvVisitNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
