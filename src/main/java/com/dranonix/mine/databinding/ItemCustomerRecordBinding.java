/*
 * Wraps the item_customer_record layout, whose root is a LinearLayout, in typed references to its
 * views. inflate produces the root and delegates to bind, which checks each child and then calls
 * the private constructor. The root is exposed twice: getRoot and the layout_2 field return the
 * same object.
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

public final class ItemCustomerRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. bind assigns the root view itself here, so layout_2 and getRoot() refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemCustomerRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull View line, @NonNull TextView tvDateTime,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.line = line;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_customer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error.
    int id;
    // id is assigned before every break, so the code after the block can always read it. If
    // tv_name is the first absent id, line and tv_date_time resolve, the message names tv_name,
    // and tv_num and tv_time are never searched.
    missingId: {
      // Casting the root here means a root that is not a LinearLayout throws ClassCastException
      // before any child lookup runs.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once execution gets
      // here.
      return new ItemCustomerRecordBinding((LinearLayout) rootView, layout_2, line, tvDateTime,
          tvName, tvNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
