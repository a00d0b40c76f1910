/*
 * Binds the window_filter_product layout: a LinearLayout root containing two TextViews, btnConfig
 * and btnReset, and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up
 * the two TextViews and the RecyclerView by id and throws a NullPointerException naming the first
 * one absent. layoutRoot is not looked up, since it is the root itself.
 */
package com.dranonix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.product.R;

public final class WindowFilterProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private WindowFilterProductBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfig,
      @NonNull TextView btnReset, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.btnReset = btnReset;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_filter_product, parent, false);
    // parent may be null only when attachToParent is false; otherwise this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFilterProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // layoutRoot is the root view cast to LinearLayout with no id lookup, so it cannot be
      // missing and is the same object getRoot returns; a root of another type throws
      // ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WindowFilterProductBinding((LinearLayout) rootView, btnConfig, btnReset, layoutRoot,
          recyclerView);
    }
    // id can only be btn_config, btn_reset or recyclerView here, because the root cast neither
    // sets id nor breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
