/*
 * Holds the item_order_product view tree, rooted at a LinearLayout, with seven required children:
 * a CheckBox, an EditText, an ImageView, a nested LinearLayout and three TextViews. inflate builds
 * the tree detached and passes it to bind. bind fetches each child by ID in field order and throws
 * a NullPointerException naming the first one not found. The private constructor is reached only
 * after every lookup succeeds.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CheckBox chooseProduct;

  /**
   * Typed EditText, so the generic lookup in bind throws ClassCastException if the view with this
   * ID is not an EditText.
   */
  @NonNull
  public final EditText etProductNum;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llProductCount;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView tvProductName;

  /**
   * Only bind calls this, and it passes arguments in field order, so a new view needs a matching
   * field, parameter and lookup.
   */
  private ItemOrderProductBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull CheckBox chooseProduct, @NonNull EditText etProductNum,
      @NonNull ImageView imgProduct, @NonNull LinearLayout llProductCount,
      @NonNull TextView minus, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.add = add;
    this.chooseProduct = chooseProduct;
    this.etProductNum = etProductNum;
    this.imgProduct = imgProduct;
    this.llProductCount = llProductCount;
    this.minus = minus;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the LinearLayout root and not the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID for the message below.
    // The return inside the block keeps a successful bind from reaching the throw.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.choose_product;
      CheckBox chooseProduct = rootView.findViewById(id);
      if (chooseProduct == null) {
        break missingId;
      }

      id = R.id.et_product_num;
      EditText etProductNum = rootView.findViewById(id);
      if (etProductNum == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.ll_product_count;
      LinearLayout llProductCount = rootView.findViewById(id);
      if (llProductCount == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups have succeeded.
      return new ItemOrderProductBinding((LinearLayout) rootView, add, chooseProduct, etProductNum,
          imgProduct, llProductCount, minus, tvProductName);
    }
    // getResourceName renders the saved ID as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
