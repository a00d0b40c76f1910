/*
 * Binds the popu_down_complete layout: inflate creates the LinearLayout-rooted tree, and bind
 * finds ll_open and tv_cancel. It returns a binding only when both are present and otherwise
 * throws a NullPointerException with the missing id's resource name.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

/**
 * 课程下载完成显示
 */
public final class PopuDownCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 立即打开
   */
  @NonNull
  public final LinearLayout llOpen;

  /**
   * 取消
   */
  @NonNull
  public final TextView tvCancel;

  private PopuDownCompleteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOpen,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llOpen = llOpen;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDownCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDownCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and attaching happens below by hand. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.popu_down_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDownCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ll_open is checked before tv_cancel, so if both are missing only ll_open is reported.
    missingId: {
      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both views are non-null here, and the cast requires a LinearLayout root.
      return new PopuDownCompleteBinding((LinearLayout) rootView, llOpen, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
