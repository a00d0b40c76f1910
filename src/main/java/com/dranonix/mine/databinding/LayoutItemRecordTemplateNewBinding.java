/*
 * Holds typed references to the eight child views of the layout_item_record_template_new item
 * layout: one ImageView and seven TextViews under a LinearLayout root. Either inflate overload
 * builds the tree and passes it to bind. bind resolves every id in turn and fails fast on the
 * first one that is absent. Callers then fill the public fields directly instead of calling
 * findViewById again.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class LayoutItemRecordTemplateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCeilingName;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvLayoutName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The constructor is private, so instances only come from bind, after every reference has been
   * checked non-null.
   */
  private LayoutItemRecordTemplateNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvCeilingName, @NonNull TextView tvFav,
      @NonNull TextView tvLayoutName, @NonNull TextView tvName, @NonNull TextView tvSpaceName,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCeilingName = tvCeilingName;
    this.tvFav = tvFav;
    this.tvLayoutName = tvLayoutName;
    this.tvName = tvName;
    this.tvSpaceName = tvSpaceName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_width and layout_height are not turned into LayoutParams,
   * and the container that later adds the view supplies its own.
   */
  @NonNull
  public static LayoutItemRecordTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, and attaching happens through addView afterwards. So
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutItemRecordTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_record_template_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, iv_cover first and tv_type_name last. If both tv_fav and
   * tv_time are absent, only tv_fav is named in the exception, so supplying one missing view can
   * expose the next. A view of the wrong class fails with ClassCastException at its assignment,
   * and a non-LinearLayout root fails at the final cast.
   */
  @NonNull
  public static LayoutItemRecordTemplateNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_ceiling_name;
      TextView tvCeilingName = rootView.findViewById(id);
      if (tvCeilingName == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_layout_name;
      TextView tvLayoutName = rootView.findViewById(id);
      if (tvLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new LayoutItemRecordTemplateNewBinding((LinearLayout) rootView, ivCover,
          tvCeilingName, tvFav, tvLayoutName, tvName, tvSpaceName, tvTime, tvTypeName);
    }
    // getResourceName gives the id's package:type/name string, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
