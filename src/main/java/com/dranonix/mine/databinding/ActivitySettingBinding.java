/*
 * Holds the views of the activity_setting layout: a LinearLayoutCompat root with a back image,
 * seven text views named as buttons, a LinearLayout versions row, and two value texts for cache
 * and versions. inflate builds the view tree and bind resolves all eleven children by id, in
 * declaration order. A holder is returned only when none of them is missing; otherwise bind
 * throws, naming the first absent id.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat, so a layout whose root is a plain
   * LinearLayout fails that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAccountSecurity;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClean;

  @NonNull
  public final TextView btnCopyright;

  @NonNull
  public final TextView btnDeal;

  @NonNull
  public final TextView btnOut;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final LinearLayout btnVersions;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersions;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAccountSecurity, @NonNull ImageView btnBack, @NonNull TextView btnClean,
      @NonNull TextView btnCopyright, @NonNull TextView btnDeal, @NonNull TextView btnOut,
      @NonNull TextView btnPolicy, @NonNull TextView btnRemove, @NonNull LinearLayout btnVersions,
      @NonNull TextView tvCache, @NonNull TextView tvVersions) {
    this.rootView = rootView;
    this.btnAccountSecurity = btnAccountSecurity;
    this.btnBack = btnBack;
    this.btnClean = btnClean;
    this.btnCopyright = btnCopyright;
    this.btnDeal = btnDeal;
    this.btnOut = btnOut;
    this.btnPolicy = btnPolicy;
    this.btnRemove = btnRemove;
    this.btnVersions = btnVersions;
    this.tvCache = tvCache;
    this.tvVersions = tvVersions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root stays detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that addView below does the attaching; passing
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_account_security;
      TextView btnAccountSecurity = rootView.findViewById(id);
      if (btnAccountSecurity == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clean;
      TextView btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_copyright;
      TextView btnCopyright = rootView.findViewById(id);
      if (btnCopyright == null) {
        break missingId;
      }

      id = R.id.btn_deal;
      TextView btnDeal = rootView.findViewById(id);
      if (btnDeal == null) {
        break missingId;
      }

      id = R.id.btn_out;
      TextView btnOut = rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      TextView btnPolicy = rootView.findViewById(id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_versions;
      // btnVersions is a LinearLayout, not a TextView; findViewById infers its type from this
      // variable, so a layout that gives this id to another view type fails here with
      // ClassCastException.
      LinearLayout btnVersions = rootView.findViewById(id);
      if (btnVersions == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_versions;
      TextView tvVersions = rootView.findViewById(id);
      if (tvVersions == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, btnAccountSecurity, btnBack,
          btnClean, btnCopyright, btnDeal, btnOut, btnPolicy, btnRemove, btnVersions, tvCache,
          tvVersions);
    }
    // Resolves the id to its resource name for the message; the failure surfaces as a
    // NullPointerException, and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
