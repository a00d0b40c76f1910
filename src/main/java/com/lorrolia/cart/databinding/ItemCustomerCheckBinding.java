/*
 * Binds the item_customer_check layout, whose root is a LinearLayout, to four typed views. inflate
 * creates the tree and passes its root to bind. bind checks each id in order and throws on the
 * first one that is absent. When all four are present, it returns a binding that keeps references
 * to those views and to the root.
 */
package com.lorrolia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.cart.R;

/**
 * All fields are final and set once, so the binding always reflects the tree given to bind.
 */
public final class ItemCustomerCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private ItemCustomerCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSelect,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break leaves it on the first missing view; with
    // tv_name absent, for example, tv_tel is never looked up.
    missingId: {
      id = R.id.btnSelect;
      ImageView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemCustomerCheckBinding((LinearLayout) rootView, btnSelect, tvJob, tvName,
          tvTel);
    }
    // Builds the error message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
