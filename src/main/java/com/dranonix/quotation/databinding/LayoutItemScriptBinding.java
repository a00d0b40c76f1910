/*
 * Gives typed access to the views of the script-item layout: a LinearLayout root, a selector
 * image, a content text and a title text. Both inflate methods build the view tree and pass it to
 * bind. A caller that already has the tree can call bind directly. bind looks up each child by ID
 * and stores all of them in an immutable holder, or throws a NullPointerException that names the
 * first ID it cannot find.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LayoutItemScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSelector;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private LayoutItemScriptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSelector, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemSelector = ivItemSelector;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemScriptBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched for, so breaking out leaves it naming the missing
    // child. For example, if tv_item_content is absent, the title lookup never runs and the
    // message reports tv_item_content.
    missingId: {
      id = R.id.iv_item_selector;
      ImageView ivItemSelector = (ImageView) rootView.findViewById(id);
      if (ivItemSelector == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = (TextView) rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new LayoutItemScriptBinding((LinearLayout) rootView, ivItemSelector, tvItemContent,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
