/*
 * Holds the inflated item_visitor layout together with typed references to its seven child views,
 * so callers can skip repeated findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and either returns a
 * fully filled, unchangeable binding or throws, naming the first id it could not find.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ItemVisitorBinding implements ViewBinding {
  /**
   * This is the layout root. Its type is ConstraintLayout because bind casts to it, so a root of
   * another type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  private final ConstraintLayout rootView;

  public final CircleImageView ivHead;

  public final LinearLayout llRealname;

  public final TextView tvContent;

  public final TextView tvInquiry;

  public final TextView tvRealname;

  public final TextView tvSource;

  public final TextView tvTime;

  private ItemVisitorBinding(ConstraintLayout rootView, CircleImageView ivHead,
      LinearLayout llRealname, TextView tvContent, TextView tvInquiry, TextView tvRealname,
      TextView tvSource, TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llRealname = llRealname;
    this.tvContent = tvContent;
    this.tvInquiry = tvInquiry;
    this.tvRealname = tvRealname;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemVisitorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVisitorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while the
    // parent still supplies layout params. The addView below then does the attaching. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVisitorBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // If tv_content is absent while iv_head and ll_realname exist, the break leaves id holding
    // R.id.tv_content, so the exception names that resource. Only the first missing view in this
    // order is ever reported.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_realname;
      LinearLayout llRealname = rootView.findViewById(id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemVisitorBinding((ConstraintLayout) rootView, ivHead, llRealname, tvContent,
          tvInquiry, tvRealname, tvSource, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
