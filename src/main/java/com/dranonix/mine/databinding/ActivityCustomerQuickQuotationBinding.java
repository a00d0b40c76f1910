/*
 * Binds the activity_customer_quick_quotation layout: a LinearLayout root containing a card, a
 * back image, a title and a RecyclerView, plus a SmartRefreshLayout. Both inflate methods end in
 * bind. bind finds the five views by id and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it builds the binding through the private constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public final class ActivityCustomerQuickQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBarTitle;

  private ActivityCustomerQuickQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAdd, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.cvAdd = cvAdd;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerQuickQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerQuickQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the new layout for bind. The parent is
    // used only for layout params, and with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_customer_quick_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerQuickQuotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if smart_refresh_layout is missing, three lookups succeed, the fourth returns
    // null, and id still holds R.id.smart_refresh_layout for the message.
    missingId: {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; it runs only after all five lookups
      // succeeded.
      return new ActivityCustomerQuickQuotationBinding((LinearLayout) rootView, cvAdd, ivBack,
          recyclerView, smartRefreshLayout, tvBarTitle);
    }
    // The numeric id is turned into its resource name so the message shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
