/*
 * Wraps window_template_effect, a FrameLayout root holding a close ImageView, a CuteIndicator and
 * a ViewPager2. bind looks them up in that order and fails on the first one that is missing. No
 * connection between the indicator and the pager is set up in this code; it only hands back the
 * three references together with the root.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonix.common.widget.indicator.CuteIndicator;
import com.dranonix.template.R;

public final class WindowTemplateEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * bind casts the view with ID cuteIndicator to CuteIndicator, so the layout must declare that
   * class or a subclass under this ID.
   */
  @NonNull
  public final CuteIndicator cuteIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private WindowTemplateEffectBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull CuteIndicator cuteIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cuteIndicator = cuteIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTemplateEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTemplateEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the FrameLayout root itself. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.window_template_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTemplateEffectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Lookup order decides which ID the exception reports. With both btn_close and viewPager
      // absent, only btn_close is named.
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cuteIndicator;
      CuteIndicator cuteIndicator = (CuteIndicator) rootView.findViewById(id);
      if (cuteIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view that has the viewPager ID but a different class throws ClassCastException here,
      // before the null check runs.
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new WindowTemplateEffectBinding((FrameLayout) rootView, btnClose, cuteIndicator,
          viewPager);
    }
    // id still holds the ID from the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
