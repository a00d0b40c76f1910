/*
 * Binds the three views of the activity_order_detail layout, a SlidingTabLayout, a TitleView and a
 * ViewPager under a LinearLayout root, to final fields. The inflate overloads produce the tree and
 * hand it to bind. bind checks the ids in a fixed sequence and constructs the object only when all
 * three are present. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TitleView vTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.vTitle = vTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ids here are written as they appear in the layout, so renaming one in the XML changes
      // the R.id constant this line refers to.
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, slidingTabLayout, vTitle,
          viewPager);
    }
    // If viewPager were the only missing view, slidingTabLayout and v_title would be found first
    // and the message would end in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
