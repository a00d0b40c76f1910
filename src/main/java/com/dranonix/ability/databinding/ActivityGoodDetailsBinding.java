/*
 * Holds typed references to the views of the activity_good_details layout, including the Banner,
 * MyViewPagerIndicator and TopTitleView widgets. inflate builds the tree from the layout resource
 * and hands it to bind; bind can also wrap a tree inflated elsewhere. bind resolves each child by
 * ID in a fixed order and creates the binding only after all of them have been found. The first
 * absent ID ends the process with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.ability.widget.MyViewPagerIndicator;
import com.dranonix.ability.widget.TopTitleView;
import com.youth.banner.Banner;

public final class ActivityGoodDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same RelativeLayout here and to rootView, so these two
   * fields always name one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyViewPagerIndicator indicatorLine;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llExchange;

  /**
   * Obtained by casting the bound view, not by ID lookup, so it is never the subject of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAvail;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TopTitleView tvTopTitle;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances exist only through bind, after each argument has passed its null check.
   */
  private ActivityGoodDetailsBinding(@NonNull RelativeLayout root, @NonNull Banner banner,
      @NonNull MyViewPagerIndicator indicatorLine, @NonNull ImageView iv1,
      @NonNull LinearLayout llExchange, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAvail, @NonNull TextView tvDes,
      @NonNull TextView tvExchange, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TopTitleView tvTopTitle, @NonNull View vTop) {
    this.root = root;
    this.banner = banner;
    this.indicatorLine = indicatorLine;
    this.iv1 = iv1;
    this.llExchange = llExchange;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAvail = tvAvail;
    this.tvDes = tvDes;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTopTitle = tvTopTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching, when attachToParent is true, is
    // done by addView afterwards, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.activity_good_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here with id still set to the ID just tried. The remaining
    // lookups and the constructor are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      MyViewPagerIndicator indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      // The cast sits between the ll_exchange and scroll_view lookups. A non-RelativeLayout root
      // throws ClassCastException once banner, indicator_line, iv_1 and ll_exchange have been
      // found, before the later IDs are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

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

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reached only with every lookup non-null, so each field of the returned binding is set.
      return new ActivityGoodDetailsBinding((RelativeLayout) rootView, banner, indicatorLine, iv1,
          llExchange, rootView2, scrollView, tvAvail, tvDes, tvExchange, tvName, tvPrice,
          tvTopTitle, vTop);
    }
    // Example: if banner through tv_des exist but tv_exchange does not, id is R.id.tv_exchange.
    // The message ends with its package:id/tv_exchange name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
