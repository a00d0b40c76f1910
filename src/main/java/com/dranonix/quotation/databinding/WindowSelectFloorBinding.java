/*
 * Binds the window_select_floor layout: a LinearLayout root that is also kept as layoutRoot, a
 * RecyclerView rvFloor, an EditText etCustomFloor and the views around them. inflate creates the
 * tree and passes its root to bind. bind looks up nine child IDs in declaration order, leaves the
 * labeled block at the first null result and throws a NullPointerException carrying that ID's
 * resource name. Callers only ever get a binding whose fields are all non-null.
 */
package com.dranonix.quotation.databinding;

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

import com.dranonix.quotation.R;

public final class WindowSelectFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final EditText etCustomFloor;

  @NonNull
  public final ImageView ivCustomFloor;

  /**
   * The root view itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llCustomFloor;

  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  /**
   * Private, so bind is the only way to build an instance, and its checks always run first.
   */
  private WindowSelectFloorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvNext, @NonNull EditText etCustomFloor, @NonNull ImageView ivCustomFloor,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llCustomFloor,
      @NonNull RecyclerView rvFloor, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvNext = cvNext;
    this.etCustomFloor = etCustomFloor;
    this.ivCustomFloor = ivCustomFloor;
    this.layoutRoot = layoutRoot;
    this.llCustomFloor = llCustomFloor;
    this.rvFloor = rvFloor;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static WindowSelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_select_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectFloorBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one not found is reported by its ID.
    int id;
    // Each failed lookup breaks out with id naming the missing view; e.g. if only rv_floor is
    // absent, the five lookups before it succeed and id is R.id.rv_floor at exit.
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

      // Cast, not looked up; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_custom_floor;
      LinearLayout llCustomFloor = rootView.findViewById(id);
      if (llCustomFloor == null) {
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

      return new WindowSelectFloorBinding((LinearLayout) rootView, btnClose, cvNext, etCustomFloor,
          ivCustomFloor, layoutRoot, llCustomFloor, rvFloor, tvNext, tvTitle, vTopView);
    }
    // The numeric ID is turned into its package:type/entry name so the message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
