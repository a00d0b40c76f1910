/*
 * Binds the activity_customer_info layout to typed references for its root LinearLayout: a top bar
 * with back, confirm, more and track controls, name, sex and phone text, and a SlidingTabLayout
 * above a ViewPager. It holds no nested bindings, and every field is a view found directly in the
 * tree. inflate builds the tree and forwards its root to bind. bind checks all ten ids in order
 * and either constructs the object or throws for the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranonix.mine.R;

public final class ActivityCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnMore;

  /**
   * bind casts the view under btn_track to LinearLayout, so changing that view's class in the
   * layout means changing this field too.
   */
  @NonNull
  public final LinearLayout btnTrack;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * The tab strip and the ViewPager are stored as separate fields; this binding does not link them
   * to each other.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores its arguments, because bind has checked each one already; the argument order must
   * match the call at the end of bind.
   */
  private ActivityCustomerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull ImageView btnMore, @NonNull LinearLayout btnTrack,
      @NonNull RelativeLayout rlTopBar, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvRealname, @NonNull TextView tvSex, @NonNull TextView tvTel,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnMore = btnMore;
    this.btnTrack = btnTrack;
    this.rlTopBar = rlTopBar;
    this.slidingTabLayout = slidingTabLayout;
    this.tvRealname = tvRealname;
    this.tvSex = tvSex;
    this.tvTel = tvTel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent, while parent still supplies
    // layout params; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so on a break it names the failing view. If tv_sex is
    // missing, the seven checks from btn_back to tv_realname pass, and the error reports tv_sex.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_track;
      LinearLayout btnTrack = rootView.findViewById(id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root of any class other than LinearLayout
      // makes this cast throw.
      return new ActivityCustomerInfoBinding((LinearLayout) rootView, btnBack, btnConfirm, btnMore,
          btnTrack, rlTopBar, slidingTabLayout, tvRealname, tvSex, tvTel, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throwing here keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
