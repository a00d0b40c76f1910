/*
 * Inflates or binds item_product_tag, a LinearLayout root with an ImageView iv_tag and an
 * AppCompatTextView tv_name. bind finds those two children and stores the root twice. One copy
 * goes in the private field rootView_, which getRoot returns, and the other in the public field
 * rootView. Both fields therefore refer to the same LinearLayout.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemProductTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivTag;

  /**
   * It is the same object as rootView_ and getRoot, filled from a cast of the root in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemProductTagBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivTag,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvName) {
    this.rootView_ = rootView_;
    this.ivTag = ivTag;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent. The view is added only when attachToParent is true, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.item_product_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // This cast does no lookup. Its value becomes the public rootView field, while the same
      // root, cast again below, becomes rootView_.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      // The cast demands an AppCompatTextView. A view of another class under tv_name throws
      // ClassCastException rather than the missing-view error.
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemProductTagBinding((LinearLayout) rootView, ivTag, rootLayout, tvName);
    }
    // Here id is iv_tag or tv_name, whichever came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
