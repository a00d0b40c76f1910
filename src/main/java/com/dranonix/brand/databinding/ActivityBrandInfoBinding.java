/*
 * Holds typed references to the thirteen named views of the activity_brand_info layout under its
 * LinearLayout root. They are back and share buttons, a RelativeLayout title area with a title
 * text, two FrameLayouts, a big-image view, a placeholder image, a JzvdStd video player, a
 * RecyclerView, an HTML text view, a NestedScrollView and a ProgressWebView. inflate inflates the
 * layout and hands it to bind, which finds each child by id in a fixed order and stops at the
 * first one that is missing.
 */
package com.dranonix.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.dranonix.brand.R;
import com.dranonix.common.widget.ProgressWebView;
import com.dranonix.common.widget.indicator.bigimage.HighImageView;

/**
 * Instances exist only through bind, since the constructor is private; every field is final and
 * set once.
 */
public final class ActivityBrandInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final HighImageView ivBig;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ImageView ivShare;

  /**
   * The video player is a JzvdStd from the cn.jzvd library; a view of another class under jz_video
   * makes bind throw a ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView svHtml;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final ProgressWebView webView;

  /**
   * The parameters follow the alphabetical order of the field names, which is also the lookup
   * order in bind.
   */
  private ActivityBrandInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flWeb, @NonNull HighImageView ivBig,
      @NonNull ImageView ivPlace, @NonNull ImageView ivShare, @NonNull JzvdStd jzVideo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView svHtml, @NonNull TextView tvBarTitle, @NonNull TextView tvHtml,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flContent = flContent;
    this.flWeb = flWeb;
    this.ivBig = ivBig;
    this.ivPlace = ivPlace;
    this.ivShare = ivShare;
    this.jzVideo = jzVideo;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.svHtml = svHtml;
    this.tvBarTitle = tvBarTitle;
    this.tvHtml = tvHtml;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until it
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation, never through the inflater.
    View root = inflater.inflate(R.layout.activity_brand_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first; a break leaves id on the missing view for the error message
    // below.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_web;
      FrameLayout flWeb = rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.iv_big;
      HighImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_place;
      ImageView ivPlace = rootView.findViewById(id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_html;
      NestedScrollView svHtml = rootView.findViewById(id);
      if (svHtml == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      // webView is checked last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to that root type in
      // activity_brand_info.
      return new ActivityBrandInfoBinding((LinearLayout) rootView, btnBack, flContent, flWeb, ivBig,
          ivPlace, ivShare, jzVideo, recyclerView, rlTitle, svHtml, tvBarTitle, tvHtml, webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
