/*
 * Maps the activity_pwd layout, whose root is a ScrollView, to typed fields: a back image, a next
 * button, text fields for code, phone number and two passwords, and a get-code text view. inflate
 * builds the tree, and bind looks up the seven views in order and returns a holder only when all
 * are present. A missing view stops binding with an exception that names it.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.login.R;

public final class ActivityPwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * An ImageView despite the btn prefix, so callers use image view methods on it.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtPwd2;

  @NonNull
  public final TextView tvGetCode;

  private ActivityPwdBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack,
      @NonNull Button btnNext, @NonNull EditText edtCode, @NonNull EditText edtPhoneNum,
      @NonNull EditText edtPwd, @NonNull EditText edtPwd2, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.edtCode = edtCode;
    this.edtPhoneNum = edtPhoneNum;
    this.edtPwd = edtPwd;
    this.edtPwd2 = edtPwd2;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, which lets the error path report
    // exactly which view was absent.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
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

      // edt_pwd2 is a separate required field from edt_pwd; both must exist or binding fails.
      id = R.id.edt_pwd2;
      EditText edtPwd2 = (EditText) rootView.findViewById(id);
      if (edtPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // All seven lookups passed by this point; casting rootView also requires the layout root to
      // be a ScrollView.
      return new ActivityPwdBinding((ScrollView) rootView, btnBack, btnNext, edtCode, edtPhoneNum,
          edtPwd, edtPwd2, tvGetCode);
    }
    // Only reached on break, and it converts the failed id to a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
