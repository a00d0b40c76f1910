/*
 * Gives typed access to the views of the activity_add_wechat layout under a LinearLayout root. It
 * covers back, change and confirm controls, an account EditText, a delete icon, the llAccount and
 * llEdit rows, and title and account TextViews. inflate creates the view tree and hands its root
 * to bind. bind looks up each ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. The fields are final and set only by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityAddWechatBinding implements ViewBinding {
  /**
   * getRoot returns this. Because bind casts the passed view to LinearLayout, a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivDelete;

  /**
   * llAccount and llEdit are separate LinearLayout rows, one holding the account TextView and one
   * the EditText. The binding itself never switches between them, so callers decide which row is
   * visible.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnChange, @NonNull TextView btnConfirm, @NonNull EditText etAccount,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llAccount, @NonNull LinearLayout llEdit,
      @NonNull TextView tvAccount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChange = btnChange;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.ivDelete = ivDelete;
    this.llAccount = llAccount;
    this.llEdit = llEdit;
    this.tvAccount = tvAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root and not the parent. addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWechatBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break always leaves the ID of the first view not
    // found. For example, with btn_back present but btn_change absent, id ends as R.id.btn_change.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change;
      TextView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, so none of the passed views is null.
      return new ActivityAddWechatBinding((LinearLayout) rootView, btnBack, btnChange, btnConfirm,
          etAccount, ivDelete, llAccount, llEdit, tvAccount, tvTitle);
    }
    // The resource name of the failing ID is put into the message so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
