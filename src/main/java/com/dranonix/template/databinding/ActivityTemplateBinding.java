/*
 * Typed view holder for the activity_template layout. inflate builds the view tree, and bind looks
 * up each child by ID and fails fast if one is absent. It then keeps the root and five children as
 * final fields.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnGoto;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has checked every view.
   */
  private ActivityTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGoto,
      @NonNull ImageView btnMenu, @NonNull ImageView ivBg, @NonNull RecyclerView rvImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.btnMenu = btnMenu;
    this.ivBg = ivBg;
    this.rvImg = rvImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done afterward by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labelled block leaves id
    // naming the first missing view. For example, with btn_menu absent the checks stop there and
    // id holds R.id.btn_menu.
    missingId: {
      id = R.id.btn_goto;
      ImageView btnGoto = rootView.findViewById(id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityTemplateBinding((RelativeLayout) rootView, btnGoto, btnMenu, ivBg, rvImg,
          tvName);
    }
    // getResourceName gives the full name, in package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
