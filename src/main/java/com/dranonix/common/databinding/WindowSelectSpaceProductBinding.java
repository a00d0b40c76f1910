/*
 * Binds the window_select_space_product layout to its root and eight further views, including a
 * MaxHeightRecyclerView from this library's widget package. bind checks the children in field
 * order, storing each ID before its lookup so that the exception after the labeled block can name
 * the first one absent. Only when every check passes is the private constructor called. The root
 * serves twice, as getRoot() and as layoutRoot.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.MaxHeightRecyclerView;

public final class WindowSelectSpaceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvNext;

  /**
   * Filled from the view with ID R.id.layout, not from an ID named layout_2.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no ID lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final MaxHeightRecyclerView rvSpace;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  private WindowSelectSpaceProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cvNext, @NonNull LinearLayout layout_2,
      @NonNull LinearLayout layoutRoot, @NonNull MaxHeightRecyclerView rvSpace,
      @NonNull TextView tvBack, @NonNull TextView tvFloor, @NonNull TextView tvTitle,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvNext = cvNext;
    this.layout_2 = layout_2;
    this.layoutRoot = layoutRoot;
    this.rvSpace = rvSpace;
    this.tvBack = tvBack;
    this.tvFloor = tvFloor;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectSpaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectSpaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. Attaching to
    // parent is a separate step and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.window_select_space_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectSpaceProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_next;
      CardView cvNext = rootView.findViewById(id);
      if (cvNext == null) {
        break missingId;
      }

      // The local is named layout2 while the ID is R.id.layout, so a missing view here is reported
      // under the layout resource name.
      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after btn_close, cv_next and layout were all found. A missing one
      // of those is reported first.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_space;
      MaxHeightRecyclerView rvSpace = rootView.findViewById(id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowSelectSpaceProductBinding((LinearLayout) rootView, btnClose, cvNext, layout2,
          layoutRoot, rvSpace, tvBack, tvFloor, tvTitle, vTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
