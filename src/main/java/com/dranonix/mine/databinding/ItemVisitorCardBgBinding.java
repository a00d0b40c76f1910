/*
 * Wraps the item_visitor_card_bg layout, whose LinearLayout root must contain a CircleImageView
 * with id iv_bg. inflate builds the tree and delegates to bind, which returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ItemVisitorCardBgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivBg;

  private ItemVisitorCardBgBinding(LinearLayout rootView, CircleImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVisitorCardBgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVisitorCardBgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_card_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVisitorCardBgBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the exception path is reached only when iv_bg is absent, so the
    // reported name is always that id. A root that is not a LinearLayout passes this check and
    // then fails on the cast below.
    missingId: {
      id = R.id.iv_bg;
      CircleImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      return new ItemVisitorCardBgBinding((LinearLayout) rootView, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
