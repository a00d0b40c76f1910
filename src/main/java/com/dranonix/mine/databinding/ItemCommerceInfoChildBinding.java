/*
 * Exposes the views of item_commerce_info_child as final fields: a FrameLayout root holding a
 * LinearLayout and two TextViews. inflate builds the tree and calls bind, which resolves ll_text,
 * tv_text_title and tv_text_value in that order. The first missing one stops bind with a
 * NullPointerException naming that ID.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCommerceInfoChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTextValue;

  private ItemCommerceInfoChildBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llText, @NonNull TextView tvTextTitle, @NonNull TextView tvTextValue) {
    this.rootView = rootView;
    this.llText = llText;
    this.tvTextTitle = tvTextTitle;
    this.tvTextValue = tvTextValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommerceInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes get no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommerceInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent only shapes its
    // LayoutParams, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commerce_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommerceInfoChildBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_text_value is missing, the first two lookups succeed, id is left at
    // tv_text_value, and the break skips the constructor.
    missingId: {
      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_value;
      TextView tvTextValue = rootView.findViewById(id);
      if (tvTextValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemCommerceInfoChildBinding((FrameLayout) rootView, llText, tvTextTitle,
          tvTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
