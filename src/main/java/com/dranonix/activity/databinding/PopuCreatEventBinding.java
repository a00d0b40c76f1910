/*
 * Gives typed access to the popu_creat_event layout: a LinearLayout root with a RecyclerView and a
 * TextView. inflate creates the tree and passes it to bind. bind returns a binding only when both
 * children are present, and otherwise throws with the missing id's name.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class PopuCreatEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, so both child fields are non-null.
   */
  private PopuCreatEventBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuCreatEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuCreatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. parent
    // only supplies layout params and, if attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.popu_creat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuCreatEventBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is looked up before tv_cancel. If both are absent, the message names
    // recycler_view, because the block is left at the first failure.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new PopuCreatEventBinding((LinearLayout) rootView, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
