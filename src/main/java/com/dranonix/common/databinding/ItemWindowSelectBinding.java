/*
 * Binds the item_window_select layout to typed final fields: a ConstraintLayout root with a circle
 * image, top and bottom line views and a name label. inflate creates the tree and passes it to
 * bind. bind looks up the four children by id and throws with the missing id's resource name if
 * any lookup returns null.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemWindowSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvName;

  private ItemWindowSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout parameters; the explicit addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_window_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowSelectBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // Lookups run in the order iv_circle, line_bottom, line_top, tv_name, and the first null one
    // jumps past the return, so the error names the earliest absent view in that order.
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout succeeds only when rootView is of that type, which the
      // layout's own root is.
      return new ItemWindowSelectBinding((ConstraintLayout) rootView, ivCircle, lineBottom, lineTop,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
