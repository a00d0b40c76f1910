/*
 * Binds item_screen_slist, whose root LinearLayout is exposed both through getRoot and as
 * layout_2, along with a single TextView. bind looks up only tv_item and throws a
 * NullPointerException naming it when that view is absent.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemScreenSlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvItem;

  private ItemScreenSlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout_2,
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
  public static ItemScreenSlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenSlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_slist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenSlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is layout_2, so it is taken by a cast with no lookup and can never be
      // reported as missing. A root that is not a LinearLayout throws ClassCastException here,
      // before tv_item is checked.
      LinearLayout layout2 = (LinearLayout) rootView;
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // Both of the first two arguments are the same LinearLayout instance.
      return new ItemScreenSlistBinding((LinearLayout) rootView, layout2, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
