/*
 * Gives typed access to the layout_item_activity_detail_7 tree: a BtnView, an image, and the
 * FrameLayout root that also serves as flContent. The inflate overloads create the tree and
 * delegate to bind. bind finds both children by id and builds the binding only if both exist;
 * otherwise it throws naming the missing one.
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

public final class LayoutItemActivityDetail7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BtnView btnPk;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  private LayoutItemActivityDetail7Binding(@NonNull FrameLayout rootView, @NonNull BtnView btnPk,
      @NonNull FrameLayout flContent, @NonNull ImageView ivDetail) {
    this.rootView = rootView;
    this.btnPk = btnPk;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityDetail7Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityDetail7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_activity_detail_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityDetail7Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_pk;
      BtnView btnPk = rootView.findViewById(id);
      if (btnPk == null) {
        break missingId;
      }

      // There is no lookup; the root must be a FrameLayout or this cast throws ClassCastException.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      return new LayoutItemActivityDetail7Binding((FrameLayout) rootView, btnPk, flContent,
          ivDetail);
    }
    // If btn_pk is found but iv_detail is not, id still holds R.id.iv_detail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
