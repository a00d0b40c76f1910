/*
 * Binds the activity_customer_record layout to typed fields: a back image, a bar title, a list,
 * two card views and two linear containers named ll_data and ll_null. The inflate methods and bind
 * are the only ways to get an instance, because the constructor is private. Both inflate paths
 * finish in bind, which requires every view to be present under the root. The binding has no logic
 * of its own beyond that lookup; the caller that holds it reads and changes the public view
 * fields.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityCustomerRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final CardView llNullAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBarTitle;

  private ActivityCustomerRecordBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAdd,
      @NonNull ImageView ivBack, @NonNull LinearLayout llData, @NonNull LinearLayout llNull,
      @NonNull CardView llNullAdd, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.cvAdd = cvAdd;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llNull = llNull;
    this.llNullAdd = llNullAdd;
    this.recyclerView = recyclerView;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere;
    // the caller places it, typically through setContentView on getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the following block adds root to parent
    // itself, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both cv_add and ll_null are
      // absent, only cv_add is named in the exception.
      id = R.id.cv_add;
      CardView cvAdd = rootView.findViewById(id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_null_add;
      CardView llNullAdd = rootView.findViewById(id);
      if (llNullAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's top element must be one; otherwise a
      // ClassCastException is thrown after all seven lookups succeed.
      return new ActivityCustomerRecordBinding((LinearLayout) rootView, cvAdd, ivBack, llData,
          llNull, llNullAdd, recyclerView, tvBarTitle);
    }
    // id still holds the failing lookup's resource id, and getResourceName turns it into a
    // readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
