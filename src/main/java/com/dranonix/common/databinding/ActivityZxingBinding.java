/*
 * Gives typed access to the root RelativeLayout of activity_zxing and its back image, a
 * FrameLayout container, a SurfaceView and an imported ViewfinderView. Either inflate overload
 * ends in bind, which resolves each child by id in field order and returns the object only when
 * all four are present. The fields are final and set once in the private constructor, so they
 * point at the same views for the life of the object.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class ActivityZxingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flZxingContainer;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityZxingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flZxingContainer, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flZxingContainer = flZxingContainer;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_zxing_container;
      FrameLayout flZxingContainer = rootView.findViewById(id);
      if (flZxingContainer == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      // The lookup is typed by assignment, so a view with this id that is not a ViewfinderView
      // fails with ClassCastException rather than the missing-view exception below.
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityZxingBinding((RelativeLayout) rootView, btnBack, flZxingContainer,
          previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
