/*
 * Binds the item_reward_setting layout, a FrameLayout root, to eight typed child references. They
 * are an EditText, an ImageView, two TextViews, two plain Views and two slide widgets from the
 * com.example.leftslideview package, LeftSlideHorizontalScrollView and LeftSlideView. inflate
 * creates the tree and calls bind, which checks the eight ids in a fixed order and throws a
 * NullPointerException naming the first absent one. When all are present, bind passes them in
 * field order to the private constructor.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideView;
import com.dranonix.activity.R;

public final class ItemRewardSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edValue;

  @NonNull
  public final ImageView iv1;

  /**
   * Declared with the concrete slide types, so the layout must place those classes under these
   * ids. A view of another class with the same id makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LeftSlideHorizontalScrollView leftSlide;

  @NonNull
  public final LeftSlideView leftSlideView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vClick;

  @NonNull
  public final View vLine;

  private ItemRewardSettingBinding(@NonNull FrameLayout rootView, @NonNull EditText edValue,
      @NonNull ImageView iv1, @NonNull LeftSlideHorizontalScrollView leftSlide,
      @NonNull LeftSlideView leftSlideView, @NonNull TextView tvDelete, @NonNull TextView tvKey,
      @NonNull View vClick, @NonNull View vLine) {
    this.rootView = rootView;
    this.edValue = edValue;
    this.iv1 = iv1;
    this.leftSlide = leftSlide;
    this.leftSlideView = leftSlideView;
    this.tvDelete = tvDelete;
    this.tvKey = tvKey;
    this.vClick = vClick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends LayoutParams. The root is added to parent by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // ed_value is checked first, so a layout lacking every id reports ed_value. The id names use
      // mixed styles (iv_1, leftSlide, leftSlideView), and each must match the layout's android:id
      // exactly.
      id = R.id.ed_value;
      EditText edValue = rootView.findViewById(id);
      if (edValue == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.leftSlide;
      LeftSlideHorizontalScrollView leftSlide = rootView.findViewById(id);
      if (leftSlide == null) {
        break missingId;
      }

      id = R.id.leftSlideView;
      LeftSlideView leftSlideView = rootView.findViewById(id);
      if (leftSlideView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point. The root must be a FrameLayout for this
      // cast to hold.
      return new ItemRewardSettingBinding((FrameLayout) rootView, edValue, iv1, leftSlide,
          leftSlideView, tvDelete, tvKey, vClick, vLine);
    }
    // getResourceName gives the package:type/entry name of whichever id failed last, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
