/*
 * Turns the lighting screen layout into a typed holder of seventeen views. inflate loads the
 * layout and hands the root to bind, which looks up each view by ID in a fixed order. It builds
 * the holder only once every lookup has succeeded; the first absent ID stops the search and is
 * reported in a NullPointerException. The holder's fields are final, so a caller reads the views
 * directly instead of searching again.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class ActivityLightingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSampleRoom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLighting;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view that bind
   * found non-null.
   */
  private ActivityLightingBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBack,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivSampleRoom,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCenter, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTop, @NonNull ProgressBar pb, @NonNull RecyclerView rvSpace,
      @NonNull TextView tvContent, @NonNull TextView tvLighting, @NonNull TextView tvName,
      @NonNull TextView tvTemperature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSampleRoom = ivSampleRoom;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llRight = llRight;
    this.llTop = llTop;
    this.pb = pb;
    this.rvSpace = rvSpace;
    this.tvContent = tvContent;
    this.tvLighting = tvLighting;
    this.tvName = tvName;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater; a true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the view that
    // failed. For example, if both iv_next and tv_title are absent, the search stops at iv_next
    // and the message names it.
    missingId: {
      id = R.id.cv_back;
      // findViewById searches rootView and its descendants; assigning to CardView casts the
      // result, so a view with this ID but another class throws ClassCastException rather than
      // counting as missing.
      CardView cvBack = rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      id = R.id.iv_sample_room;
      ImageView ivSampleRoom = rootView.findViewById(id);
      if (ivSampleRoom == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // If the layout holds two views with the same ID, findViewById returns whichever its
      // traversal reaches first, and the holder keeps only that one.
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = rootView.findViewById(id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lighting;
      TextView tvLighting = rootView.findViewById(id);
      if (tvLighting == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the argument order must match the
      // constructor's parameter list, since several share a type and a swap would still compile.
      return new ActivityLightingBinding((LinearLayout) rootView, cvBack, ivBack, ivIcon, ivNext,
          ivPrevious, ivSampleRoom, llBottom, llCenter, llRight, llTop, pb, rvSpace, tvContent,
          tvLighting, tvName, tvTemperature, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; an ID
    // without a resource name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
