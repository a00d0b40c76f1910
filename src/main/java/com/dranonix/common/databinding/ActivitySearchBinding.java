/*
 * Binds the activity_search layout, exposing its search field and back icon with the LinearLayout
 * root. inflate builds the tree and defers to bind, which requires both children and throws,
 * naming the ID, if either is absent.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as EditText; a different view class under edt_search makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attachToParent true calls addView on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the absent view's ID in it.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, edtSearch, ivBack);
    }
    // If edt_search is absent, iv_back is never looked up, since the break comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
