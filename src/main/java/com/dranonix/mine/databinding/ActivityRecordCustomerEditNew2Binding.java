/*
 * Holds typed references to a LinearLayout root and five views of the
 * activity_record_customer_edit_new2 layout, one of them a FrameLayout container. Both inflate
 * overloads end in bind. bind looks each view up under the root and returns a holder only when
 * every one is present; otherwise it throws.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityRecordCustomerEditNew2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls this after all five lookups have
   * succeeded; that is why every field can be marked NonNull.
   */
  private ActivityRecordCustomerEditNew2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSave,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.fragmentContainer = fragmentContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCustomerEditNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCustomerEditNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the inflated root that bind needs. addView does the attaching instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_customer_edit_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCustomerEditNew2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break skips the return and lands on the throw with id still set to the failed lookup. For
    // example, if btn_back exists but btn_save does not, the message reports btn_save and
    // fragment_container is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRecordCustomerEditNew2Binding((LinearLayout) rootView, btnBack, btnSave,
          fragmentContainer, tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
