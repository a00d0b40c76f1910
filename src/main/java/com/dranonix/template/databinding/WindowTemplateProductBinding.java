/*
 * Wraps window_template_product, a FrameLayout root with a close ImageView, a share TextView and a
 * RecyclerView. Inflation passes through bind, which finds these three children in that order and
 * throws on the first one that is absent. Each field is final and set in the private constructor,
 * so a binding cannot be built unless all three views exist.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class WindowTemplateProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as TextView, so the view with the btn_share ID must be a TextView or a subclass of one
   * for the cast in bind to succeed.
   */
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final RecyclerView recyclerView;

  private WindowTemplateProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnShare, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTemplateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because it is never asked to attach. addView then needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.window_template_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTemplateProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Each lookup first stores its ID in id, so the code after the block reports the first missing
    // view. For example, with btn_share absent the message names btn_share and recyclerView is
    // never checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = (TextView) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast to FrameLayout is the last step, so a wrong root type shows up as
      // ClassCastException only after all three children were found.
      return new WindowTemplateProductBinding((FrameLayout) rootView, btnClose, btnShare,
          recyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message points at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
