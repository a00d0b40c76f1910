/*
 * Maps the dialog_privacy layout to typed fields: a LinearLayout root with agree, content and
 * disagree text views. inflate builds the view tree and passes the root to bind, which checks each
 * view in order and returns a holder only when all three are found.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.login.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvAgree and tvDisagree are TextViews, not Buttons; callers attach click handling to them as
   * plain views.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; adding it to parent happens separately, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break skips the constructor and leaves id at the failed view.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = (TextView) rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      // All three lookups succeeded here; the LinearLayout cast fails if the dialog layout uses
      // another root type.
      return new DialogPrivacyBinding((LinearLayout) rootView, tvAgree, tvContent, tvDisagree);
    }
    // Only a break reaches this line; the message names the missing view through its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
