/*
 * Binds the item_arrt_tag layout, a FrameLayout with a single label TextView, to a final field.
 * inflate builds the tree, and bind looks up label_tv, throwing with that id's name if it is
 * absent.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

/**
 * View binding for the item_arrt_tag layout.
 */
public final class ItemArrtTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelTv;

  private ItemArrtTagBinding(@NonNull FrameLayout rootView, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrtTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrtTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's FrameLayout root; attaching it
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_arrt_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrtTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after label_tv is found, so a wrong root type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemArrtTagBinding((FrameLayout) rootView, labelTv);
    }
    // Only label_tv can be reported here, since it is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
