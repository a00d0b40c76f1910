/*
 * Gives typed access to the popu_send_email layout: a RelativeLayout root with an EditText, two
 * image views, a LinearLayout and a text view. Each inflate overload passes the new tree to bind.
 * bind resolves the five children by ID in a fixed order and throws NullPointerException naming
 * the first one absent. Only a fully resolved tree reaches the private constructor, so the public
 * fields are never null on a returned instance.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class PopuSendEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvSure;

  private PopuSendEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull EditText edSearch, @NonNull ImageView ivDelete, @NonNull LinearLayout llEmail,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edSearch = edSearch;
    this.ivDelete = ivDelete;
    this.llEmail = llEmail;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, which is what bind needs. The
    // addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.popu_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSendEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_close, ed_search, iv_delete, ll_email, tv_sure. id is set before each one, so
    // a break reports the lookup that failed.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise ClassCastException is thrown here, not the
      // missing-view exception.
      return new PopuSendEmailBinding((RelativeLayout) rootView, btnClose, edSearch, ivDelete,
          llEmail, tvSure);
    }
    // getResourceName maps the integer ID back to its name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
