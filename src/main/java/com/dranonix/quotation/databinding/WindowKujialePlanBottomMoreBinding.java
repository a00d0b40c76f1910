/*
 * Wraps the views of the window_kujiale_plan_bottom_more layout so callers can reach them as typed
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by id, casts the root to LinearLayout and builds the immutable binding. A missing child
 * makes bind throw NullPointerException naming the id, so a layout edit that drops or renames a
 * view fails at binding time rather than later at use.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowKujialePlanBottomMoreBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; kept as its own field because getRoot must return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout downloadQuotationTv;

  @NonNull
  public final LinearLayout editQuotationTv;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout shareQuotationTv;

  @NonNull
  public final View vspace;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private WindowKujialePlanBottomMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout downloadQuotationTv,
      @NonNull LinearLayout editQuotationTv, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout shareQuotationTv, @NonNull View vspace) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.downloadQuotationTv = downloadQuotationTv;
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
  public static WindowKujialePlanBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowKujialePlanBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; attaching, when asked, happens on the next lines. Passing parent still lets the
    // inflater build LayoutParams suited to it. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.window_kujiale_plan_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowKujialePlanBottomMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.download_quotation_tv;
      LinearLayout downloadQuotationTv = rootView.findViewById(id);
      if (downloadQuotationTv == null) {
        break missingId;
      }

      id = R.id.edit_quotation_tv;
      LinearLayout editQuotationTv = rootView.findViewById(id);
      if (editQuotationTv == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layoutRoot, so id is left unchanged and this
      // step cannot reach the missing-id path. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.share_quotation_tv;
      LinearLayout shareQuotationTv = rootView.findViewById(id);
      if (shareQuotationTv == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowKujialePlanBottomMoreBinding((LinearLayout) rootView, cancelBtn,
          downloadQuotationTv, editQuotationTv, layoutRoot, shareQuotationTv, vspace);
    }
    // id still holds the value that failed; for example, a break at the share_quotation_tv check
    // leaves id equal to R.id.share_quotation_tv, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
