/*
 * Gives typed access to the window_screen_top layout: a LinearLayout root holding two CardViews
 * and a RecyclerView. bind resolves them by ID in a fixed order and throws for the first one
 * missing, otherwise building the binding. The inflate overloads create the tree first and then
 * call bind.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowScreenTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDetermine;

  @NonNull
  public final CardView cvResetting;

  /**
   * Holds the root itself, the same reference getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private WindowScreenTopBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDetermine,
      @NonNull CardView cvResetting, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cvDetermine = cvDetermine;
    this.cvResetting = cvResetting;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowScreenTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowScreenTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view the layout root,
    // which bind requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.window_screen_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowScreenTopBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.cv_determine;
      CardView cvDetermine = rootView.findViewById(id);
      if (cvDetermine == null) {
        break missingId;
      }

      id = R.id.cv_resetting;
      CardView cvResetting = rootView.findViewById(id);
      if (cvResetting == null) {
        break missingId;
      }

      // No lookup here; the root serves as layoutRoot, so only cv_determine, cv_resetting and
      // recyclerView can be reported missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WindowScreenTopBinding((LinearLayout) rootView, cvDetermine, cvResetting,
          layoutRoot, recyclerView);
    }
    // Runs only after a break; for example, if recyclerView is absent, id is R.id.recyclerView and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
