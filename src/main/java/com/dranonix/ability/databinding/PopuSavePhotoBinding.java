/*
 * Gives typed access to the popu_save_photo layout: a LinearLayout root containing two image
 * views, a nested LinearLayout, a RecyclerView and two text views. inflate builds the tree and
 * calls bind. bind looks up all six children in a fixed order and stops at the first one not
 * found, throwing with its resource name; otherwise it builds the binding through the private
 * constructor. The binding holds only view references, so binding the same root a second time
 * returns a new object pointing at the same views.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class PopuSavePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseProd;

  @NonNull
  public final ImageView ivAll;

  /**
   * Looked up by its own ID in bind, unlike the root, which is the view passed to bind.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private PopuSavePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCloseProd,
      @NonNull ImageView ivAll, @NonNull LinearLayout llAll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnCloseProd = btnCloseProd;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from parent, so bind receives the root. parent, if given, only shapes the
    // root's LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSavePhotoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, and a null result breaks out with id still set. For
    // example, if btn_close_prod, iv_all and ll_all are found but the RecyclerView is missing, id
    // is left at recycler_view.
    missingId: {
      id = R.id.btn_close_prod;
      ImageView btnCloseProd = rootView.findViewById(id);
      if (btnCloseProd == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new PopuSavePhotoBinding((LinearLayout) rootView, btnCloseProd, ivAll, llAll,
          recyclerView, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
