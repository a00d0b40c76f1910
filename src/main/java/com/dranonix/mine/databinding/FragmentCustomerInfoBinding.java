/*
 * Exposes the views of fragment_customer_info, rooted at a NestedScrollView, as final fields: a
 * LinearLayout, a RecyclerView and two TextViews. inflate creates the view tree without attaching
 * it, adds it to the parent only on request, then delegates to bind. bind looks up all four IDs in
 * a fixed order and throws on the first one not found, so a partly bound instance is never
 * returned.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class FragmentCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvRealname;

  private FragmentCustomerInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCustomerType, @NonNull TextView tvRealname) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.tvCustomerType = tvCustomerType;
    this.tvRealname = tvRealname;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom. If ll_info and tv_realname are both missing, the exception
      // names only ll_info, because id still holds the first failed ID.
      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      return new FragmentCustomerInfoBinding((NestedScrollView) rootView, llInfo, recyclerView,
          tvCustomerType, tvRealname);
    }
    // getResourceName turns the failed ID into a string of the form package:id/name, which is
    // appended to the message. An ID unknown to the resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
