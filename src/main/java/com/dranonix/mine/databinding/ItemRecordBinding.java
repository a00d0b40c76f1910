/*
 * Holds the eleven view references of the item_record layout: a LinearLayout root, two nested
 * LinearLayouts and eight TextViews. Both inflate overloads end in the three-argument form, which
 * passes the new root to bind. bind resolves each child by ID in a fixed order and either returns
 * a fully populated holder or throws for the first ID it cannot find. All fields are final, so the
 * references never change after construction.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final TextView tvCustomerInfo;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomerInfo, @NonNull LinearLayout llRecordInfo,
      @NonNull TextView tvCustomerInfo, @NonNull TextView tvCustomerName, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRecordTime, @NonNull TextView tvTel,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCustomerInfo = llCustomerInfo;
    this.llRecordInfo = llRecordInfo;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvCustomerName = tvCustomerName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRecordTime = tvRecordTime;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached; callers
    // attach it themselves, for example by returning it from an adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment is
    // left to the explicit addView below, so attachToParent decides it alone.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    // Asking to attach while passing a null parent fails at addView, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null breaks out of this
    // labeled block. The code after the block then reports that exact ID. If ll_record_info is
    // absent, for example, ll_customer_info has already been found, the eight TextView lookups
    // never run, and the message names ll_record_info.
    missingId: {
      id = R.id.ll_customer_info;
      // findViewById matches the root itself or any descendant carrying this ID, returning the
      // first match it reaches in the tree.
      LinearLayout llCustomerInfo = rootView.findViewById(id);
      if (llCustomerInfo == null) {
        break missingId;
      }

      id = R.id.ll_record_info;
      LinearLayout llRecordInfo = rootView.findViewById(id);
      if (llRecordInfo == null) {
        break missingId;
      }

      id = R.id.tv_customer_info;
      TextView tvCustomerInfo = rootView.findViewById(id);
      if (tvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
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

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a different root type throws
      // ClassCastException even when every child is present.
      return new ItemRecordBinding((LinearLayout) rootView, llCustomerInfo, llRecordInfo,
          tvCustomerInfo, tvCustomerName, tvName, tvNum, tvRecordTime, tvTel, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so the message
    // ends in something like id/tv_tel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
