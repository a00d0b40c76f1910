/*
 * Turns the sample room layout into a typed holder of thirty-one views, mixing platform widgets
 * with custom ones such as MaxHeightRecyclerView, MaxRecyclerView and TemplateHotspotLayout.
 * inflate loads the layout and hands the root to bind, which looks up every ID in a fixed order.
 * The holder is built only if all thirty-one are found; otherwise a NullPointerException reports
 * the first absent ID in that order. The fields are final, so the views are resolved once and read
 * directly afterwards.
 */
package com.dranonix.template2.databinding;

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

import com.dranonix.common.widget.MaxHeightRecyclerView;
import com.dranonix.common.widget.MaxRecyclerView;
import com.dranonix.template2.R;
import com.dranonix.template2.widget.TemplateHotspotLayout;

public final class ActivitySampleRoomBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind means it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final CardView cvProductInfo;

  @NonNull
  public final CardView cvTvQuotation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCeiling;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final ImageView ivSampleRoom;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeech;

  /**
   * Typed RelativeLayout, not LinearLayout; the lookup under ll_ceiling casts to that type, so
   * changing the layout's container class means changing this field and bind together.
   */
  @NonNull
  public final RelativeLayout llCeiling;

  @NonNull
  public final LinearLayout llDesignDrawing;

  @NonNull
  public final LinearLayout llDetailedDesign;

  @NonNull
  public final LinearLayout llDisplayProducts;

  @NonNull
  public final LinearLayout llFalseColor;

  /**
   * Also a RelativeLayout, with the same constraint as llCeiling, here for ll_layout.
   */
  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final LinearLayout llLighting;

  @NonNull
  public final LinearLayout llRelatedCases;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSoftDecoration;

  /**
   * Declared as MaxHeightRecyclerView, so the view under rv_ceiling must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvCeiling;

  /**
   * Same rule for MaxRecyclerView under rv_layout; rvSpace below accepts any RecyclerView.
   */
  @NonNull
  public final MaxRecyclerView rvLayout;

  @NonNull
  public final RecyclerView rvSpace;

  /**
   * Same rule for TemplateHotspotLayout under tl_point.
   */
  @NonNull
  public final TemplateHotspotLayout tlPoint;

  @NonNull
  public final TextView tvDisplayProducts;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSoftDecoration;

  @NonNull
  public final TextView tvTitle;

  private ActivitySampleRoomBinding(@NonNull LinearLayout rootView, @NonNull CardView cvProduct,
      @NonNull CardView cvProductInfo, @NonNull CardView cvTvQuotation, @NonNull ImageView ivBack,
      @NonNull ImageView ivCeiling, @NonNull ImageView ivFav, @NonNull ImageView ivLayout,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull ImageView ivProductCover,
      @NonNull ImageView ivSampleRoom, @NonNull ImageView ivShare, @NonNull ImageView ivSpeech,
      @NonNull RelativeLayout llCeiling, @NonNull LinearLayout llDesignDrawing,
      @NonNull LinearLayout llDetailedDesign, @NonNull LinearLayout llDisplayProducts,
      @NonNull LinearLayout llFalseColor, @NonNull RelativeLayout llLayout,
      @NonNull LinearLayout llLighting, @NonNull LinearLayout llRelatedCases,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llSoftDecoration,
      @NonNull MaxHeightRecyclerView rvCeiling, @NonNull MaxRecyclerView rvLayout,
      @NonNull RecyclerView rvSpace, @NonNull TemplateHotspotLayout tlPoint,
      @NonNull TextView tvDisplayProducts, @NonNull TextView tvProductName,
      @NonNull TextView tvSoftDecoration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.cvProductInfo = cvProductInfo;
    this.cvTvQuotation = cvTvQuotation;
    this.ivBack = ivBack;
    this.ivCeiling = ivCeiling;
    this.ivFav = ivFav;
    this.ivLayout = ivLayout;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivProductCover = ivProductCover;
    this.ivSampleRoom = ivSampleRoom;
    this.ivShare = ivShare;
    this.ivSpeech = ivSpeech;
    this.llCeiling = llCeiling;
    this.llDesignDrawing = llDesignDrawing;
    this.llDetailedDesign = llDetailedDesign;
    this.llDisplayProducts = llDisplayProducts;
    this.llFalseColor = llFalseColor;
    this.llLayout = llLayout;
    this.llLighting = llLighting;
    this.llRelatedCases = llRelatedCases;
    this.llRight = llRight;
    this.llSoftDecoration = llSoftDecoration;
    this.rvCeiling = rvCeiling;
    this.rvLayout = rvLayout;
    this.rvSpace = rvSpace;
    this.tlPoint = tlPoint;
    this.tvDisplayProducts = tvDisplayProducts;
    this.tvProductName = tvProductName;
    this.tvSoftDecoration = tvSoftDecoration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind passed to the constructor, which an activity can
    // hand to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySampleRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned detached, and its layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_sample_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleRoomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for failures: every lookup sets id first, and any null
    // breaks out past the return to the throw, which then reports that id. Because the checks run
    // in declaration order, a layout missing both iv_share and tv_title reports iv_share.
    missingId: {
      id = R.id.cv_product;
      // findViewById searches rootView and all of its descendants; the assignment casts the
      // result, so a wrong view class throws ClassCastException instead of being treated as
      // missing.
      CardView cvProduct = rootView.findViewById(id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.cv_product_info;
      CardView cvProductInfo = rootView.findViewById(id);
      if (cvProductInfo == null) {
        break missingId;
      }

      id = R.id.cv_tv_quotation;
      CardView cvTvQuotation = rootView.findViewById(id);
      if (cvTvQuotation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ceiling;
      ImageView ivCeiling = rootView.findViewById(id);
      if (ivCeiling == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_layout;
      ImageView ivLayout = rootView.findViewById(id);
      if (ivLayout == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      ImageView ivProductCover = rootView.findViewById(id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_sample_room;
      ImageView ivSampleRoom = rootView.findViewById(id);
      if (ivSampleRoom == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_speech;
      ImageView ivSpeech = rootView.findViewById(id);
      if (ivSpeech == null) {
        break missingId;
      }

      id = R.id.ll_ceiling;
      RelativeLayout llCeiling = rootView.findViewById(id);
      if (llCeiling == null) {
        break missingId;
      }

      id = R.id.ll_design_drawing;
      LinearLayout llDesignDrawing = rootView.findViewById(id);
      if (llDesignDrawing == null) {
        break missingId;
      }

      id = R.id.ll_detailed_design;
      LinearLayout llDetailedDesign = rootView.findViewById(id);
      if (llDetailedDesign == null) {
        break missingId;
      }

      id = R.id.ll_display_products;
      LinearLayout llDisplayProducts = rootView.findViewById(id);
      if (llDisplayProducts == null) {
        break missingId;
      }

      id = R.id.ll_false_color;
      LinearLayout llFalseColor = rootView.findViewById(id);
      if (llFalseColor == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      RelativeLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_lighting;
      LinearLayout llLighting = rootView.findViewById(id);
      if (llLighting == null) {
        break missingId;
      }

      id = R.id.ll_related_cases;
      LinearLayout llRelatedCases = rootView.findViewById(id);
      if (llRelatedCases == null) {
        break missingId;
      }

      // Each bind searches only under its own root, so sharing ll_right with other layouts does no
      // harm; within this one layout, a repeated ID resolves to whichever view findViewById
      // reaches first.
      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_soft_decoration;
      LinearLayout llSoftDecoration = rootView.findViewById(id);
      if (llSoftDecoration == null) {
        break missingId;
      }

      id = R.id.rv_ceiling;
      MaxHeightRecyclerView rvCeiling = rootView.findViewById(id);
      if (rvCeiling == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      MaxRecyclerView rvLayout = rootView.findViewById(id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = rootView.findViewById(id);
      if (rvSpace == null) {
        break missingId;
      }

      // tl_point is the only lookup typed as TemplateHotspotLayout, a class from the template2
      // widget package, while the two limited-height lists come from the common widget package.
      id = R.id.tl_point;
      TemplateHotspotLayout tlPoint = rootView.findViewById(id);
      if (tlPoint == null) {
        break missingId;
      }

      id = R.id.tv_display_products;
      TextView tvDisplayProducts = rootView.findViewById(id);
      if (tvDisplayProducts == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_soft_decoration;
      TextView tvSoftDecoration = rootView.findViewById(id);
      if (tvSoftDecoration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The arguments must follow the
      // constructor's order exactly; many share a type, so a swap compiles but binds the wrong
      // view.
      return new ActivitySampleRoomBinding((LinearLayout) rootView, cvProduct, cvProductInfo,
          cvTvQuotation, ivBack, ivCeiling, ivFav, ivLayout, ivNext, ivPrevious, ivProductCover,
          ivSampleRoom, ivShare, ivSpeech, llCeiling, llDesignDrawing, llDetailedDesign,
          llDisplayProducts, llFalseColor, llLayout, llLighting, llRelatedCases, llRight,
          llSoftDecoration, rvCeiling, rvLayout, rvSpace, tlPoint, tvDisplayProducts, tvProductName,
          tvSoftDecoration, tvTitle);
    }
    // getResourceName returns the package-qualified name of the ID, for example the entry for
    // iv_fav if that view were absent; an ID with no resource name would throw
    // Resources.NotFoundException here rather than the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException whose message carries the resource
    // name, so code that wants to handle a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
