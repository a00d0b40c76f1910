/*
 * Binds the window_action_more layout: a cancel label, four action labels, a spacer view and the
 * LinearLayout root. The inflate overloads inflate this layout and pass the root to bind. bind
 * resolves the ids in field order and either builds the binding or throws with the name of the
 * first id it could not find. Its layoutRoot field holds the root view itself rather than a child
 * found by id.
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

public final class WindowActionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView copyQuotationTv;

  @NonNull
  public final TextView downloadChecklistTv;

  @NonNull
  public final TextView editQuotationTv;

  /**
   * Same object as rootView, assigned from the bind argument without a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView shareQuotationTv;

  @NonNull
  public final View vspace;

  private WindowActionMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView copyQuotationTv, @NonNull TextView downloadChecklistTv,
      @NonNull TextView editQuotationTv, @NonNull LinearLayout layoutRoot,
      @NonNull TextView shareQuotationTv, @NonNull View vspace) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.copyQuotationTv = copyQuotationTv;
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
  public static WindowActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.window_action_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowActionMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that a break carries the failing id out of the block; later
    // ids are not checked once one fails.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.copy_quotation_tv;
      TextView copyQuotationTv = (TextView) rootView.findViewById(id);
      if (copyQuotationTv == null) {
        break missingId;
      }

      id = R.id.download_checklist_tv;
      TextView downloadChecklistTv = (TextView) rootView.findViewById(id);
      if (downloadChecklistTv == null) {
        break missingId;
      }

      id = R.id.edit_quotation_tv;
      TextView editQuotationTv = (TextView) rootView.findViewById(id);
      if (editQuotationTv == null) {
        break missingId;
      }

      // Assigned in the middle of the lookups to keep field order; it cannot fail as a lookup,
      // only as a cast if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.share_quotation_tv;
      TextView shareQuotationTv = (TextView) rootView.findViewById(id);
      if (shareQuotationTv == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      // Reached only when every lookup in the block returned non-null.
      return new WindowActionMoreBinding((LinearLayout) rootView, cancelBtn, copyQuotationTv,
          downloadChecklistTv, editQuotationTv, layoutRoot, shareQuotationTv, vspace);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
