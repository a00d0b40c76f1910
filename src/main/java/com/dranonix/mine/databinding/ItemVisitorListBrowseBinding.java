/*
 * Binds the item_visitor_list_browse layout: a LinearLayout root with one ImageView and two
 * TextViews. inflate creates the tree and hands the root to bind. bind resolves the three children
 * by id and returns the binding, or throws with the name of the first id that is missing.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemVisitorListBrowseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivCover;

  public final TextView tvName;

  public final TextView tvNum;

  private ItemVisitorListBrowseBinding(LinearLayout rootView, ImageView ivCover, TextView tvName,
      TextView tvNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVisitorListBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVisitorListBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the unattached layout root for bind. The parent is used only for layout
    // params and for the explicit addView, which requires it to be non-null.
    View root = inflater.inflate(R.layout.item_visitor_list_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVisitorListBrowseBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Order matters for error reporting: if both tv_name and tv_num are missing, only tv_name is
    // named, because the break happens before tv_num is searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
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

      return new ItemVisitorListBrowseBinding((LinearLayout) rootView, ivCover, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
