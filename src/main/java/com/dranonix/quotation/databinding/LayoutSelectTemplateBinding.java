/*
 * Gives typed access to the template-selection layout: a save card and a template list under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind finds the card,
 * takes the root as llSelectTemplate, and then finds the list. If a lookup fails, bind throws a
 * NullPointerException naming the missing ID.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LayoutSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final LinearLayout llSelectTemplate;

  @NonNull
  public final RecyclerView rvTemplate;

  private LayoutSelectTemplateBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSave,
      @NonNull LinearLayout llSelectTemplate, @NonNull RecyclerView rvTemplate) {
    this.rootView = rootView;
    this.cvSave = cvSave;
    this.llSelectTemplate = llSelectTemplate;
    this.rvTemplate = rvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only uses parent for layout params; the view is added later, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_save;
      CardView cvSave = (CardView) rootView.findViewById(id);
      if (cvSave == null) {
        break missingId;
      }

      // Comes from the root directly, so only cv_save and rv_template can be reported as missing.
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llSelectTemplate = (LinearLayout) rootView;

      id = R.id.rv_template;
      RecyclerView rvTemplate = (RecyclerView) rootView.findViewById(id);
      if (rvTemplate == null) {
        break missingId;
      }

      return new LayoutSelectTemplateBinding((LinearLayout) rootView, cvSave, llSelectTemplate,
          rvTemplate);
    }
    // id still holds the ID of the failed lookup, either cv_save or rv_template, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
