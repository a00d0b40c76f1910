/*
 * Gives typed access to the views of the popu_store layout, whose root must be a LinearLayout.
 * inflate builds the tree, optionally attaches it, and passes the root to bind. bind finds six
 * children by id and returns a binding holding them, or throws naming the first absent one. The
 * root is reachable both through getRoot and through the public rootView field.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class PopuStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnCloseProd;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final FrameLayout flConfig;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Set by bind to the root view itself rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View vTop;

  private PopuStoreBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnCloseProd,
      @NonNull TextView btnConfig, @NonNull FrameLayout flConfig,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull LinearLayout rootView, @NonNull View vTop) {
    this.rootView_ = rootView_;
    this.btnCloseProd = btnCloseProd;
    this.btnConfig = btnConfig;
    this.flConfig = flConfig;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rootView = rootView;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopuStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popu_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_close_prod;
      ImageView btnCloseProd = rootView.findViewById(id);
      if (btnCloseProd == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.fl_config;
      FrameLayout flConfig = rootView.findViewById(id);
      if (flConfig == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after five lookups
      // succeed and before v_top is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.v_top;
      // vTop is typed only as View, so any view with this id satisfies the lookup.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast root fills the private rootView_ and the local rootView_ fills the public
      // rootView; both are the same object.
      return new PopuStoreBinding((LinearLayout) rootView, btnCloseProd, btnConfig, flConfig,
          recyclerView1, recyclerView2, rootView_, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
