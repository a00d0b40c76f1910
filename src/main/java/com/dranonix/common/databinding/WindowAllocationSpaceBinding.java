/*
 * Binds the allocation-space window layout: a LinearLayout root holding image, card, edit text and
 * text views, two WheelView wheels, a RecyclerView and several LinearLayout sections. inflate
 * creates the layout, optionally attaches it to a parent and hands the root to bind. bind looks up
 * the twenty child views by id in the order of the fields and takes layoutRoot from the root
 * itself. It returns a binding with every reference set, or throws a NullPointerException naming
 * the first id not found.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.WheelView;

public final class WindowAllocationSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final CardView cvOk;

  @NonNull
  public final EditText etCustomFloor;

  @NonNull
  public final ImageView ivCustomFloor;

  /**
   * Filled from the view with id layout, not an id named layout_2.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * This WheelView is com.dranonix.common.widget.WheelView, not the com.contrarywind class used by
   * the time picker binding.
   */
  @NonNull
  public final WheelView left;

  @NonNull
  public final LinearLayout llCustomFloor;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llExistingSpace;

  @NonNull
  public final LinearLayout llExistingSpaceContent;

  @NonNull
  public final LinearLayout llNewSpace;

  @NonNull
  public final LinearLayout llNewSpaceContent;

  @NonNull
  public final LinearLayout llNullData;

  /**
   * Same custom WheelView type as left, looked up by id right.
   */
  @NonNull
  public final WheelView right;

  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class may carry this id.
   */
  @NonNull
  public final View vTopView;

  /**
   * Arguments are positional and many share a type, so the call in bind must pass them in exactly
   * this order or views land in the wrong fields without any error.
   */
  private WindowAllocationSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cvNext, @NonNull CardView cvOk,
      @NonNull EditText etCustomFloor, @NonNull ImageView ivCustomFloor,
      @NonNull LinearLayout layout_2, @NonNull LinearLayout layoutRoot, @NonNull WheelView left,
      @NonNull LinearLayout llCustomFloor, @NonNull LinearLayout llData,
      @NonNull LinearLayout llExistingSpace, @NonNull LinearLayout llExistingSpaceContent,
      @NonNull LinearLayout llNewSpace, @NonNull LinearLayout llNewSpaceContent,
      @NonNull LinearLayout llNullData, @NonNull WheelView right, @NonNull RecyclerView rvFloor,
      @NonNull TextView tvNext, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvNext = cvNext;
    this.cvOk = cvOk;
    this.etCustomFloor = etCustomFloor;
    this.ivCustomFloor = ivCustomFloor;
    this.layout_2 = layout_2;
    this.layoutRoot = layoutRoot;
    this.left = left;
    this.llCustomFloor = llCustomFloor;
    this.llData = llData;
    this.llExistingSpace = llExistingSpace;
    this.llExistingSpaceContent = llExistingSpaceContent;
    this.llNewSpace = llNewSpace;
    this.llNewSpaceContent = llNewSpaceContent;
    this.llNullData = llNullData;
    this.right = right;
    this.rvFloor = rvFloor;
    this.tvNext = tvNext;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAllocationSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAllocationSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent, if given, only supplies layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.window_allocation_space, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAllocationSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only that one id is reported even
    // when several are absent.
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

      id = R.id.cv_ok;
      CardView cvOk = rootView.findViewById(id);
      if (cvOk == null) {
        break missingId;
      }

      id = R.id.et_custom_floor;
      EditText etCustomFloor = rootView.findViewById(id);
      if (etCustomFloor == null) {
        break missingId;
      }

      id = R.id.iv_custom_floor;
      ImageView ivCustomFloor = rootView.findViewById(id);
      if (ivCustomFloor == null) {
        break missingId;
      }

      // The resource id layout is stored as layout2 and ends up in the layout_2 field.
      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup, so this step can never break out of the
      // block.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.left;
      // The result is assigned to the widget WheelView type; a view of another class under this id
      // throws a ClassCastException here.
      WheelView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_custom_floor;
      LinearLayout llCustomFloor = rootView.findViewById(id);
      if (llCustomFloor == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_existing_space;
      LinearLayout llExistingSpace = rootView.findViewById(id);
      if (llExistingSpace == null) {
        break missingId;
      }

      id = R.id.ll_existing_space_content;
      LinearLayout llExistingSpaceContent = rootView.findViewById(id);
      if (llExistingSpaceContent == null) {
        break missingId;
      }

      id = R.id.ll_new_space;
      LinearLayout llNewSpace = rootView.findViewById(id);
      if (llNewSpace == null) {
        break missingId;
      }

      id = R.id.ll_new_space_content;
      LinearLayout llNewSpaceContent = rootView.findViewById(id);
      if (llNewSpaceContent == null) {
        break missingId;
      }

      id = R.id.ll_null_data;
      LinearLayout llNullData = rootView.findViewById(id);
      if (llNullData == null) {
        break missingId;
      }

      id = R.id.right;
      WheelView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv_floor;
      RecyclerView rvFloor = rootView.findViewById(id);
      if (rvFloor == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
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

      // Reached only after all twenty lookups succeed; the root is cast again here and appears
      // twice in the binding, as rootView and as layoutRoot.
      return new WindowAllocationSpaceBinding((LinearLayout) rootView, btnClose, cvNext, cvOk,
          etCustomFloor, ivCustomFloor, layout2, layoutRoot, left, llCustomFloor, llData,
          llExistingSpace, llExistingSpaceContent, llNewSpace, llNewSpaceContent, llNullData, right,
          rvFloor, tvNext, tvOk, tvTitle, vTopView);
    }
    // id still holds the resource id of the failed lookup, which getResourceName converts to its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
