/*
 * Holds typed references to the root RelativeLayout of activity_web_view and six children, one of
 * them a top bar wrapped in its own nested binding. Both inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be called on a view inflated elsewhere. bind checks the
 * ids in field order and builds the object only if every lookup succeeds.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDownGgs;

  /**
   * Nested binding for the top bar; that layout's own children are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutTopBarTitleBinding topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnDownGgs, @NonNull LayoutTopBarTitleBinding topBar,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownGgs = btnDownGgs;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the step below so it happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownGgs;
      LinearLayout btnDownGgs = rootView.findViewById(id);
      if (btnDownGgs == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the top bar is found, before tvTitle, vTitle and webView
      // are checked, so it has already run even when one of those later lookups fails.
      LayoutTopBarTitleBinding binding_topBar = LayoutTopBarTitleBinding.bind(topBar);

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      RelativeLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((RelativeLayout) rootView, btnBack, btnDownGgs,
          binding_topBar, tvTitle, vTitle, webView);
    }
    // Because id is reassigned before each lookup, it still holds the id that failed. A missing
    // vTitle, for instance, yields a message naming the vTitle resource as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
