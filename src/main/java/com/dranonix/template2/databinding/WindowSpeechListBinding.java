/*
 * Binds R.layout.window_speech_list, a LinearLayout root with a close ImageView, the ll_null_data
 * LinearLayout, a RecyclerView and the vspace view. bind finds these by id, takes layoutRoot by
 * casting the root, and builds the binding through the private constructor. It stops at the first
 * missing view and throws with that view's resource name.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class WindowSpeechListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same object as getRoot returns, because bind casts the root instead of searching for
   * an id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Required like the other children, so bind throws if the layout lacks ll_null_data.
   */
  @NonNull
  public final LinearLayout llNullData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vspace;

  private WindowSpeechListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llNullData,
      @NonNull RecyclerView recyclerView, @NonNull View vspace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.llNullData = llNullData;
    this.recyclerView = recyclerView;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSpeechListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSpeechListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.window_speech_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSpeechListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order is iv_close, ll_null_data, recyclerView, vspace. id is updated before each
    // lookup, so a break leaves it on the first one missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before ll_null_data and
      // the later views are searched.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_null_data;
      LinearLayout llNullData = rootView.findViewById(id);
      if (llNullData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowSpeechListBinding((LinearLayout) rootView, ivClose, layoutRoot, llNullData,
          recyclerView, vspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
