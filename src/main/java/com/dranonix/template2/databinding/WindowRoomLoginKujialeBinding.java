/*
 * Binds the login window layout that this class inflates, a RelativeLayout root holding two
 * EditTexts, a CardView, a Button, a TextView and the v_keyboard_footer view. inflate creates the
 * tree and bind finds all six by id in a fixed order. The private constructor is called only when
 * every lookup succeeds. Otherwise the first missing view is named in a thrown
 * NullPointerException.
 */
package com.dranonix.template2.databinding;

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

import com.dranonix.template2.R;

public final class WindowRoomLoginKujialeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.account_et. The lookup casts the view to EditText, so a view of another class
   * with this id throws ClassCastException.
   */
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

  /**
   * Typed as a plain View, so any view class with the v_keyboard_footer id satisfies the lookup.
   */
  @NonNull
  public final View vKeyboardFooter;

  private WindowRoomLoginKujialeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accountEt, @NonNull CardView cardView, @NonNull EditText passwordEt,
      @NonNull Button sureBtn, @NonNull TextView tvClose, @NonNull View vKeyboardFooter) {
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
  public static WindowRoomLoginKujialeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowRoomLoginKujialeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent true requires a non-null parent for addView
    // below.
    View root = inflater.inflate(R.layout.window_room_login_kujiale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRoomLoginKujialeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first view that was not
    // found. If only sure_btn is absent, the message names sure_btn and tv_close is never looked
    // up.
    missingId: {
      id = R.id.account_et;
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

      // The RelativeLayout cast comes after all six lookups, so a wrong root class shows up as
      // ClassCastException only when every child exists.
      return new WindowRoomLoginKujialeBinding((RelativeLayout) rootView, accountEt, cardView,
          passwordEt, sureBtn, tvClose, vKeyboardFooter);
    }
    // The id that caused the break becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
