/*
 * Binds the activity_record_customer_edit layout: a back ImageView, a TextView used as btnSave,
 * three EditTexts, a LinearLayoutCompat info container, a RecyclerView and four TextViews, under a
 * LinearLayout root returned by getRoot. Either inflate overload creates the layout and passes it
 * to bind, which looks up the eleven children by id in a fixed order. The private constructor then
 * stores them in final fields, so an instance exists only when all were found.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityRecordCustomerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed TextView, not Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtCustomerName;

  @NonNull
  public final EditText edtCustomerTel;

  @NonNull
  public final EditText edtNum;

  /**
   * Typed LinearLayoutCompat, so the view under ll_info must be that class; a plain LinearLayout
   * there would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  private ActivityRecordCustomerEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSave, @NonNull EditText edtCustomerName,
      @NonNull EditText edtCustomerTel, @NonNull EditText edtNum,
      @NonNull LinearLayoutCompat llInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCustomerType, @NonNull TextView tvRealname, @NonNull TextView tvSex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edtCustomerName = edtCustomerName;
    this.edtCustomerTel = edtCustomerTel;
    this.edtNum = edtNum;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.tvCustomerType = tvCustomerType;
    this.tvRealname = tvRealname;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns this layout's root; addView below attaches it
    // when asked and bind still gets the right view.
    View root = inflater.inflate(R.layout.activity_record_customer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCustomerEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids run btn_back, btn_save, the three EditText ids, ll_info, recyclerView, then the four
    // TextView ids; only the first absent one is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_customer_name;
      // Each typed local casts the found view, so an id present with the wrong class throws
      // ClassCastException here rather than taking the break.
      EditText edtCustomerName = rootView.findViewById(id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edt_customer_tel;
      EditText edtCustomerTel = rootView.findViewById(id);
      if (edtCustomerTel == null) {
        break missingId;
      }

      id = R.id.edt_num;
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityRecordCustomerEditBinding((LinearLayout) rootView, btnBack, btnSave,
          edtCustomerName, edtCustomerTel, edtNum, llInfo, recyclerView, tvCustomerType, tvRealname,
          tvSex, tvTitle);
    }
    // id is the lookup that broke out; for a layout lacking only tv_sex, nine checks pass and the
    // message names tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
