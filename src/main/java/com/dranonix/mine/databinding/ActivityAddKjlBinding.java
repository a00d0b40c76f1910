/*
 * Gives typed access to the activity_add_kjl layout: a back ImageView, a confirm TextView and two
 * EditTexts, etAccount and etPwd, under a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves the views in order and throws on the first missing ID, so
 * a returned binding holds every view.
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

public final class ActivityAddKjlBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to LinearLayout, so the root in the layout
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  private ActivityAddKjlBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull EditText etAccount, @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the inflated root. Attaching happens
    // only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_kjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKjlBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup, so a break leaves the failing one there. For
    // example, if et_pwd is absent, id is R.id.et_pwd when the error is raised.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ActivityAddKjlBinding((LinearLayout) rootView, btnBack, btnConfirm, etAccount,
          etPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
