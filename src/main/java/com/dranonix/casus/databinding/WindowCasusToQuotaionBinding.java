/*
 * Holds typed references to the views of the window_casus_to_quotaion layout. inflate builds that
 * layout and passes its root to bind, which looks up ten child views by id in a fixed order. bind
 * returns a binding only when every lookup succeeds; otherwise it throws with the resource name of
 * the first missing id. The root must be a LinearLayout, since it is cast both for rootView and
 * for layoutRoot.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;

public final class WindowCasusToQuotaionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Holds the child whose id is layout; the field name does not match that id.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * This is the root view itself, not a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvAllImport;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToQuotaion;

  @NonNull
  public final View vTopView;

  private WindowCasusToQuotaionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivSelect, @NonNull LinearLayout layout_2, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop, @NonNull TextView tvAllImport,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvToQuotaion,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivSelect = ivSelect;
    this.layout_2 = layout_2;
    this.layoutRoot = layoutRoot;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvAllImport = tvAllImport;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvToQuotaion = tvToQuotaion;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCasusToQuotaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCasusToQuotaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but never attached here.
    // Attaching happens only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.window_casus_to_quotaion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCasusToQuotaionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after this block reports
    // it. Reaching the constructor call means every field below is non-null.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // No lookup is done here, so id still holds R.id.layout and nothing can fail at this step. A
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_all_import;
      TextView tvAllImport = rootView.findViewById(id);
      if (tvAllImport == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_quotaion;
      TextView tvToQuotaion = rootView.findViewById(id);
      if (tvToQuotaion == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowCasusToQuotaionBinding((LinearLayout) rootView, btnClose, ivSelect, layout,
          layoutRoot, rvBottom, rvTop, tvAllImport, tvName, tvTitle, tvToQuotaion, vTopView);
    }
    // Converts the last attempted id into its package:type/name form for the exception message.
    // For example, a layout without rv_top reports that id, and none of the views checked after
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
