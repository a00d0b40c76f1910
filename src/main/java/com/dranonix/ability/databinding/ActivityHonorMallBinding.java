/*
 * Binds the views of the activity_honor_mall layout to typed fields along the same
 * inflate-then-bind path. inflate builds the layout root and passes it to bind, which looks up
 * every required view by id and throws a NullPointerException naming the first id it cannot find.
 * The root can be reached two ways, through getRoot and through the public rootView field, and
 * both refer to the same object.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.ability.widget.TopTitleView;

public final class ActivityHonorMallBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which bind fills with the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView imgJf;

  @NonNull
  public final ImageView ivGui;

  @NonNull
  public final RecyclerView jdRecycleView;

  @NonNull
  public final LinearLayout llGui;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot give the
   * identical RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAvail;

  @NonNull
  public final TextView tvGui;

  @NonNull
  public final TextView tvJdPoint;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TopTitleView tvTopTitle;

  @NonNull
  public final View vTop;

  private ActivityHonorMallBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView imgJf,
      @NonNull ImageView ivGui, @NonNull RecyclerView jdRecycleView, @NonNull LinearLayout llGui,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAvail, @NonNull TextView tvGui, @NonNull TextView tvJdPoint,
      @NonNull TextView tvNoMore, @NonNull TextView tvNum, @NonNull TextView tvRecord,
      @NonNull TopTitleView tvTopTitle, @NonNull View vTop) {
    this.rootView_ = rootView_;
    this.imgJf = imgJf;
    this.ivGui = ivGui;
    this.jdRecycleView = jdRecycleView;
    this.llGui = llGui;
    this.recycleView = recycleView;
    this.rl1 = rl1;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAvail = tvAvail;
    this.tvGui = tvGui;
    this.tvJdPoint = tvJdPoint;
    this.tvNoMore = tvNoMore;
    this.tvNum = tvNum;
    this.tvRecord = tvRecord;
    this.tvTopTitle = tvTopTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHonorMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_honor_mall, parent, false);
    // parent is dereferenced here, so passing attachToParent as true with a null parent fails with
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorMallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_jf;
      ImageView imgJf = rootView.findViewById(id);
      if (imgJf == null) {
        break missingId;
      }

      id = R.id.iv_gui;
      ImageView ivGui = rootView.findViewById(id);
      if (ivGui == null) {
        break missingId;
      }

      id = R.id.jd_recycle_view;
      RecyclerView jdRecycleView = rootView.findViewById(id);
      if (jdRecycleView == null) {
        break missingId;
      }

      id = R.id.ll_gui;
      LinearLayout llGui = rootView.findViewById(id);
      if (llGui == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // The root is cast here, between lookups, instead of being found by id. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before scroll_view and the later
      // views are checked. A miss among the first six views still produces the missing-view
      // message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_avail;
      TextView tvAvail = rootView.findViewById(id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tv_gui;
      TextView tvGui = rootView.findViewById(id);
      if (tvGui == null) {
        break missingId;
      }

      id = R.id.tv_jd_point;
      TextView tvJdPoint = rootView.findViewById(id);
      if (tvJdPoint == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast a second time for rootView_, so rootView_ and rootLayout are one object.
      // The arguments follow the constructor's order, and jdRecycleView and recycleView share a
      // type, so swapping them would not be caught.
      return new ActivityHonorMallBinding((RelativeLayout) rootView, imgJf, ivGui, jdRecycleView,
          llGui, recycleView, rl1, rootLayout, scrollView, tvAvail, tvGui, tvJdPoint, tvNoMore, tvNum,
          tvRecord, tvTopTitle, vTop);
    }
    // id holds the last id tried, the one whose lookup returned null, and getResourceName expands
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
