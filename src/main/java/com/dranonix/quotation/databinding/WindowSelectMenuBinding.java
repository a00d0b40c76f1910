/*
 * Inflates window_select_menu, or wraps an existing view, and keeps typed references to a CardView
 * and four LinearLayout children under a LinearLayout root. Both inflate overloads go through
 * bind, so a layout missing any of the five ids fails when the binding is created instead of at
 * first use. Every reference is a final field set only by the private constructor, which only bind
 * calls, so a binding either has all views or does not exist.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowSelectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here layoutRoot is a child CardView found by id, so it is a different object from the view
   * getRoot returns.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final LinearLayout llReplaceSpace;

  private WindowSelectMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView layoutRoot,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete, @NonNull LinearLayout llReplace,
      @NonNull LinearLayout llReplaceSpace) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llReplace = llReplace;
    this.llReplaceSpace = llReplaceSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build params from, so
    // whoever adds the view later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_select_menu, parent, false);
    // addView is called on parent, so a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectMenuBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in the order written, and the first one missing ends the search; with both
      // ll_copy and ll_delete absent, the message names ll_copy.
      id = R.id.layout_root;
      CardView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_replace;
      LinearLayout llReplace = rootView.findViewById(id);
      if (llReplace == null) {
        break missingId;
      }

      id = R.id.ll_replace_space;
      LinearLayout llReplaceSpace = rootView.findViewById(id);
      if (llReplaceSpace == null) {
        break missingId;
      }

      return new WindowSelectMenuBinding((LinearLayout) rootView, layoutRoot, llCopy, llDelete,
          llReplace, llReplaceSpace);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the exception
    // text shows the readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
