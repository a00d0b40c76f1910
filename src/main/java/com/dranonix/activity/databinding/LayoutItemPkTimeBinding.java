/*
 * Binds the FrameLayout root and seven child views of the layout_item_pk_time layout to typed
 * fields, two of them from the com.example.leftslideview package. The inflate methods build the
 * tree and pass it to bind. bind looks up leftSlide, leftSlideView, tv_delete, tv_ed, tv_name,
 * tv_value and v_line in that order, casts each one to its field's type, and throws on the first
 * id that is missing. bind can also be called directly on a view inflated elsewhere.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideView;
import com.dranonix.activity.R;

public final class LayoutItemPkTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view at the id leftSlide must be a LeftSlideHorizontalScrollView, and the one at
   * leftSlideView must be a LeftSlideView. Otherwise the casts in bind throw ClassCastException.
   */
  @NonNull
  public final LeftSlideHorizontalScrollView leftSlide;

  @NonNull
  public final LeftSlideView leftSlideView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * A plain View, so any view type with the id v_line passes.
   */
  @NonNull
  public final View vLine;

  private LayoutItemPkTimeBinding(@NonNull FrameLayout rootView,
      @NonNull LeftSlideHorizontalScrollView leftSlide, @NonNull LeftSlideView leftSlideView,
      @NonNull TextView tvDelete, @NonNull TextView tvEd, @NonNull TextView tvName,
      @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.leftSlide = leftSlide;
    this.leftSlideView = leftSlideView;
    this.tvDelete = tvDelete;
    this.tvEd = tvEd;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_pk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPkTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first null lookup ends the block with id still set. For example, a missing tv_ed leaves
    // id at R.id.tv_ed and skips tv_name, tv_value and v_line. The resulting message ends in that
    // id's resource name.
    missingId: {
      id = R.id.leftSlide;
      LeftSlideHorizontalScrollView leftSlide =
          (LeftSlideHorizontalScrollView) rootView.findViewById(id);
      if (leftSlide == null) {
        break missingId;
      }

      id = R.id.leftSlideView;
      LeftSlideView leftSlideView = (LeftSlideView) rootView.findViewById(id);
      if (leftSlideView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_ed;
      TextView tvEd = (TextView) rootView.findViewById(id);
      if (tvEd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new LayoutItemPkTimeBinding((FrameLayout) rootView, leftSlide, leftSlideView, tvDelete,
          tvEd, tvName, tvValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
