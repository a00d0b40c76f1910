/*
 * Inflates or binds item_show_customer_option_child, a LinearLayout root holding a RecyclerView, a
 * RadioGroup, two LinearLayout containers and three TextViews, each exposed as a final field. Both
 * inflate overloads end in bind, the only caller of the private constructor, so an instance exists
 * only when all seven children were found. bind checks them in a fixed order and reports just the
 * first one missing. The fields are references into the inflated tree, and this class sets no
 * content on them.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemShowCustomerOptionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgRecyclerview;

  @NonNull
  public final LinearLayout llLongText;

  /**
   * It is typed as RadioGroup, so bind casts the view under ll_option to RadioGroup. A view of
   * another class there throws ClassCastException.
   */
  @NonNull
  public final RadioGroup llOption;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLongText;

  @NonNull
  public final TextView tvTextValue;

  private ItemShowCustomerOptionChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgRecyclerview, @NonNull LinearLayout llLongText,
      @NonNull RadioGroup llOption, @NonNull LinearLayout llText, @NonNull TextView tvGroupName,
      @NonNull TextView tvLongText, @NonNull TextView tvTextValue) {
    this.rootView = rootView;
    this.imgRecyclerview = imgRecyclerview;
    this.llLongText = llLongText;
    this.llOption = llOption;
    this.llText = llText;
    this.tvGroupName = tvGroupName;
    this.tvLongText = tvLongText;
    this.tvTextValue = tvTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCustomerOptionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCustomerOptionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the view being attached. The view is added below
    // only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_show_customer_option_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCustomerOptionChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, with both ll_text and
      // tv_long_text absent, ll_text is named, because it is checked first.
      id = R.id.img_recyclerview;
      RecyclerView imgRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (imgRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_long_text;
      LinearLayout llLongText = (LinearLayout) rootView.findViewById(id);
      if (llLongText == null) {
        break missingId;
      }

      id = R.id.ll_option;
      RadioGroup llOption = (RadioGroup) rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_long_text;
      TextView tvLongText = (TextView) rootView.findViewById(id);
      if (tvLongText == null) {
        break missingId;
      }

      id = R.id.tv_text_value;
      TextView tvTextValue = (TextView) rootView.findViewById(id);
      if (tvTextValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type, for example
      // llLongText and llText, so the compiler would not catch a swap.
      return new ItemShowCustomerOptionChildBinding((LinearLayout) rootView, imgRecyclerview,
          llLongText, llOption, llText, tvGroupName, tvLongText, tvTextValue);
    }
    // id holds the first of the seven lookups that returned null; getResourceName turns it into
    // the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
