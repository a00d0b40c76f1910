/*
 * Binds the activity_write_off_zxing layout. Its RelativeLayout root holds a back ImageView, a
 * FrameLayout container, a SurfaceView, a TextView and a ViewfinderView from the lib_zxing
 * library. inflate creates the tree, and bind resolves those five views in alphabetical order of
 * ID. It then either returns an instance holding all of them or throws on the first missing ID.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

/**
 * 核销扫码
 */
public final class ActivityWriteOffZxingBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the neighbouring bindings, this root is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flZxingContainer;

  /**
   * A SurfaceView draws on its own surface, so code that renders into it must wait until that
   * surface exists; this class does not track that state.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView tvInput;

  /**
   * Overlay type from the lib_zxing package. The layout must declare this class or a subclass at
   * viewfinder_view, or the assignment cast fails.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityWriteOffZxingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout flZxingContainer,
      @NonNull SurfaceView previewView, @NonNull TextView tvInput,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flZxingContainer = flZxingContainer;
    this.previewView = previewView;
    this.tvInput = tvInput;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffZxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_off_zxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffZxingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The RelativeLayout cast must match the layout's top element. A different root type fails
      // here, even though every child view was already found.
      return new ActivityWriteOffZxingBinding((RelativeLayout) rootView, btnBack, flZxingContainer,
          previewView, tvInput, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
