/*
 * Binds item_declara_record, a FrameLayout holding eight views: two BtnView, three TextView, one
 * RecyclerView and two LabelTextView. Inflation goes through bind, which checks the eight ids one
 * after another and throws on the first absent id. The ids are tried in the order ll_btn_1,
 * ll_btn_2, order_status, recycler_view, tv_num, tv_title, tv_value1, tv_value2, so when several
 * are missing the reported id is the earliest in that order. The fields are public and final, so
 * callers reach the views directly but cannot swap them.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.BtnView;
import com.dranonix.activity.widget.LabelTextView;

public final class ItemDeclaraRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BtnView llBtn1;

  @NonNull
  public final BtnView llBtn2;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LabelTextView tvValue1;

  @NonNull
  public final LabelTextView tvValue2;

  /**
   * Private, so instances only come from bind, which has checked every argument for null.
   */
  private ItemDeclaraRecordBinding(@NonNull FrameLayout rootView, @NonNull BtnView llBtn1,
      @NonNull BtnView llBtn2, @NonNull TextView orderStatus, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull LabelTextView tvValue1,
      @NonNull LabelTextView tvValue2) {
    this.rootView = rootView;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.orderStatus = orderStatus;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeclaraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclaraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate means root is the FrameLayout itself; attachToRoot true would instead
    // return parent, not the inflated tree.
    View root = inflater.inflate(R.layout.item_declara_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeclaraRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.ll_btn_1;
      // A view with this id that is not a BtnView fails here with ClassCastException rather than
      // taking the missing-view path.
      BtnView llBtn1 = rootView.findViewById(id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_2;
      BtnView llBtn2 = rootView.findViewById(id);
      if (llBtn2 == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      LabelTextView tvValue1 = rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      LabelTextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      // All eight lookups passed; the cast requires a FrameLayout root.
      return new ItemDeclaraRecordBinding((FrameLayout) rootView, llBtn1, llBtn2, orderStatus,
          recyclerView, tvNum, tvTitle, tvValue1, tvValue2);
    }
    // For example, with only tv_num absent, the first four lookups succeed, the fifth breaks out,
    // and the message names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
