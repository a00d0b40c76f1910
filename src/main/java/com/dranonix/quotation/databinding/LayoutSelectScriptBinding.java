/*
 * Gives typed access to the script-selection screen: a card, a drawing-state text, two alternative
 * drawing panels, two RecyclerViews, a switch image and a text that leads to drawing selection.
 * inflate creates the view tree and passes it to bind. bind resolves each child by ID in
 * declaration order and builds the immutable holder once all are found. The root LinearLayout
 * appears both as getRoot and as llSelectScript. The first unresolved ID stops bind with a
 * NullPointerException that names it.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LayoutSelectScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCreatePlanBook;

  @NonNull
  public final TextView drawingStateTv;

  /**
   * Together with llNullDrawing it names a pair of panels; both are required here even though the
   * names suggest only one may be in use at a time.
   */
  @NonNull
  public final LinearLayout llNoNullDrawing;

  @NonNull
  public final LinearLayout llNullDrawing;

  @NonNull
  public final LinearLayout llSelectScript;

  @NonNull
  public final RecyclerView rvScript;

  /**
   * A second list distinct from rvScript; each is bound to its own ID and each must exist.
   */
  @NonNull
  public final RecyclerView rvScriptDrawing;

  @NonNull
  public final ImageView swImg;

  @NonNull
  public final TextView tvToSelectDrawing;

  private LayoutSelectScriptBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCreatePlanBook, @NonNull TextView drawingStateTv,
      @NonNull LinearLayout llNoNullDrawing, @NonNull LinearLayout llNullDrawing,
      @NonNull LinearLayout llSelectScript, @NonNull RecyclerView rvScript,
      @NonNull RecyclerView rvScriptDrawing, @NonNull ImageView swImg,
      @NonNull TextView tvToSelectDrawing) {
    this.rootView = rootView;
    this.cvCreatePlanBook = cvCreatePlanBook;
    this.drawingStateTv = drawingStateTv;
    this.llNoNullDrawing = llNoNullDrawing;
    this.llNullDrawing = llNullDrawing;
    this.llSelectScript = llSelectScript;
    this.rvScript = rvScript;
    this.rvScriptDrawing = rvScriptDrawing;
    this.swImg = swImg;
    this.tvToSelectDrawing = tvToSelectDrawing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater only derives layout params from parent.
    // attachToParent then decides alone whether addView runs, and addView needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_select_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectScriptBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id just before searching, so a break always leaves the ID of the child
    // that was not found. For example, if sw_img is absent, the tv_to_select_drawing lookup is
    // skipped and sw_img is reported.
    missingId: {
      id = R.id.cv_create_plan_book;
      CardView cvCreatePlanBook = (CardView) rootView.findViewById(id);
      if (cvCreatePlanBook == null) {
        break missingId;
      }

      id = R.id.drawing_state_tv;
      TextView drawingStateTv = (TextView) rootView.findViewById(id);
      if (drawingStateTv == null) {
        break missingId;
      }

      id = R.id.ll_noNull_drawing;
      LinearLayout llNoNullDrawing = (LinearLayout) rootView.findViewById(id);
      if (llNoNullDrawing == null) {
        break missingId;
      }

      id = R.id.ll_null_drawing;
      LinearLayout llNullDrawing = (LinearLayout) rootView.findViewById(id);
      if (llNullDrawing == null) {
        break missingId;
      }

      // The root itself becomes this field, with no lookup or null check. This cast is where a
      // root of the wrong type fails, with ClassCastException.
      LinearLayout llSelectScript = (LinearLayout) rootView;

      id = R.id.rv_script;
      RecyclerView rvScript = (RecyclerView) rootView.findViewById(id);
      if (rvScript == null) {
        break missingId;
      }

      id = R.id.rv_script_drawing;
      RecyclerView rvScriptDrawing = (RecyclerView) rootView.findViewById(id);
      if (rvScriptDrawing == null) {
        break missingId;
      }

      id = R.id.sw_img;
      ImageView swImg = (ImageView) rootView.findViewById(id);
      if (swImg == null) {
        break missingId;
      }

      id = R.id.tv_to_select_drawing;
      TextView tvToSelectDrawing = (TextView) rootView.findViewById(id);
      if (tvToSelectDrawing == null) {
        break missingId;
      }

      return new LayoutSelectScriptBinding((LinearLayout) rootView, cvCreatePlanBook,
          drawingStateTv, llNoNullDrawing, llNullDrawing, llSelectScript, rvScript, rvScriptDrawing,
          swImg, tvToSelectDrawing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
