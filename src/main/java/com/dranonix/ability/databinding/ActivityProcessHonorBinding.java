/*
 * Binds the process-honor layout. It exposes a radio group with four radio buttons, a
 * download-rank icon, a last-month text view, a back icon, a refresh container and a list. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up ten ids one after
 * another and builds the binding only when each returns a view. On the first absent id it throws a
 * NullPointerException naming that id, so a partial binding never exists.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.ability.R;

public final class ActivityProcessHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDownloadRank;

  @NonNull
  public final TextView btnLastMonth;

  /**
   * The group and its four radio buttons are separate fields. bind finds each button from the root
   * by its own id, not through this group.
   */
  @NonNull
  public final RadioGroup honorRadioGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so callers go through inflate or bind, which supply every view non-null.
   */
  private ActivityProcessHonorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDownloadRank, @NonNull TextView btnLastMonth,
      @NonNull RadioGroup honorRadioGroup, @NonNull ImageView ivBack,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnDownloadRank = btnDownloadRank;
    this.btnLastMonth = btnLastMonth;
    this.honorRadioGroup = honorRadioGroup;
    this.ivBack = ivBack;
    this.radioFour = radioFour;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Attaching is done by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_process_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessHonorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow alphabetical id order. If radio_one and radio_two are both absent,
    // radio_one is checked first and is the one reported.
    missingId: {
      id = R.id.btn_download_rank;
      ImageView btnDownloadRank = rootView.findViewById(id);
      if (btnDownloadRank == null) {
        break missingId;
      }

      // btn_last_month is assigned to a TextView, so the view with that id must be a TextView or
      // subclass, or the assignment's cast throws ClassCastException.
      id = R.id.btn_last_month;
      TextView btnLastMonth = rootView.findViewById(id);
      if (btnLastMonth == null) {
        break missingId;
      }

      id = R.id.honor_radio_group;
      RadioGroup honorRadioGroup = rootView.findViewById(id);
      if (honorRadioGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Each radio button must be present on its own. A layout with only three of them fails at
      // the missing one.
      id = R.id.radio_four;
      RadioButton radioFour = rootView.findViewById(id);
      if (radioFour == null) {
        break missingId;
      }

      id = R.id.radio_one;
      RadioButton radioOne = rootView.findViewById(id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_three;
      RadioButton radioThree = rootView.findViewById(id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = rootView.findViewById(id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast is applied only after all ten children are
      // found.
      return new ActivityProcessHonorBinding((LinearLayout) rootView, btnDownloadRank, btnLastMonth,
          honorRadioGroup, ivBack, radioFour, radioOne, radioThree, radioTwo, recyclerView,
          smartRefreshLayout);
    }
    // id holds the id of the failed lookup, and getResourceName converts it to a readable entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
