/*
 * Wraps one inflated item_dialog_filter tree. inflate builds the tree; bind checks three child
 * ids, takes the LinearLayout root itself as a fourth view, and throws for the first missing id.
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

public final class ItemDialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Always the same object as rootView and getRoot, since bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextView name;

  private ItemDialogFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBar, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.llBar = llBar;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_filter, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFilterBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup, so it has no id check. The cast runs before
      // ll_bar is searched, so a root that is not a LinearLayout throws ClassCastException even
      // when later ids are missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemDialogFilterBinding((LinearLayout) rootView, ivIcon, layoutRoot, llBar, name);
    }
    // Turns the id of the failed lookup, for example R.id.ll_bar, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
