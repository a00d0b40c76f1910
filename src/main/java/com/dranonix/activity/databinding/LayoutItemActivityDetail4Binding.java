/*
 * Binds the layout_item_activity_detail_4 tree (a title, an image and a PKProgressView3 inside a
 * FrameLayout root) to typed final fields. The inflate overloads build the tree and pass it to
 * bind. bind looks up the three children by id in order and throws on the first absent one, naming
 * it by resource name. The root doubles as flContent and as the value of getRoot.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.PKProgressView3;

public final class LayoutItemActivityDetail4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView detailTitle2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final PKProgressView3 vPkProgress;

  private LayoutItemActivityDetail4Binding(@NonNull FrameLayout rootView,
      @NonNull TextView detailTitle2, @NonNull FrameLayout flContent, @NonNull ImageView ivDetail,
      @NonNull PKProgressView3 vPkProgress) {
    this.rootView = rootView;
    this.detailTitle2 = detailTitle2;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
    this.vPkProgress = vPkProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityDetail4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityDetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation, through addView, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.layout_item_activity_detail_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityDetail4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // missing view's id. For example, it holds R.id.v_pk_progress when only the progress view is
    // absent.
    missingId: {
      id = R.id.detail_title2;
      TextView detailTitle2 = rootView.findViewById(id);
      if (detailTitle2 == null) {
        break missingId;
      }

      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.v_pk_progress;
      PKProgressView3 vPkProgress = rootView.findViewById(id);
      if (vPkProgress == null) {
        break missingId;
      }

      return new LayoutItemActivityDetail4Binding((FrameLayout) rootView, detailTitle2, flContent,
          ivDetail, vPkProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
