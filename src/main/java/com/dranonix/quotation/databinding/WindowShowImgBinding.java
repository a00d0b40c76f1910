/*
 * Holds typed references to the root LinearLayout of the window_show_img layout and seventeen
 * views inside it. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID in a fixed order and either returns a fully populated instance or
 * throws on the first ID it cannot find. The constructor is private and only bind calls it, so
 * every public field of a returned instance is non-null.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.quotation.R;

public final class WindowShowImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final CardView cvShowImg;

  @NonNull
  public final LinearLayout llNullImg;

  @NonNull
  public final LinearLayout llSelectInfo;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvAccessoryNum;

  @NonNull
  public final TextView tvAddImgTip;

  @NonNull
  public final TextView tvImgTab;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelImg;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSpaceImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  /**
   * Only bind calls this, after it has checked every argument for null, so no checks are repeated
   * here.
   */
  private WindowShowImgBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull CardView cvAdd, @NonNull CardView cvSave, @NonNull CardView cvShowImg,
      @NonNull LinearLayout llNullImg, @NonNull LinearLayout llSelectInfo,
      @NonNull RelativeLayout rlData, @NonNull TextView tvAccessoryNum,
      @NonNull TextView tvAddImgTip, @NonNull TextView tvImgTab, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelImg, @NonNull TextView tvProNum, @NonNull TextView tvSpace,
      @NonNull TextView tvSpaceImg, @NonNull TextView tvTitle, @NonNull View vTopView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvAdd = cvAdd;
    this.cvSave = cvSave;
    this.cvShowImg = cvShowImg;
    this.llNullImg = llNullImg;
    this.llSelectInfo = llSelectInfo;
    this.rlData = rlData;
    this.tvAccessoryNum = tvAccessoryNum;
    this.tvAddImgTip = tvAddImgTip;
    this.tvImgTab = tvImgTab;
    this.tvLevel = tvLevel;
    this.tvLevelImg = tvLevelImg;
    this.tvProNum = tvProNum;
    this.tvSpace = tvSpace;
    this.tvSpaceImg = tvSpaceImg;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, so its identity matches the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static WindowShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it. Attaching is forced
    // off here so that the inflater returns the layout's own root rather than the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.window_show_img, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShowImgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, and the exception can name that view.
    int id;
    // Each lookup assigns id and then leaves this block as soon as findViewById returns null, so
    // reaching the return means all seventeen children were found. Because the lookups run in this
    // order, only the first missing view in the sequence is reported when several are absent.
    missingId: {
      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = rootView.findViewById(id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.cv_save;
      CardView cvSave = rootView.findViewById(id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.cv_show_img;
      CardView cvShowImg = rootView.findViewById(id);
      if (cvShowImg == null) {
        break missingId;
      }

      id = R.id.ll_null_img;
      LinearLayout llNullImg = rootView.findViewById(id);
      if (llNullImg == null) {
        break missingId;
      }

      id = R.id.ll_select_info;
      LinearLayout llSelectInfo = rootView.findViewById(id);
      if (llSelectInfo == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_accessory_num;
      TextView tvAccessoryNum = rootView.findViewById(id);
      if (tvAccessoryNum == null) {
        break missingId;
      }

      id = R.id.tv_add_img_tip;
      TextView tvAddImgTip = rootView.findViewById(id);
      if (tvAddImgTip == null) {
        break missingId;
      }

      id = R.id.tv_img_tab;
      TextView tvImgTab = rootView.findViewById(id);
      if (tvImgTab == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_img;
      TextView tvLevelImg = rootView.findViewById(id);
      if (tvLevelImg == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = rootView.findViewById(id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_space_img;
      TextView tvSpaceImg = rootView.findViewById(id);
      if (tvSpaceImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. Binding a view of another type that
      // contains these IDs fails here with a ClassCastException.
      return new WindowShowImgBinding((LinearLayout) rootView, banner, cvAdd, cvSave, cvShowImg,
          llNullImg, llSelectInfo, rlData, tvAccessoryNum, tvAddImgTip, tvImgTab, tvLevel,
          tvLevelImg, tvProNum, tvSpace, tvSpaceImg, tvTitle, vTopView);
    }
    // For example, with cv_add absent the message reads "Missing required view with ID:
    // com.dranonix.quotation:id/cv_add".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never have to null-check the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
