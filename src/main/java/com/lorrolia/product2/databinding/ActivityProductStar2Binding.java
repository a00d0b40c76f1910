/*
 * Holds typed references to the views of the activity_product_star2 layout, whose root is a
 * FrameLayout, including a Banner, a VideoView and a RecyclerView. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up nine ids in order and builds the
 * binding through the private constructor only when all of them resolve. Otherwise it throws a
 * NullPointerException naming the first id not found. Every public field is final, so the views
 * are fixed at construction.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;
import com.youth.banner.Banner;

public final class ActivityProductStar2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The btn_share lookup in ActivityProductInfo4Binding expects a TextView, but here it must be an
   * ImageView. Each binding reads the id from its own layout, so both types can coexist.
   */
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final RelativeLayout layoutImages;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Arguments are positional, and several share a type, such as layoutImages and layoutVideo or
   * tvTag and tvTitle. Keeping this order in step with bind's call is what wires each view to its
   * field.
   */
  private ActivityProductStar2Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull Banner imgBanner,
      @NonNull RelativeLayout layoutImages, @NonNull RelativeLayout layoutVideo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.imgBanner = imgBanner;
    this.layoutImages = layoutImages;
    this.layoutVideo = layoutVideo;
    this.recyclerView = recyclerView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductStar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductStar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_product_star2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductStar2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_banner;
      // Banner is looked up like any view. If the element under img_banner is another class, the
      // generic cast throws a ClassCastException instead of reaching the null check.
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.layout_images;
      RelativeLayout layoutImages = rootView.findViewById(id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityProductStar2Binding((FrameLayout) rootView, btnBack, btnShare, imgBanner,
          layoutImages, layoutVideo, recyclerView, tvTag, tvTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
