/*
 * Inflates window_select_pro_info, or wraps an existing view, and keeps typed references to its
 * card, layouts, list, two text views and a top view. Both inflate overloads pass the inflated
 * root to bind, which checks the ids one after another and stops at the first that is missing,
 * throwing a NullPointerException with that id's resource name. layoutRoot is not looked up but
 * taken from the root itself, so it and getRoot return the same LinearLayout.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowSelectProInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llProDelete;

  @NonNull
  public final LinearLayout llSelectInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccessoryNum;

  @NonNull
  public final TextView tvProNum;

  /**
   * Declared as plain View, so whatever view class carries v_top_view in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View vTopView;

  private WindowSelectProInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSave,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llProDelete,
      @NonNull LinearLayout llSelectInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAccessoryNum, @NonNull TextView tvProNum, @NonNull View vTopView) {
    this.rootView = rootView;
    this.cvSave = cvSave;
    this.layoutRoot = layoutRoot;
    this.llProDelete = llProDelete;
    this.llSelectInfo = llSelectInfo;
    this.recyclerView = recyclerView;
    this.tvAccessoryNum = tvAccessoryNum;
    this.tvProNum = tvProNum;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectProInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectProInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is added to parent below only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.window_select_pro_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectProInfoBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cv_save;
      CardView cvSave = rootView.findViewById(id);
      if (cvSave == null) {
        break missingId;
      }

      // The root stands in for layoutRoot, so this step has no null check and cannot end the
      // block; a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_pro_delete;
      LinearLayout llProDelete = rootView.findViewById(id);
      if (llProDelete == null) {
        break missingId;
      }

      id = R.id.ll_select_info;
      LinearLayout llSelectInfo = rootView.findViewById(id);
      if (llSelectInfo == null) {
        break missingId;
      }

      // This id is the camelCase recyclerView, unlike the snake_case ids around it, so the layout
      // must declare exactly that name for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_accessory_num;
      // findViewById is generic, so each result is cast to the field's type at assignment; a view
      // of another class under this id throws ClassCastException rather than returning null.
      TextView tvAccessoryNum = rootView.findViewById(id);
      if (tvAccessoryNum == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = rootView.findViewById(id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutRoot, so both fields hold the same
      // object.
      return new WindowSelectProInfoBinding((LinearLayout) rootView, cvSave, layoutRoot,
          llProDelete, llSelectInfo, recyclerView, tvAccessoryNum, tvProNum, vTopView);
    }
    // id still holds the last id assigned before the break, e.g. R.id.tv_pro_num when only that
    // view is absent, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
