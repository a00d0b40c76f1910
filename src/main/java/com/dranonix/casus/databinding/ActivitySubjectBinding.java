/*
 * Binds the activity_subject layout: a FrameLayout root holding a top bar with back and share
 * images, a title and a WebView. The inflate overloads create the tree and defer to bind. bind
 * checks the five ids in a fixed order and builds the binding only if all are present, otherwise
 * it throws an exception naming the first missing id.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;

public final class ActivitySubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * An ImageView here, unlike the TextView with the same btn_share id in the case-info layout.
   * Each binding casts according to its own layout, so the types must not be mixed up between
   * layouts.
   */
  @NonNull
  public final ImageView btnShare;

  /**
   * The top bar container is bound as well as its children, so callers can change the bar as a
   * whole.
   */
  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as android.webkit.WebView. The view under webView must be a WebView or a subclass of it.
   */
  @NonNull
  public final WebView webView;

  private ActivitySubjectBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull RelativeLayout rlTopBar, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.rlTopBar = rlTopBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the FrameLayout itself. When attachToParent is true
    // it is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = (ImageView) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds. A wrong root type therefore
      // surfaces only when no view is missing.
      return new ActivitySubjectBinding((FrameLayout) rootView, btnBack, btnShare, rlTopBar,
          tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
