/*
 * Wraps the item_template_plan_mode layout, whose root is a LinearLayout, and keeps a direct
 * reference to its single ImageView child. Both inflate overloads inflate the layout and pass the
 * result to bind, which finds the child by ID and either returns a filled binding or throws.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class ItemTemplatePlanModeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * LinearLayout, so binding any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemTemplatePlanModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePlanModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePlanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root. The separate addView call does the attaching, so a null parent combined with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_template_plan_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePlanModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemTemplatePlanModeBinding((LinearLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
