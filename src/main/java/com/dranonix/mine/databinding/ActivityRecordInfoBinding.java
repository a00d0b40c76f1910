/*
 * Holds typed references to a LinearLayout root and nine views of the activity_record_info layout:
 * an ImageView, a RecyclerView and seven TextViews. Both inflate overloads inflate that layout and
 * pass its root to bind. bind fetches each view by id and builds the holder only if all nine
 * exist; otherwise it throws a NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityRecordInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A TextView looked up by id btn_eidt. The layout's view must be a TextView or a subclass, since
   * bind assigns it to a TextView variable.
   */
  @NonNull
  public final TextView btnEidt;

  /**
   * Looked up by the id recyclerView, written in camel case, unlike the snake_case ids of the
   * other views here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerSex;

  @NonNull
  public final TextView tvCustomerTel;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRealname;

  /**
   * Private; bind is its only caller and passes views already checked for null, which keeps the
   * NonNull annotations true.
   */
  private ActivityRecordInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnEidt, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerSex,
      @NonNull TextView tvCustomerTel, @NonNull TextView tvCustomerType, @NonNull TextView tvNum,
      @NonNull TextView tvRealname) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEidt = btnEidt;
    this.recyclerView = recyclerView;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerSex = tvCustomerSex;
    this.tvCustomerTel = tvCustomerTel;
    this.tvCustomerType = tvCustomerType;
    this.tvNum = tvNum;
    this.tvRealname = tvRealname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root's layout params from the file are dropped
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, not the parent.
    // Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The nine lookups run in field order and stop at the first null. For example, a missing
    // tv_customer_tel leaves tv_customer_type, tv_num and tv_realname unchecked and id set to
    // R.id.tv_customer_tel.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_eidt;
      TextView btnEidt = rootView.findViewById(id);
      if (btnEidt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_sex;
      TextView tvCustomerSex = rootView.findViewById(id);
      if (tvCustomerSex == null) {
        break missingId;
      }

      id = R.id.tv_customer_tel;
      TextView tvCustomerTel = rootView.findViewById(id);
      if (tvCustomerTel == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      return new ActivityRecordInfoBinding((LinearLayout) rootView, btnBack, btnEidt, recyclerView,
          tvCustomerName, tvCustomerSex, tvCustomerTel, tvCustomerType, tvNum, tvRealname);
    }
    // The resource name, rather than the raw integer, goes into the message so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
