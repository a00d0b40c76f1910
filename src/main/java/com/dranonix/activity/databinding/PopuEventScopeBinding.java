/*
 * Binds the popu_event_scope layout, a LinearLayout root, to typed fields: an ImageView, a
 * TextView, a FrameLayout and two RecyclerViews. As in the other bindings, every instance comes
 * from bind. inflate reaches bind after building the tree, and bind throws a NullPointerException
 * naming the first missing id. The root appears twice: as the private rootView_, returned by
 * getRoot, and as the public rootView. Both are filled with the same view.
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

public final class PopuEventScopeBinding implements ViewBinding {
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
   * Public alias of the root; when built by bind, it is the same object as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private: bind supplies every argument after all five lookups succeed.
   */
  private PopuEventScopeBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnCloseProd,
      @NonNull TextView btnConfig, @NonNull FrameLayout flConfig,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnCloseProd = btnCloseProd;
    this.btnConfig = btnConfig;
    this.flConfig = flConfig;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopuEventScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuEventScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, which bind needs. Attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.popu_event_scope, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuEventScopeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_close_prod, btn_config, fl_config, recycler_view1, recycler_view2. For
    // instance, if fl_config is absent, the break happens before either RecyclerView is searched,
    // and the message names fl_config.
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
      // Any view with the fl_config id that is not a FrameLayout makes this assignment throw
      // ClassCastException.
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

      // Cast from the root rather than found by id. It runs after all five lookups, so a missing
      // child is reported before a wrongly typed root.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The same LinearLayout is passed twice, once for rootView_ and once for rootView.
      return new PopuEventScopeBinding((LinearLayout) rootView, btnCloseProd, btnConfig, flConfig,
          recyclerView1, recyclerView2, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
