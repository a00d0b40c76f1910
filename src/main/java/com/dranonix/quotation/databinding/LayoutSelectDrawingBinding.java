/*
 * Gives typed access to the drawing-selection screen: a LinearLayout root holding a card that
 * leads to script selection, two selection rows, a plain RecyclerView, a SwipeRecyclerView, a
 * title text and a text that leads to key information. inflate builds the view tree and passes it
 * to bind. bind looks up every child by ID, stores them in an immutable holder, and exposes the
 * root both through getRoot and through llSelectDrawing. Any child that cannot be found ends the
 * lookup with a NullPointerException naming its ID.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutSelectDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvToSelectScript;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectDrawing;

  /**
   * Separate from swipeRecyclerView below; the two lists are bound to different IDs, so both must
   * be present in the layout.
   */
  @NonNull
  public final RecyclerView rvDrawing;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvDrawingTitle;

  @NonNull
  public final TextView tvToKeyInfo;

  private LayoutSelectDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvToSelectScript, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSelectDrawing,
      @NonNull RecyclerView rvDrawing, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvDrawingTitle, @NonNull TextView tvToKeyInfo) {
    this.rootView = rootView;
    this.cvToSelectScript = cvToSelectScript;
    this.llAllSelect = llAllSelect;
    this.llSelect = llSelect;
    this.llSelectDrawing = llSelectDrawing;
    this.rvDrawing = rvDrawing;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvDrawingTitle = tvDrawingTitle;
    this.tvToKeyInfo = tvToKeyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while the view stays detached. If attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_select_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDrawingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, so with several children missing the message names only the
    // earliest one in this sequence.
    missingId: {
      id = R.id.cv_to_select_script;
      CardView cvToSelectScript = (CardView) rootView.findViewById(id);
      if (cvToSelectScript == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = (LinearLayout) rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      // Reuses the root as this field with no search, so it cannot trigger the missing-ID path. A
      // non-LinearLayout root throws ClassCastException here instead.
      LinearLayout llSelectDrawing = (LinearLayout) rootView;

      id = R.id.rv_drawing;
      RecyclerView rvDrawing = (RecyclerView) rootView.findViewById(id);
      if (rvDrawing == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // The SwipeRecyclerView cast comes from the com.yanzhenjie.recyclerview library, so the view
      // with this ID must be that class or a subclass of it.
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_drawing_title;
      TextView tvDrawingTitle = (TextView) rootView.findViewById(id);
      if (tvDrawingTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_key_info;
      TextView tvToKeyInfo = (TextView) rootView.findViewById(id);
      if (tvToKeyInfo == null) {
        break missingId;
      }

      return new LayoutSelectDrawingBinding((LinearLayout) rootView, cvToSelectScript, llAllSelect,
          llSelect, llSelectDrawing, rvDrawing, swipeRecyclerView, tvDrawingTitle, tvToKeyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
