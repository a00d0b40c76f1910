/*
 * Resolves four views from activity_case_revocation into a binding rooted at a LinearLayout, one
 * of them an EditText. Both inflate overloads and bind share one path: inflation, an optional
 * attach, then id lookups that throw on the first missing view.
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

public final class ActivityCaseRevocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all four lookups have succeeded.
   */
  private ActivityCaseRevocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnConfig, @NonNull EditText etContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfig = btnConfig;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseRevocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseRevocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given the inflater reads layout params from it but does not attach; the
    // next lines do that.
    View root = inflater.inflate(R.layout.activity_case_revocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseRevocationBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_back, btn_config, et_content, tv_title; if the layout lacked both btn_config
    // and tv_title, the message would name btn_config.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = (TextView) rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The found view must be an EditText or a subclass, or the cast throws ClassCastException
      // instead of reaching the null check below.
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails at this cast.
      return new ActivityCaseRevocationBinding((LinearLayout) rootView, btnBack, btnConfig,
          etContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
