/*
 * Binds the item_new_item layout, a FrameLayout root with nine child views, to final typed fields.
 * These include a LeftSlideHorizontalScrollView and a LeftSlideView from an imported library. The
 * inflate overloads build the tree and delegate to bind. bind resolves eight children by id in a
 * fixed order and builds the binding only when all are found; otherwise it throws naming the first
 * missing id. flContent and the private rootView hold the same object, so changes made through one
 * show through the other.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideView;
import com.dranonix.activity.R;

public final class ItemNewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout instance as rootView and getRoot(), not a separate child found by id.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LeftSlideHorizontalScrollView leftSlide;

  @NonNull
  public final LeftSlideView leftSlideView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemNewItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView iv1, @NonNull LeftSlideHorizontalScrollView leftSlide,
      @NonNull LeftSlideView leftSlideView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDelete, @NonNull TextView tvEd, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.iv1 = iv1;
    this.leftSlide = leftSlide;
    this.leftSlideView = leftSlideView;
    this.rlContent = rlContent;
    this.tvDelete = tvDelete;
    this.tvEd = tvEd;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_item, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the content frame.
      FrameLayout flContent = (FrameLayout) rootView;

      // From here each lookup stores its id first, so a break leaves id on the first missing view.
      // With iv_1 through tv_delete present and tv_ed absent, the message ends with tv_ed's
      // resource name and the ids after it are never checked.
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.leftSlide;
      // A view with this id that is not a LeftSlideHorizontalScrollView makes the cast throw
      // ClassCastException, not the missing-view exception.
      LeftSlideHorizontalScrollView leftSlide = (LeftSlideHorizontalScrollView) rootView.findViewById(id);
      if (leftSlide == null) {
        break missingId;
      }

      id = R.id.leftSlideView;
      LeftSlideView leftSlideView = (LeftSlideView) rootView.findViewById(id);
      if (leftSlideView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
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

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is cast again and passed in next to flContent, so the binding's first two
      // arguments are the same object.
      return new ItemNewItemBinding((FrameLayout) rootView, flContent, iv1, leftSlide, leftSlideView,
          rlContent, tvDelete, tvEd, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
