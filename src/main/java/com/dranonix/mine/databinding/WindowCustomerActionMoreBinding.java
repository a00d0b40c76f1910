/*
 * Wraps window_customer_action_more, a LinearLayout root holding four text items and a spacer
 * view. inflate builds the tree and passes its root to bind, which resolves five ids in order and
 * exposes the root a second time as layoutRoot. Any missing id ends the search with an exception
 * naming that id; only the root's type is checked by cast, not by lookup.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowCustomerActionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView downloadChecklistTv;

  @NonNull
  public final TextView editQuotationTv;

  /**
   * Always the same object as the one getRoot() returns, because bind assigns the root itself
   * here.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView shareQuotationTv;

  @NonNull
  public final View vspace;

  private WindowCustomerActionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView downloadChecklistTv,
      @NonNull TextView editQuotationTv, @NonNull LinearLayout layoutRoot,
      @NonNull TextView shareQuotationTv, @NonNull View vspace) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.downloadChecklistTv = downloadChecklistTv;
    this.editQuotationTv = editQuotationTv;
    this.layoutRoot = layoutRoot;
    this.shareQuotationTv = shareQuotationTv;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCustomerActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCustomerActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, so bind
    // gets the right view; attaching to parent follows separately.
    View root = inflater.inflate(R.layout.window_customer_action_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCustomerActionMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.download_checklist_tv;
      TextView downloadChecklistTv = rootView.findViewById(id);
      if (downloadChecklistTv == null) {
        break missingId;
      }

      id = R.id.edit_quotation_tv;
      TextView editQuotationTv = rootView.findViewById(id);
      if (editQuotationTv == null) {
        break missingId;
      }

      // No lookup and no assignment to id at this step, so a later failure still reports the right
      // view: if share_quotation_tv is missing, id already holds R.id.share_quotation_tv when the
      // break runs.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.share_quotation_tv;
      TextView shareQuotationTv = rootView.findViewById(id);
      if (shareQuotationTv == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, here and for layoutRoot; if it has another type,
      // the earlier cast throws ClassCastException before this line.
      return new WindowCustomerActionMoreBinding((LinearLayout) rootView, cancelBtn,
          downloadChecklistTv, editQuotationTv, layoutRoot, shareQuotationTv, vspace);
    }
    // The message carries only the first missing id; views later in the lookup order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
