/*
 * Wraps item_filter_child6, a FrameLayout root holding an ImageView (icon_duigou) and a TextView
 * whose ID is name_tv, exposed as nameTv. inflate builds the tree and passes its root to bind,
 * which finds both views in order and constructs the binding through the private constructor.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemFilterChild6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconDuigou;

  /**
   * Looked up by ID name_tv, not the tv_name that the other filter child layouts use, so a renamed
   * view in this layout must keep that ID.
   */
  @NonNull
  public final TextView nameTv;

  private ItemFilterChild6Binding(@NonNull FrameLayout rootView, @NonNull ImageView iconDuigou,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.iconDuigou = iconDuigou;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChild6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChild6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the FrameLayout root that bind casts; attaching, when asked
    // for, follows below.
    View root = inflater.inflate(R.layout.item_filter_child6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChild6Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to throw with its ID.
    int id;
    missingId: {
      id = R.id.icon_duigou;
      ImageView iconDuigou = rootView.findViewById(id);
      if (iconDuigou == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemFilterChild6Binding((FrameLayout) rootView, iconDuigou, nameTv);
    }
    // Reached only after a break; id names whichever lookup failed, icon_duigou or name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
