package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

/**
 * A view binding class for the layout "window_lamp_layout_plan_bottom_more".
 */
public final class WindowLampLayoutPlanBottomMoreBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * The root view itself under its layout ID. It is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final View vspace;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so no field is null.
   */
  private WindowLampLayoutPlanBottomMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llEdit, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTo, @NonNull View vspace) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.layoutRoot = layoutRoot;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llEdit = llEdit;
    this.llShare = llShare;
    this.llTo = llTo;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for the binding, adds the inflated view to the {@code parent} if {@code attachToRoot} is true.
   *
   * @param inflater The {@link LayoutInflater} to inflate the layout.
   * @param parent The parent view to attach the inflated view. This parameter is needed only if {@code attachToRoot} is true.
   * @param attachToRoot true if the inflated view should be attached to the {@code parent}.
   * @return A new instance of the binding.
   */
  @NonNull
  public static WindowLampLayoutPlanBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used only for layout params here. Attaching is done separately below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.window_lamp_layout_plan_bottom_more, parent, false);
    // attachToRoot true needs a non-null parent, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate the layout using {@code inflater} and bind its views. Note that this will not
   * attach the layout to a {@link ViewGroup}.
   *
   * @see #inflate
   */
  @NonNull
  public static WindowLampLayoutPlanBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the inflated {@link View} to an instance of this binding.
   * This operation requires a valid view, otherwise a {@link NullPointerException} will be thrown.
   * @param rootView The root inflated view to use for the binding.
   * @return A new instance of the binding.
   * @throws NullPointerException When a required view is missing.
   */
  @NonNull
  public static WindowLampLayoutPlanBottomMoreBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. After a break it holds the ID that was not found.
    int id;
    // The block ends at the first missing view. Lookup order decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Cast from the root with no lookup, so it cannot cause the missing-view error. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = rootView.findViewById(id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutRoot. Both name the same view.
      return new WindowLampLayoutPlanBottomMoreBinding((LinearLayout) rootView, cancelBtn,
          layoutRoot, llDelete, llDownload, llEdit, llShare, llTo, vspace);
    }
    // Only reached through a break. It turns the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
