/*
 * Binds the popu_operation layout, a FrameLayout root with one RecyclerView. inflate builds the
 * tree and passes it to bind. bind finds the RecyclerView by id and throws a NullPointerException
 * naming the id if it is absent.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class PopuOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, so recyclerView is never null.
   */
  private PopuOperationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attach is false. Adding to parent is done
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuOperationBinding bind(@NonNull View rootView) {
    // With a single required child, one direct null check replaces the labelled block used for
    // several lookups. A missing view yields the same message format.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new PopuOperationBinding((FrameLayout) rootView, recyclerView);
  }
}
