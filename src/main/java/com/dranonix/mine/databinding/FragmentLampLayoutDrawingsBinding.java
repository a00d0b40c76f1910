/*
 * Binds fragment_lamp_layout__drawings, a LinearLayout root holding a BGABanner, two CardViews, an
 * ImageView, two more LinearLayouts, a RelativeLayout, a RecyclerView and a TextView. inflate
 * builds the tree, attaches it only on request, and hands it to bind. bind checks nine IDs in
 * declaration order and throws on the first absent one. llDrawings is not looked up; it is the
 * root itself.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.mine.R;

public final class FragmentLampLayoutDrawingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final CardView cvShowImg;

  @NonNull
  public final ImageView ivShowImg;

  @NonNull
  public final LinearLayout llData;

  /**
   * Same object as rootView; reading either gives the layout's root.
   */
  @NonNull
  public final LinearLayout llDrawings;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final TextView tvImgTab;

  private FragmentLampLayoutDrawingsBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner banner, @NonNull CardView cvImg, @NonNull CardView cvShowImg,
      @NonNull ImageView ivShowImg, @NonNull LinearLayout llData, @NonNull LinearLayout llDrawings,
      @NonNull LinearLayout llNull, @NonNull RelativeLayout rlImg, @NonNull RecyclerView rvLayer,
      @NonNull TextView tvImgTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvImg = cvImg;
    this.cvShowImg = cvShowImg;
    this.ivShowImg = ivShowImg;
    this.llData = llData;
    this.llDrawings = llDrawings;
    this.llNull = llNull;
    this.rlImg = rlImg;
    this.rvLayer = rvLayer;
    this.tvImgTab = tvImgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLampLayoutDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLampLayoutDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name has a double underscore and must match the layout file name exactly. The
    // parent supplies layout params, while attachToRoot false keeps the inflater from adding the
    // view itself.
    View root = inflater.inflate(R.layout.fragment_lamp_layout__drawings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLampLayoutDrawingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      // BGABanner comes from the bgabanner library. Its element in the layout must be that class
      // or a subclass, or the implicit cast on assignment throws ClassCastException.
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

      id = R.id.iv_show_img;
      ImageView ivShowImg = rootView.findViewById(id);
      if (ivShowImg == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      // Taking the root instead of looking it up means this step cannot fail. The cast still
      // requires the root to be a LinearLayout, as the constructor call below also does.
      LinearLayout llDrawings = (LinearLayout) rootView;

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rv_layer;
      RecyclerView rvLayer = rootView.findViewById(id);
      if (rvLayer == null) {
        break missingId;
      }

      id = R.id.tv_img_tab;
      TextView tvImgTab = rootView.findViewById(id);
      if (tvImgTab == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and llDrawings arrive as the same
      // instance.
      return new FragmentLampLayoutDrawingsBinding((LinearLayout) rootView, banner, cvImg,
          cvShowImg, ivShowImg, llData, llDrawings, llNull, rlImg, rvLayer, tvImgTab);
    }
    // Reached only through a break, with id set to the failed lookup. For example, it is
    // R.id.ll_null when banner through ll_data were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
