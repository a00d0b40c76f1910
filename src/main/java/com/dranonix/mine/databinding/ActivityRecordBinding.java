/*
 * Binds the activity_record layout: back and search ImageViews, three LinearLayout containers, a
 * ConstraintLayout bar, a RecyclerView and shop, time, title and type TextViews, all under a
 * LinearLayout root that getRoot returns. Either inflate overload creates the layout and calls
 * bind, which resolves the eleven children by id in a fixed order. The binding is built only when
 * every one was found; otherwise bind throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Typed ConstraintLayout, unlike ll1 to ll3; the view under ll_bar must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSearch, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull ConstraintLayout llBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvShop, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBar = llBar;
    this.recyclerView = recyclerView;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root; when the caller asked to
    // attach, addView below does it and bind still receives the root.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are tried from btn_back to tv_type; a layout missing both ll_2 and tv_time reports ll_2
    // because it is checked first.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      // The typed local casts the found view, so a view of another class under ll_bar throws
      // ClassCastException instead of breaking out.
      ConstraintLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root has to be one.
      return new ActivityRecordBinding((LinearLayout) rootView, btnBack, btnSearch, ll1, ll2, ll3,
          llBar, recyclerView, tvShop, tvTime, tvTitle, tvType);
    }
    // id still holds the id whose lookup returned null, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
