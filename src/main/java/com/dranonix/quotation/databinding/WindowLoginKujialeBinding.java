/*
 * Binds the window_login_kujiale layout, rooted in a RelativeLayout, to typed fields for two
 * EditTexts, a CardView, a Button, a TextView and a plain View. Both inflate overloads end in
 * bind, which resolves the six children by id in a fixed order. It throws NullPointerException on
 * the first one absent, and only when all six are found does it cast the root and construct the
 * binding. Fields are final and set once, so a binding always describes the tree it was built
 * from.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowLoginKujialeBinding implements ViewBinding {
  /**
   * Not exposed as a field; reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View vKeyboardFooter;

  /**
   * Private; bind is the only caller, after checking each argument.
   */
  private WindowLoginKujialeBinding(@NonNull RelativeLayout rootView, @NonNull EditText accountEt,
      @NonNull CardView cardView, @NonNull EditText passwordEt, @NonNull Button sureBtn,
      @NonNull TextView tvClose, @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.cardView = cardView;
    this.passwordEt = passwordEt;
    this.sureBtn = sureBtn;
    this.tvClose = tvClose;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLoginKujialeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLoginKujialeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.window_login_kujiale, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLoginKujialeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.account_et;
      // id is assigned before each lookup so that a break leaves id pointing at the view that was
      // not found.
      EditText accountEt = rootView.findViewById(id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // The cast is done last, after all lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new WindowLoginKujialeBinding((RelativeLayout) rootView, accountEt, cardView,
          passwordEt, sureBtn, tvClose, vKeyboardFooter);
    }
    // Example: if tv_close is missing, id equals R.id.tv_close and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
