/*
 * Holds typed references to the views of the window_type_select layout: a LinearLayout root
 * containing a cancel image, two RecyclerViews, three TextViews and a divider View. The inflate
 * overloads create the layout and hand its root to bind, and bind can also be called on a root
 * that already exists. bind finds each child by ID and builds an instance only when all seven are
 * present; otherwise it throws. getRoot returns the LinearLayout given to bind, which is the view
 * a caller shows or attaches.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded.
   */
  private WindowTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvLevel, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull TextView tvTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvData = rvData;
    this.rvLevel = rvLevel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added afterwards only when asked, and parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.window_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTypeSelectBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new WindowTypeSelectBinding((LinearLayout) rootView, btnCancel, rvData, rvLevel,
          tvConfirm, tvReset, tvTag, viewLine);
    }
    // getResourceName turns the ID of the failed lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
