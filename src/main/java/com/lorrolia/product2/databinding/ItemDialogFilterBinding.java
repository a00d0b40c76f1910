/*
 * Binds the item_dialog_filter layout: an ImageView, a LinearLayout bar and a TextView called name
 * are looked up under a LinearLayout root, which is also exposed as layoutRoot. inflate builds the
 * view tree and bind checks the children in order, so the first absent ID decides the error
 * message.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class ItemDialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same view as getRoot(); no separate lookup backs it.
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
    // With attachToParent true, parent must be non-null; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast after the iv_icon lookup: a missing iv_icon is reported first, but a root of another
      // type throws ClassCastException before ll_bar or name are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      // name is the resource entry name here, so a missing view is reported as package:id/name.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemDialogFilterBinding((LinearLayout) rootView, ivIcon, layoutRoot, llBar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
