/*
 * Binds the layout_item_scipt_drawing layout to typed fields for its LinearLayout root, a
 * CardView, an ImageView and two TextViews. inflate creates the tree and hands it to bind. bind
 * searches for the four children in a fixed order and throws, naming the first one it cannot find,
 * or otherwise builds a binding whose final references stay tied to that tree.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LayoutItemSciptDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOpen;

  private LayoutItemSciptDrawingBinding(@NonNull LinearLayout rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivCover, @NonNull TextView tvItemName, @NonNull TextView tvItemOpen) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivCover = ivCover;
    this.tvItemName = tvItemName;
    this.tvItemOpen = tvItemOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSciptDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSciptDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root rather than the parent, then attaches by
    // hand. The parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_item_scipt_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSciptDrawingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the view being searched for. If cv_item and iv_cover are found but
    // tv_item_name is not, the message names tv_item_name, and tv_item_open is never checked.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = (CardView) rootView.findViewById(id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_open;
      TextView tvItemOpen = (TextView) rootView.findViewById(id);
      if (tvItemOpen == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutItemSciptDrawingBinding((LinearLayout) rootView, cvItem, ivCover, tvItemName,
          tvItemOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
