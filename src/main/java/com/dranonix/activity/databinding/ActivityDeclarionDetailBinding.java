/*
 * Gives typed access to the two views of the activity_declarion_detail layout, a SlidingTabLayout
 * and a ViewPager under a LinearLayout root. An inflate overload inflates the layout, adds it to a
 * parent if asked, and hands the root to bind. bind finds both views by id and then builds the
 * instance, or throws NullPointerException naming the first id it could not find.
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

public final class ActivityDeclarionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDeclarionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclarionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_declarion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // slidingTabLayout is checked before viewPager, so if both are missing, the error names
    // slidingTabLayout.
    missingId: {
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, even if both ids
      // were found.
      return new ActivityDeclarionDetailBinding((LinearLayout) rootView, slidingTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
