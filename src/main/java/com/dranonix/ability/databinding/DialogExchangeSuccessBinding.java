/*
 * Wraps the dialog_exchange_success layout in a holder of typed references to its card, cancel and
 * image icons, content container, three text views and a divider view. inflate builds the tree
 * from the layout and passes the root to bind, which looks up each view by id in a fixed order.
 * The first view not found stops bind with an exception naming its id, so a caller gets either a
 * full holder or nothing.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class DialogExchangeSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the dialog's content is this RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any widget type with id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind calls it only after every lookup returned non-null.
   */
  private DialogExchangeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardUrl, @NonNull ImageView ivCancel, @NonNull ImageView ivUrl,
      @NonNull LinearLayout llContent, @NonNull TextView tvDetail, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.ivCancel = ivCancel;
    this.ivUrl = ivUrl;
    this.llContent = llContent;
    this.tvDetail = tvDetail;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine with attachToParent false; with true, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_url;
      // findViewById returns whatever view carries card_url, and assigning it to a CardView throws
      // ClassCastException if that view is of another type.
      CardView cardUrl = rootView.findViewById(id);
      if (cardUrl == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogExchangeSuccessBinding((RelativeLayout) rootView, cardUrl, ivCancel, ivUrl,
          llContent, tvDetail, tvId, tvName, vLine);
    }
    // id still holds the failed id here; for example, a missing iv_url gives a message with a name
    // like package:id/iv_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
