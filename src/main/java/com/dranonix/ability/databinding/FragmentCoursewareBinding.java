/*
 * Builds a binding for the fragment_courseware view tree. inflate creates the tree and passes its
 * root to bind. bind looks up five required children by id in a fixed order and returns a binding
 * holding all of them, or throws a NullPointerException on the first one absent. The public final
 * fields are set once in the constructor, so every reference a caller reads was checked non-null
 * at bind time.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.ProgressWebView;
import com.dranonix.ability.R;

/**
 * Typed references for the fragment_courseware layout: the web view for PDF and PPT courseware
 * with its enlarge button, and a scroll view holding the picture courseware and the empty state.
 */
public final class FragmentCoursewareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressWebView webView;

  private FragmentCoursewareBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull ImageView ivBig, @NonNull ImageView ivContent, @NonNull NestedScrollView scrollView,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.ivBig = ivBig;
    this.ivContent = ivContent;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the view is attached
    // afterwards, and only when attachToParent is true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursewareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then names it in the exception message.
    missingId: {
      // The lookup order decides which id the exception reports. If fl_empty and web_view were
      // both absent, only fl_empty is named, so a layout fix may take several runs to surface
      // every missing view.
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reaching this point means all five lookups returned non-null. The cast requires the layout
      // root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentCoursewareBinding((RelativeLayout) rootView, flEmpty, ivBig, ivContent,
          scrollView, webView);
    }
    // getResourceName returns the "package:type/entry" form, so a missing web view yields a
    // message ending in ":id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
