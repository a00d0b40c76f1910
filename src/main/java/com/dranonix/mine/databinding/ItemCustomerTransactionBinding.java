/*
 * Gives typed access to the four TextViews of the item_customer_transaction layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind. bind finds btn_img, tv_num, tv_price and
 * tv_title in that order and builds the instance only if all four are present; otherwise it throws
 * with the name of the first one absent.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCustomerTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the btn_img view in the layout must be a TextView or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCustomerTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImg,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters. The root it returns is the item
    // itself, and it is attached below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error.
    int id;
    // Example: if tv_price is the first id absent, btn_img and tv_num have already resolved, id
    // holds tv_price when the block is left, and tv_title is never searched.
    missingId: {
      id = R.id.btn_img;
      TextView btnImg = rootView.findViewById(id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the four lookups succeed.
      return new ItemCustomerTransactionBinding((LinearLayout) rootView, btnImg, tvNum, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
