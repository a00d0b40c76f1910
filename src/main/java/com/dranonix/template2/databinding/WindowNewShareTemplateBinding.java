/*
 * Binds R.layout.window_new_share_template: a LinearLayout root with a CardView, btn_cancel, and
 * two TextViews. inflate creates the tree and bind resolves the three views in order. The private
 * constructor receives them only when all are present. Otherwise the first missing one is named in
 * a thrown NullPointerException.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class WindowNewShareTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to CardView. A view with the btn_cancel id but of another class
   * throws ClassCastException and is not reported as missing.
   */
  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareWechat;

  private WindowNewShareTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnCancel, @NonNull TextView tvSharePoster,
      @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvSharePoster = tvSharePoster;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowNewShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowNewShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout params without attaching. The attach below fails
    // with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.window_new_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowNewShareTemplateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step writes id before it searches, so the break leaves id on the first view that was
    // not found, in the order btn_cancel, tv_share_poster, tv_share_wechat.
    missingId: {
      id = R.id.btn_cancel;
      CardView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      TextView tvSharePoster = rootView.findViewById(id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new WindowNewShareTemplateBinding((LinearLayout) rootView, btnCancel, tvSharePoster,
          tvShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
