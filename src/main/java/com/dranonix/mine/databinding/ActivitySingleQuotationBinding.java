/*
 * Binds the activity_single_quotation layout to typed, final fields so its views are looked up
 * once instead of on every use. Both inflate overloads end in bind, which searches the root for
 * each required id in a fixed order and passes the views to the private constructor. A missing
 * view fails fast with a NullPointerException that names the resource. getRoot returns the same
 * LinearLayout that bind received.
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

public final class ActivitySingleQuotationBinding implements ViewBinding {
  /**
   * The root handed to bind, held privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView llAdd;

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

  private ActivitySingleQuotationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CardView llAdd, @NonNull LinearLayout llData, @NonNull LinearLayout llNull,
      @NonNull CardView llNullAdd, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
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

  /**
   * Passes a null parent and no attachment, so the inflated root takes no layout params from any
   * container.
   */
  @NonNull
  public static ActivitySingleQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so bind works on the new layout's own root. A
    // non-null parent only supplies layout params here; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_single_quotation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleQuotationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id holding the first view that was not found, and later ids are not checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      CardView llAdd = (CardView) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = (LinearLayout) rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_null_add;
      CardView llNullAdd = (CardView) rootView.findViewById(id);
      if (llNullAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = (TextView) rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. rootView must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivitySingleQuotationBinding((LinearLayout) rootView, ivBack, llAdd, llData,
          llNull, llNullAdd, recyclerView, tvBarTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing iv_back is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
