/*
 * Holds typed references to the views of the window_filter_case layout. inflate builds that
 * layout, optionally adds it to a parent, and passes it to bind. bind finds the two buttons and
 * the RecyclerView by id, and uses the root itself as layoutRoot. It throws, naming the first view
 * it cannot find.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;

public final class WindowFilterCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView btnReset;

  /**
   * The same object as the root view, which bind casts rather than looks up.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private WindowFilterCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfig,
      @NonNull TextView btnReset, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.btnReset = btnReset;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFilterCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFilterCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; attachToParent true adds it below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.window_filter_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFilterCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup. Success returns from inside this block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // Lookups stop for this step, so id still holds R.id.btn_reset. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WindowFilterCaseBinding((LinearLayout) rootView, btnConfig, btnReset, layoutRoot,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
