/*
 * Holds typed references to the six child views of the item_customer_recode layout under its
 * RelativeLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up every child and reports the first one missing; otherwise it builds the instance through
 * the private constructor, so every public field of an instance is non-null.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCustomerRecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBrowse;

  /**
   * line and line2 are typed only as View, so their lookups accept any view class with those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemCustomerRecodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBrowse,
      @NonNull View line, @NonNull View line2, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.line = line;
    this.line2 = line2;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself. Attachment, if requested,
    // happens next and needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_customer_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerRecodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error.
    int id;
    // Lookups run in the order btn_browse, line, line2, tv_date, tv_num, tv_time. When more than
    // one is missing, only the first in this order is reported, because the block ends at the
    // first break.
    missingId: {
      id = R.id.btn_browse;
      TextView btnBrowse = rootView.findViewById(id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // The RelativeLayout cast runs only after all six lookups succeed, so a missing view is
      // reported before a wrong root type is.
      return new ItemCustomerRecodeBinding((RelativeLayout) rootView, btnBrowse, line, line2,
          tvDate, tvNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
