/*
 * Binds layout_item_mode_name, a LinearLayout root with one TextView at tv_item. inflate builds
 * the tree detached, adds it to a parent when asked, and hands it to bind. bind exposes the root
 * both through getRoot and the layout_2 field, and looks up the text view by id, throwing a
 * NullPointerException naming tv_item when it is not found.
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

public final class LayoutItemModeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is not found by id.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvItem;

  private LayoutItemModeNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemModeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemModeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_mode_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemModeNameBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before the missing-view check runs.
    LinearLayout layout2 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new LayoutItemModeNameBinding((LinearLayout) rootView, layout2, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
