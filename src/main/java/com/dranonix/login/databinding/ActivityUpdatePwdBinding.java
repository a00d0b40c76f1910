/*
 * Maps the activity_update_pwd layout to typed fields, with a FrameLayout root holding a back
 * image, an OK button and two password inputs. inflate builds the tree and passes the root to
 * bind, which looks up the four views in order. bind returns a holder only when all of them exist;
 * otherwise it throws an exception naming the first missing one.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.login.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so getRoot can return that concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared ImageView even though its id and name suggest a button.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtPwd2;

  private ActivityUpdatePwdBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnOk, @NonNull EditText edtPwd, @NonNull EditText edtPwd2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.edtPwd = edtPwd;
    this.edtPwd2 = edtPwd2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the flag decides whether addView runs below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = (EditText) rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_pwd2;
      EditText edtPwd2 = (EditText) rootView.findViewById(id);
      if (edtPwd2 == null) {
        break missingId;
      }

      // Reached only if all four views exist; casting rootView needs the layout's top element to
      // be a FrameLayout.
      return new ActivityUpdatePwdBinding((FrameLayout) rootView, btnBack, btnOk, edtPwd, edtPwd2);
    }
    // A break sends control here, where the failed id is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
