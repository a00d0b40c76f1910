/*
 * Binds the layout_item_visit_record item, a LinearLayout root with a cover ImageView, five
 * TextViews and a RelativeLayout. Either inflate overload inflates the layout and passes the root
 * to bind. bind resolves all seven ids in declaration order and builds the binding only when every
 * one exists. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class LayoutItemVisitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout vcover;

  /**
   * Called only from bind, so no field can hold null.
   */
  private LayoutItemVisitRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvFav, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFav = tvFav;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's own layout parameters are not resolved
   * here.
   */
  @NonNull
  public static LayoutItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does when asked. attachToParent true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static LayoutItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is iv_cover, tv_fav, tv_model, tv_name, tv_num, tv_time, vcover. If tv_model and
   * vcover are both missing, only tv_model is reported. Each view's class must match its field
   * type, and the root must be a LinearLayout, or a ClassCastException is thrown.
   */
  @NonNull
  public static LayoutItemVisitRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      return new LayoutItemVisitRecordBinding((LinearLayout) rootView, ivCover, tvFav, tvModel,
          tvName, tvNum, tvTime, vcover);
    }
    // The id recorded before the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
