/*
 * Turns the activity_perations layout into an object with a typed final field for each required
 * view under its LinearLayout root. Control flows from an inflate overload to bind. bind resolves
 * the ids one after another, breaks out at the first one that is not found, and otherwise passes
 * every view to the private constructor. The failure path converts the id that broke out into its
 * resource name and throws. The same instance then stays valid for as long as the caller holds the
 * root.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityPerationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCreate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final View vBottom;

  @NonNull
  public final TitleView vTitle;

  /**
   * tvBtn1, tvBtn2 and tvBtn3 share one type, so their argument positions in bind must match this
   * order. A mix-up would compile and point fields at the wrong views.
   */
  private ActivityPerationsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCreate,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvBtn3,
      @NonNull View vBottom, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.flCreate = flCreate;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind received it, so callers attaching it get the whole inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityPerationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the branch below performs any attach and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_perations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The sequence of lookups sets which id is reported. With fl_create present but
      // recycler_view and v_title both missing, the message names recycler_view and the later ids
      // are never looked up.
      id = R.id.fl_create;
      FrameLayout flCreate = rootView.findViewById(id);
      if (flCreate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The class comes from the imported smartrefresh library. The assignment casts the result,
      // so a plain view with this id raises ClassCastException instead of returning null.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      TextView tvBtn3 = rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // even when all lookups succeeded.
      return new ActivityPerationsBinding((LinearLayout) rootView, flCreate, recyclerView,
          smartRefreshLayout, tvBtn1, tvBtn2, tvBtn3, vBottom, vTitle);
    }
    // getResourceName gives the package:type/entry form of the id that broke out of the block, and
    // that text becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
