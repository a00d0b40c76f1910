/*
 * Holds the CardView root of item_replace_package_attr together with its single TextView; inflate
 * builds the tree and passes it to bind, which throws a NullPointerException naming tv_item when
 * that view is absent.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemReplacePackageAttrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvItem;

  /**
   * Private, so the only route to an instance is bind, after its lookup has succeeded.
   */
  private ItemReplacePackageAttrBinding(@NonNull CardView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacePackageAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacePackageAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView attach when asked, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_replace_package_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacePackageAttrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, for example a view
      // inflated from a different layout.
      return new ItemReplacePackageAttrBinding((CardView) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
