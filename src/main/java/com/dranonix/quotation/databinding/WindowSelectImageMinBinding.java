/*
 * Inflates the window_select_image_min layout, or wraps a view that is already inflated, and keeps
 * typed references to its two LinearLayout children so callers need no repeated findViewById
 * lookups. Both inflate overloads end in bind, which finds each child by id and either builds the
 * binding or throws a NullPointerException naming the first id it could not find. getRoot returns
 * the root view that bind cast to RelativeLayout.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowSelectImageMinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llPhotograph;

  private WindowSelectImageMinBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llPhotograph) {
    this.rootView = rootView;
    this.llAlbum = llAlbum;
    this.llPhotograph = llPhotograph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectImageMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectImageMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from it;
    // attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.window_select_image_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectImageMinBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_photograph;
      LinearLayout llPhotograph = rootView.findViewById(id);
      if (llPhotograph == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout: any other root type throws ClassCastException
      // here, even after both children were found.
      return new WindowSelectImageMinBinding((RelativeLayout) rootView, llAlbum, llPhotograph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
