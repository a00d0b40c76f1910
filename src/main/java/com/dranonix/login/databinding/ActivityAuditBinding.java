/*
 * Maps the activity_audit layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which finds the one required back button and stores it beside the root in an immutable
 * holder.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.login.R;

public final class ActivityAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  private ActivityAuditBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, but passing parent lets the inflater use its layout params;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared error path below, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = (Button) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      return new ActivityAuditBinding((LinearLayout) rootView, btnBack);
    }
    // Reached only through break, so getResourceName turns the failed id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
