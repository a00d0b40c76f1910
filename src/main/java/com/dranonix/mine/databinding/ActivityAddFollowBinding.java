/*
 * Gives typed access to the views of the activity_add_follow layout, whose root is a LinearLayout.
 * The fields include yes/no TextView pairs for arrive, contact and deal, three EditTexts, and a
 * deal image and row. inflate creates the view tree and hands its root to bind. bind checks each
 * ID in turn and either returns a complete binding or throws, naming the first missing view. The
 * constructor is private, so bind is the only way to build one.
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

public final class ActivityAddFollowBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout root must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button, so callers use only TextView and View methods on it.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  /**
   * The Y and N choices are separate TextViews in each pair. The binding links nothing between
   * them, so the calling code must keep the two sides of a pair in step.
   */
  @NonNull
  public final TextView btnIsArriveN;

  @NonNull
  public final TextView btnIsArriveY;

  @NonNull
  public final TextView btnIsContactN;

  @NonNull
  public final TextView btnIsContactY;

  @NonNull
  public final TextView btnIsDealN;

  @NonNull
  public final TextView btnIsDealY;

  /**
   * Three EditTexts for arrive, contact and price input. Their text comes straight from these
   * fields, and the binding checks nothing about it.
   */
  @NonNull
  public final EditText etArrive;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull TextView btnIsArriveN, @NonNull TextView btnIsArriveY,
      @NonNull TextView btnIsContactN, @NonNull TextView btnIsContactY,
      @NonNull TextView btnIsDealN, @NonNull TextView btnIsDealY, @NonNull EditText etArrive,
      @NonNull EditText etContact, @NonNull EditText etPrice, @NonNull ImageView ivDeal,
      @NonNull LinearLayout llDeal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnIsArriveN = btnIsArriveN;
    this.btnIsArriveY = btnIsArriveY;
    this.btnIsContactN = btnIsContactN;
    this.btnIsContactY = btnIsContactY;
    this.btnIsDealN = btnIsDealN;
    this.btnIsDealY = btnIsDealY;
    this.etArrive = etArrive;
    this.etContact = etContact;
    this.etPrice = etPrice;
    this.ivDeal = ivDeal;
    this.llDeal = llDeal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself. When attachToParent is true,
    // addView then runs on parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.activity_add_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFollowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, on a break, it still holds the ID that failed. For
    // example, if et_contact is missing, every earlier view passes and the exception names
    // et_contact.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_is_arrive_n;
      TextView btnIsArriveN = rootView.findViewById(id);
      if (btnIsArriveN == null) {
        break missingId;
      }

      id = R.id.btn_is_arrive_y;
      TextView btnIsArriveY = rootView.findViewById(id);
      if (btnIsArriveY == null) {
        break missingId;
      }

      id = R.id.btn_is_contact_n;
      TextView btnIsContactN = rootView.findViewById(id);
      if (btnIsContactN == null) {
        break missingId;
      }

      id = R.id.btn_is_contact_y;
      TextView btnIsContactY = rootView.findViewById(id);
      if (btnIsContactY == null) {
        break missingId;
      }

      id = R.id.btn_is_deal_n;
      TextView btnIsDealN = rootView.findViewById(id);
      if (btnIsDealN == null) {
        break missingId;
      }

      id = R.id.btn_is_deal_y;
      TextView btnIsDealY = rootView.findViewById(id);
      if (btnIsDealY == null) {
        break missingId;
      }

      id = R.id.et_arrive;
      EditText etArrive = rootView.findViewById(id);
      if (etArrive == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_deal;
      ImageView ivDeal = rootView.findViewById(id);
      if (ivDeal == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = rootView.findViewById(id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null views, which keeps every @NonNull field
      // true.
      return new ActivityAddFollowBinding((LinearLayout) rootView, btnAdd, btnBack, btnIsArriveN,
          btnIsArriveY, btnIsContactN, btnIsContactY, btnIsDealN, btnIsDealY, etArrive, etContact,
          etPrice, ivDeal, llDeal, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
