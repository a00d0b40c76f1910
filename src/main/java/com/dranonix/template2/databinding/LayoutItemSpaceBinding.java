/*
 * Wraps a LinearLayout-rooted item that holds one text view and exposes the root twice, through
 * getRoot and as layout_2. inflate builds the tree from layout_item_space and passes it to bind,
 * which needs tv_item somewhere under the root.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutItemSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvItem;

  private LayoutItemSpaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout_2,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; addView below does the attaching, so root stays the
    // item view.
    View root = inflater.inflate(R.layout.layout_item_space, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSpaceBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as layout_2.
    LinearLayout layout2 = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when tv_item is present.
    int id;
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new LayoutItemSpaceBinding((LinearLayout) rootView, layout2, tvItem);
    }
    // For example com.dranonix.template2:id/tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    // tv_item is the only id checked, so it is the only one this message can name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
