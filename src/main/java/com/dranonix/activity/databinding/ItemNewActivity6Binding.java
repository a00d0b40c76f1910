/*
 * Binds the item_new_activity_6 layout, a FrameLayout root with an ImageView, a LinearLayout and
 * three TextViews, to final typed fields. It looks up the same ids as ItemNewActivity4Binding, but
 * inflates its own layout. The inflate overloads delegate to bind. bind either returns a binding
 * with every view found or throws naming the first missing id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemNewActivity6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vRedStar;

  private ItemNewActivity6Binding(@NonNull FrameLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout llClick, @NonNull TextView tvDes, @NonNull TextView tvTitle,
      @NonNull TextView vRedStar) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llClick = llClick;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vRedStar = vRedStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewActivity6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewActivity6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot stays false and attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.item_new_activity_6, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewActivity6Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so a break leaves it on the missing view; e.g. with
    // every view but v_red_star present, the message ends with v_red_star's resource name.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = (LinearLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_red_star;
      TextView vRedStar = (TextView) rootView.findViewById(id);
      if (vRedStar == null) {
        break missingId;
      }

      // All five children are known non-null here; only the FrameLayout cast of the root can still
      // fail, with ClassCastException.
      return new ItemNewActivity6Binding((FrameLayout) rootView, iv1, llClick, tvDes, tvTitle,
          vRedStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
