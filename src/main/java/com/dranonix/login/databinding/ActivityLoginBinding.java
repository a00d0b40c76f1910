/*
 * Maps the activity_login layout, whose root is a ScrollView, to typed fields for account and
 * password entry, two checkboxes, the login button and several text links. inflate creates the
 * view tree and passes the root to bind, which looks up all ten required views in a fixed order.
 * bind returns a holder only when every lookup succeeds; otherwise it throws and names the first
 * view that was missing. The two input fields are XEditText from the com.xw.repo library, so they
 * are cast to that class instead of EditText.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.login.R;
import com.xw.repo.XEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the concrete root class and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbRecord;

  @NonNull
  public final CheckBox cbRecordPwd;

  /**
   * Typed as com.xw.repo.XEditText, so callers can reach that library's methods without casting.
   */
  @NonNull
  public final XEditText edtAccount;

  @NonNull
  public final XEditText edtPwd;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbRecord, @NonNull CheckBox cbRecordPwd, @NonNull XEditText edtAccount,
      @NonNull XEditText edtPwd, @NonNull LinearLayout llExplain, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRecord = cbRecord;
    this.cbRecordPwd = cbRecordPwd;
    this.edtAccount = edtAccount;
    this.edtPwd = edtPwd;
    this.llExplain = llExplain;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root gets no layout params
    // from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and the flag is applied by the addView call below, so the
    // same root is passed to bind in both cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and going to the error
    // path with id left at the failed view.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_record;
      CheckBox cbRecord = (CheckBox) rootView.findViewById(id);
      if (cbRecord == null) {
        break missingId;
      }

      id = R.id.cb_record_pwd;
      CheckBox cbRecordPwd = (CheckBox) rootView.findViewById(id);
      if (cbRecordPwd == null) {
        break missingId;
      }

      id = R.id.edt_account;
      // The cast requires edt_account to be an XEditText in the layout; a plain EditText there
      // would throw ClassCastException rather than the missing-view error.
      XEditText edtAccount = (XEditText) rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      XEditText edtPwd = (XEditText) rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = (LinearLayout) rootView.findViewById(id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = (TextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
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

      id = R.id.tv_register;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast also requires the layout's
      // top-level element to be a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, cbRecord, cbRecordPwd,
          edtAccount, edtPwd, llExplain, tvForgetPwd, tvPrivacy, tvProtocol, tvRegister);
    }
    // Only a break reaches here; getResourceName converts the stored id into a name such as the
    // package-qualified id, giving a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
