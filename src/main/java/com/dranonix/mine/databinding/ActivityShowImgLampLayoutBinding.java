/*
 * Binds the activity_show_img_lamp_layout views: a RelativeLayout root with a BGABanner, a back
 * image, a RecyclerView and two texts for number and title. inflate creates the tree and bind
 * resolves the five children by id. It returns a holder only if all five are present, else it
 * throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.mine.R;

public final class ActivityShowImgLampLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityShowImgLampLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner banner, @NonNull ImageView btnBack, @NonNull RecyclerView rvLayer,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.rvLayer = rvLayer;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImgLampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImgLampLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and addView attaches the root below; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_show_img_lamp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImgLampLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found.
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

      id = R.id.rv_layer;
      RecyclerView rvLayer = rootView.findViewById(id);
      if (rvLayer == null) {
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

      // Only reached once all five views exist; a root that is not a RelativeLayout fails the
      // cast.
      return new ActivityShowImgLampLayoutBinding((RelativeLayout) rootView, banner, btnBack,
          rvLayer, tvNum, tvTitle);
    }
    // Reports the missing view by its resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
