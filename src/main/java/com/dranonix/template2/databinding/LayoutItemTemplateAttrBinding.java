/*
 * Holds the single text view of a CardView-rooted item. inflate creates the tree from
 * layout_item_template_attr, and bind looks up tv_attr under the root, throwing if it is absent.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutItemTemplateAttrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAttr;

  private LayoutItemTemplateAttrBinding(@NonNull CardView rootView, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTemplateAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTemplateAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params; attaching is done by addView, so the card, not parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.layout_item_template_attr, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTemplateAttrBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_attr;
      TextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      // The root itself must be a CardView, or this cast throws ClassCastException.
      return new LayoutItemTemplateAttrBinding((CardView) rootView, tvAttr);
    }
    // For example com.dranonix.template2:id/tv_attr.
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, tv_attr is the only id this message can name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
