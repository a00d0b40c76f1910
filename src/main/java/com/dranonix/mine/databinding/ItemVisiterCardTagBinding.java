/*
 * Wraps the item_visiter_card_tag layout, whose root is itself a single TextView. bind does no ID
 * lookups: it casts the root and stores it twice, as rootView and as tvTag.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemVisiterCardTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemVisiterCardTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisiterCardTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisiterCardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visiter_card_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisiterCardTagBinding bind(@NonNull View rootView) {
    // This null check is the only validation. There is no child to search for, so no resource name
    // is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and getRoot return the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvTag = (TextView) rootView;

    return new ItemVisiterCardTagBinding((TextView) rootView, tvTag);
  }
}
