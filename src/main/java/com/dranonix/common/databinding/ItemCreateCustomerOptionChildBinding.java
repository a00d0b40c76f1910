/*
 * Wraps item_create_customer_option_child: inflate produces a LinearLayout-rooted tree, and bind
 * locates seven child views by ID in a fixed order before calling the private constructor. Any
 * absent ID stops construction with a NullPointerException naming that ID, so a built binding
 * always holds all seven references. The fields expose two EditTexts, a RecyclerView, a
 * RadioGroup, two LinearLayouts and a TextView for callers to fill and read.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemCreateCustomerOptionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLongText;

  @NonNull
  public final EditText evTextValue;

  @NonNull
  public final RecyclerView imgRecyclerview;

  @NonNull
  public final LinearLayout llLongText;

  /**
   * Typed as RadioGroup here, so a view with ID ll_option of another type in this layout would
   * fail the assignment in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RadioGroup llOption;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvGroupName;

  private ItemCreateCustomerOptionChildBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLongText, @NonNull EditText evTextValue,
      @NonNull RecyclerView imgRecyclerview, @NonNull LinearLayout llLongText,
      @NonNull RadioGroup llOption, @NonNull LinearLayout llText, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.etLongText = etLongText;
    this.evTextValue = evTextValue;
    this.imgRecyclerview = imgRecyclerview;
    this.llLongText = llLongText;
    this.llOption = llOption;
    this.llText = llText;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateCustomerOptionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateCustomerOptionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent; attaching, if
    // asked for, happens just below.
    View root = inflater.inflate(R.layout.item_create_customer_option_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateCustomerOptionChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to throw with its ID.
    int id;
    missingId: {
      id = R.id.et_long_text;
      EditText etLongText = rootView.findViewById(id);
      if (etLongText == null) {
        break missingId;
      }

      id = R.id.ev_text_value;
      EditText evTextValue = rootView.findViewById(id);
      if (evTextValue == null) {
        break missingId;
      }

      // Example: if et_long_text and ev_text_value are found but img_recyclerview is not, id still
      // holds R.id.img_recyclerview when the break happens, so the message names that ID and the
      // two views already found are dropped.
      id = R.id.img_recyclerview;
      RecyclerView imgRecyclerview = rootView.findViewById(id);
      if (imgRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_long_text;
      LinearLayout llLongText = rootView.findViewById(id);
      if (llLongText == null) {
        break missingId;
      }

      id = R.id.ll_option;
      RadioGroup llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemCreateCustomerOptionChildBinding((LinearLayout) rootView, etLongText,
          evTextValue, imgRecyclerview, llLongText, llOption, llText, tvGroupName);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
