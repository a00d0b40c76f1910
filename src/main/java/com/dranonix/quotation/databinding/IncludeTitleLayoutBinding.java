/*
 * Binds the include_title_layout layout, a RelativeLayout holding a back ImageView and a title
 * TextView, to final fields. inflate builds the tree, and bind finds both children by id, throwing
 * if either is absent.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

/**
 * View binding for the include_title_layout layout.
 */
public final class IncludeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after both views are found.
   */
  private IncludeTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; the attach is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btn_back is checked before tv_title, so when both are missing the message names btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root gets no field of its own besides rootView; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new IncludeTitleLayoutBinding((RelativeLayout) rootView, btnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
