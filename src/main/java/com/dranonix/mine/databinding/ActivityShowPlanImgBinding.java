/*
 * Binds the activity_show_plan_img views: a RelativeLayout root holding a BGABanner, a back image,
 * and texts for number and title. inflate builds the tree and bind resolves the four children by
 * id. It returns a holder only when all four are present, otherwise it throws, naming the first
 * missing id.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.mine.R;

public final class ActivityShowPlanImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityShowPlanImgBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner banner,
      @NonNull ImageView btnBack, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPlanImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPlanImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_show_plan_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPlanImgBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view; for
    // example, an absent tv_num stops the lookups before tv_title is tried.
    missingId: {
      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityShowPlanImgBinding((RelativeLayout) rootView, banner, btnBack, tvNum,
          tvTitle);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
