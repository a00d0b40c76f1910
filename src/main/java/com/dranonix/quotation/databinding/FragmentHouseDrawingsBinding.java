/*
 * Binds the fragment_house_drawings layout, whose views include a BGABanner, two CardViews and
 * several LinearLayouts, to final typed fields. The inflate overloads build the tree and pass it
 * to bind. bind finds each child by id in a fixed order and takes the root itself as llDrawings.
 * It throws as soon as a required id is absent, so a returned binding never holds a null view.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.quotation.R;

/**
 * View binding for the fragment_house_drawings layout.
 */
public final class FragmentHouseDrawingsBinding implements ViewBinding {
  /**
   * Same object as llDrawings; both come from the one root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final CardView cvShowImg;

  @NonNull
  public final LinearLayout llDrawings;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout rlShow;

  @NonNull
  public final TextView tvImgTab;

  private FragmentHouseDrawingsBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull CardView cvImg, @NonNull CardView cvShowImg, @NonNull LinearLayout llDrawings,
      @NonNull LinearLayout llNull, @NonNull LinearLayout rlShow, @NonNull TextView tvImgTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvImg = cvImg;
    this.cvShowImg = cvShowImg;
    this.llDrawings = llDrawings;
    this.llNull = llNull;
    this.rlShow = rlShow;
    this.tvImgTab = tvImgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the layout root rather than the parent, which bind
    // needs; the root is attached by hand on the next lines, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_house_drawings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseDrawingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so if the view with this id is not a BGABanner, the assignment
      // throws ClassCastException rather than yielding null.
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.cv_show_img;
      CardView cvShowImg = rootView.findViewById(id);
      if (cvShowImg == null) {
        break missingId;
      }

      // Not a lookup: the root is cast and reused, so this step cannot break out, and a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout llDrawings = (LinearLayout) rootView;

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.rl_show;
      LinearLayout rlShow = rootView.findViewById(id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.tv_img_tab;
      TextView tvImgTab = rootView.findViewById(id);
      if (tvImgTab == null) {
        break missingId;
      }

      return new FragmentHouseDrawingsBinding((LinearLayout) rootView, banner, cvImg, cvShowImg,
          llDrawings, llNull, rlShow, tvImgTab);
    }
    // Only reached through a break, when id still names the missing view; for example, an absent
    // ll_null passes the banner and card checks and yields a message ending in id/ll_null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
