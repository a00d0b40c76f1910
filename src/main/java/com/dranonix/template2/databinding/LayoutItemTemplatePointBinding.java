/*
 * Holds the one text view of a LinearLayout-rooted item. inflate creates the tree from
 * layout_item_template_point, and bind finds tv_name beneath the root, throwing if it is absent.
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

public final class LayoutItemTemplatePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private LayoutItemTemplatePointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTemplatePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTemplatePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that root is the item itself; addView below
    // attaches when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_template_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTemplatePointBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting a root that is not a LinearLayout throws ClassCastException.
      return new LayoutItemTemplatePointBinding((LinearLayout) rootView, tvName);
    }
    // For example com.dranonix.template2:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // tv_name is the only id checked, so it is the only one that can be reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
