/*
 * Holds typed references to the image view, the text view and the root LinearLayout of the
 * viewpager_item layout. Both inflate overloads end in bind, which looks up the two child views by
 * id under the root. If one is missing, it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Refers to the same object as rootView, since bind casts the root view and passes it for both.
   */
  @NonNull
  public final LinearLayout vp;

  private ViewpagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull LinearLayout vp) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can give the root its layout params, but the inflater
   * never attaches it. When attachToParent is true, addView attaches the root before binding, so
   * parent must then be non-null.
   */
  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      LinearLayout vp = (LinearLayout) rootView;

      return new ViewpagerItemBinding((LinearLayout) rootView, image, text, vp);
    }
    // Here id holds the last id tried: if image is found and text is not, the message names
    // R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
