/*
 * Maps the activity_register layout, whose root is a ScrollView, to typed fields: a register
 * button, a checkbox, four text inputs, a back image, an explanation row and five text views.
 * inflate creates the view tree and hands the root to bind, which looks up all thirteen required
 * views in a fixed order. A holder is built only when every lookup succeeds; the first missing
 * view ends binding with an exception that names it. All fields are final and set once in the
 * constructor.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.login.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbRecord;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtUserName;

  /**
   * The back control here is an ImageView with iv_back, unlike the btn_back ids used by the other
   * screens.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvShop;

  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull Button btnRegister,
      @NonNull CheckBox cbRecord, @NonNull EditText edtCode, @NonNull EditText edtPhoneNum,
      @NonNull EditText edtPwd, @NonNull EditText edtUserName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llExplain, @NonNull TextView tvGetCode, @NonNull TextView tvJob,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbRecord = cbRecord;
    this.edtCode = edtCode;
    this.edtPhoneNum = edtPhoneNum;
    this.edtPwd = edtPwd;
    this.edtUserName = edtUserName;
    this.ivBack = ivBack;
    this.llExplain = llExplain;
    this.tvGetCode = tvGetCode;
    this.tvJob = tvJob;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and no attaching, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false and adding the view by hand below gives bind the layout's
    // own root, not the parent, in both cases.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the constructor; because id is set before
    // each lookup, it still holds the failed id.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      // The ids cb_record, edt_code, edt_phone_num, edt_pwd, ll_explain, tv_get_code, tv_privacy
      // and tv_protocol also appear in the other bindings, but each lookup searches only this
      // root's tree.
      id = R.id.cb_record;
      CheckBox cbRecord = (CheckBox) rootView.findViewById(id);
      if (cbRecord == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = (EditText) rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone_num;
      EditText edtPhoneNum = (EditText) rootView.findViewById(id);
      if (edtPhoneNum == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = (EditText) rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = (EditText) rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = (LinearLayout) rootView.findViewById(id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // tv_shop is the last lookup, so it is reported only when all twelve earlier views were
      // found.
      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Every field is non-null once execution gets here; the ScrollView cast also fails if the
      // layout uses a different root element.
      return new ActivityRegisterBinding((ScrollView) rootView, btnRegister, cbRecord, edtCode,
          edtPhoneNum, edtPwd, edtUserName, ivBack, llExplain, tvGetCode, tvJob, tvPrivacy,
          tvProtocol, tvShop);
    }
    // The error path runs only after a break, and it turns the failed id into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
