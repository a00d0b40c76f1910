/*
 * Binds the activity_content_image layout, whose root is a LinearLayout, to eight typed fields:
 * back and share images, copy, description, page, save and title texts, and a ViewPager2. The
 * inflate overloads inflate the layout and call bind, which resolves each view in a fixed order
 * and creates the binding only if every view exists. A missing view ends the lookups and is
 * reported by its resource name in a NullPointerException.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonix.ability.R;

public final class ActivityContentImageBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other bindings, this root is a LinearLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Paging container from AndroidX, looked up under the camel-case ID viewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, after all eight lookups succeed.
   */
  private ActivityContentImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TextView tvCopy, @NonNull TextView tvDes,
      @NonNull TextView tvPage, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvCopy = tvCopy;
    this.tvDes = tvDes;
    this.tvPage = tvPage;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself rather than parent, which bind requires; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_content_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentImageBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // Any break carries the failing ID in id; none of the later lookups run after it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when a
      // RelativeLayout root is passed.
      return new ActivityContentImageBinding((LinearLayout) rootView, ivBack, ivShare, tvCopy,
          tvDes, tvPage, tvSave, tvTitle, viewPager2);
    }
    // Example: if the first six views are found but tv_title is missing, id equals R.id.tv_title,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
