/*
 * Binds the activity_download_checklist layout to typed fields: a back image, a bar title, and
 * four row containers, each paired with a text view of matching name. Callers inflate the layout,
 * or pass an existing root to bind, and then reach each row and its text through the public
 * fields. bind checks all ten views in a fixed order. It returns a binding only when every view is
 * present, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityDownloadChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the three after it are typed as LinearLayout, whatever their prefix, so the
   * matching views in the layout must be LinearLayouts or subclasses.
   */
  @NonNull
  public final LinearLayout cvCreatePlanDrawingPdfName;

  @NonNull
  public final LinearLayout cvCreatePlanPdfName;

  @NonNull
  public final LinearLayout cvCreatePlanProductExcelName;

  @NonNull
  public final LinearLayout cvCreatePlanProductPdfName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Each text view here shares its name suffix with one of the four containers above, for example
   * cvCreatePlanPdfName with tvCreatePlanPdfName; the binding itself holds them as separate,
   * unlinked fields.
   */
  @NonNull
  public final TextView tvCreatePlanDrawingPdfName;

  @NonNull
  public final TextView tvCreatePlanPdfName;

  @NonNull
  public final TextView tvCreatePlanProductExcelName;

  @NonNull
  public final TextView tvCreatePlanProductPdfName;

  private ActivityDownloadChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvCreatePlanDrawingPdfName,
      @NonNull LinearLayout cvCreatePlanPdfName,
      @NonNull LinearLayout cvCreatePlanProductExcelName,
      @NonNull LinearLayout cvCreatePlanProductPdfName, @NonNull ImageView ivBack,
      @NonNull TextView tvBarTitle, @NonNull TextView tvCreatePlanDrawingPdfName,
      @NonNull TextView tvCreatePlanPdfName, @NonNull TextView tvCreatePlanProductExcelName,
      @NonNull TextView tvCreatePlanProductPdfName) {
    // The fields are assigned once and are final, so a binding always refers to the same view
    // objects as the tree it was built from.
    this.rootView = rootView;
    this.cvCreatePlanDrawingPdfName = cvCreatePlanDrawingPdfName;
    this.cvCreatePlanPdfName = cvCreatePlanPdfName;
    this.cvCreatePlanProductExcelName = cvCreatePlanProductExcelName;
    this.cvCreatePlanProductPdfName = cvCreatePlanProductPdfName;
    this.ivBack = ivBack;
    this.tvBarTitle = tvBarTitle;
    this.tvCreatePlanDrawingPdfName = tvCreatePlanDrawingPdfName;
    this.tvCreatePlanPdfName = tvCreatePlanPdfName;
    this.tvCreatePlanProductExcelName = tvCreatePlanProductExcelName;
    this.tvCreatePlanProductPdfName = tvCreatePlanProductPdfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets default layout parameters and is not attached; the caller
    // places it, for example through setContentView on getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater uses parent only for layout parameters; the next
    // step adds the view only when asked and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_download_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadChecklistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The four containers are checked before the back image and the texts, so a layout missing
      // both cv_createPlanPdf_name and tv_bar_title reports only the container.
      id = R.id.cv_createPlanDrawingPdf_name;
      LinearLayout cvCreatePlanDrawingPdfName = rootView.findViewById(id);
      if (cvCreatePlanDrawingPdfName == null) {
        break missingId;
      }

      id = R.id.cv_createPlanPdf_name;
      LinearLayout cvCreatePlanPdfName = rootView.findViewById(id);
      if (cvCreatePlanPdfName == null) {
        break missingId;
      }

      id = R.id.cv_createPlanProductExcel_name;
      LinearLayout cvCreatePlanProductExcelName = rootView.findViewById(id);
      if (cvCreatePlanProductExcelName == null) {
        break missingId;
      }

      id = R.id.cv_createPlanProductPdf_name;
      LinearLayout cvCreatePlanProductPdfName = rootView.findViewById(id);
      if (cvCreatePlanProductPdfName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The four text lookups run last in the same order as the containers, drawing, plan, product
      // Excel, then product PDF, and each stops the block at its first null result.
      id = R.id.tv_createPlanDrawingPdf_name;
      TextView tvCreatePlanDrawingPdfName = rootView.findViewById(id);
      if (tvCreatePlanDrawingPdfName == null) {
        break missingId;
      }

      id = R.id.tv_createPlanPdf_name;
      TextView tvCreatePlanPdfName = rootView.findViewById(id);
      if (tvCreatePlanPdfName == null) {
        break missingId;
      }

      id = R.id.tv_createPlanProductExcel_name;
      TextView tvCreatePlanProductExcelName = rootView.findViewById(id);
      if (tvCreatePlanProductExcelName == null) {
        break missingId;
      }

      id = R.id.tv_createPlanProductPdf_name;
      TextView tvCreatePlanProductPdfName = rootView.findViewById(id);
      if (tvCreatePlanProductPdfName == null) {
        break missingId;
      }

      // The constructor takes its arguments positionally, ten views after the root, so a change to
      // the field order must match this call exactly, or same-typed views are swapped without any
      // error.
      return new ActivityDownloadChecklistBinding((LinearLayout) rootView,
          cvCreatePlanDrawingPdfName, cvCreatePlanPdfName, cvCreatePlanProductExcelName,
          cvCreatePlanProductPdfName, ivBack, tvBarTitle, tvCreatePlanDrawingPdfName,
          tvCreatePlanPdfName, tvCreatePlanProductExcelName, tvCreatePlanProductPdfName);
    }
    // Only a break reaches this point, with id set by the last assignment before it;
    // getResourceName gives a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
