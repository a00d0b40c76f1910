/*
 * Wraps the layout_item_activity_detail_8 tree in final typed fields: a BtnView under id
 * detail_title8, an image, and the FrameLayout root, which is also exposed as flContent. inflate
 * builds the tree from that layout and hands it to bind. bind checks the two ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.BtnView;

public final class LayoutItemActivityDetail8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.detail_title8. bind stores it as a BtnView, so a view of another class under
   * that id fails with ClassCastException.
   */
  @NonNull
  public final BtnView detailTitle8;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  private LayoutItemActivityDetail8Binding(@NonNull FrameLayout rootView,
      @NonNull BtnView detailTitle8, @NonNull FrameLayout flContent, @NonNull ImageView ivDetail) {
    this.rootView = rootView;
    this.detailTitle8 = detailTitle8;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityDetail8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityDetail8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. addView below attaches the root when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_activity_detail_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityDetail8Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.detail_title8;
      BtnView detailTitle8 = rootView.findViewById(id);
      if (detailTitle8 == null) {
        break missingId;
      }

      // This is the root itself, cast without a lookup.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      return new LayoutItemActivityDetail8Binding((FrameLayout) rootView, detailTitle8, flContent,
          ivDetail);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
