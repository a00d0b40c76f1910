/*
 * Binds the item_caontent_catalog layout: a CardView root holding an ImageView and a TextView.
 * inflate creates the view tree and hands its root to bind. bind finds both children by ID and
 * returns a binding only when both exist. Otherwise it throws NullPointerException naming the
 * missing ID.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemCaontentCatalogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final TextView tvContent;

  private ItemCaontentCatalogBinding(@NonNull CardView rootView, @NonNull ImageView ivCatalog,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCatalog = ivCatalog;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is not attached and carries no layout params from a
   * container.
   */
  @NonNull
  public static ItemCaontentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaontentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_caontent_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaontentCatalogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // iv_catalog is checked before tv_content, so it is the ID reported when both are absent.
      id = R.id.iv_catalog;
      ImageView ivCatalog = rootView.findViewById(id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the root to be a CardView, or the cast throws ClassCastException.
      return new ItemCaontentCatalogBinding((CardView) rootView, ivCatalog, tvContent);
    }
    // Reached only through a break, at which point id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
