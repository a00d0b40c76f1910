/*
 * Binds the item_refund_detail layout, a ConstraintLayout root, to three TextViews (tvDes, tvTime,
 * tvTitle) and four plain Views (vBottom, vRing, vRing2, vTop). The inflate overloads build the
 * tree and defer to bind. bind looks up all seven ids in alphabetical order of their names and
 * throws a NullPointerException naming the first one that is absent, so a returned binding holds
 * seven non-null views.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four View fields carry no widget type, so bind accepts any view class under these ids, and
   * callers get only View methods.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vRing;

  @NonNull
  public final View vRing2;

  @NonNull
  public final View vTop;

  private ItemRefundDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vBottom,
      @NonNull View vRing, @NonNull View vRing2, @NonNull View vTop) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vRing = vRing;
    this.vRing2 = vRing2;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams. Callers placing it in a
    // ViewGroup should use the three-argument overload with that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Worked case: if only v_ring2 is missing, tv_des through v_ring pass, the break happens
      // with id = R.id.v_ring2, and v_top is never checked.
      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_ring;
      View vRing = rootView.findViewById(id);
      if (vRing == null) {
        break missingId;
      }

      id = R.id.v_ring2;
      View vRing2 = rootView.findViewById(id);
      if (vRing2 == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemRefundDetailBinding((ConstraintLayout) rootView, tvDes, tvTime, tvTitle,
          vBottom, vRing, vRing2, vTop);
    }
    // getResourceName converts the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
