/*
 * Holds typed references to a LinearLayout root and ten views of the activity_record_new layout,
 * including two CardViews, three nested LinearLayouts and a RecyclerView. inflate builds the
 * layout, and bind resolves every view by id under the root. bind returns the holder only when all
 * views are present, so the fields are never null once a binding exists.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final TextView drawingStateTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNull;

  /**
   * Declared as a CardView, so the view with id ll_null_add must be a CardView or a subclass,
   * unlike the LinearLayout fields llData and llNull.
   */
  @NonNull
  public final CardView llNullAdd;

  /**
   * Looked up by id recycler_view, a different id from the recyclerView id used by the record info
   * and search bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Private; only bind constructs it, after all ten views were found.
   */
  private ActivityRecordNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSearch,
      @NonNull TextView drawingStateTv, @NonNull ImageView ivBack, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNull, @NonNull CardView llNullAdd, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull TextView timeTv, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.drawingStateTv = drawingStateTv;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llNull = llNull;
    this.llNullAdd = llNullAdd;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.timeTv = timeTv;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given. The optional attach follows via addView, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step records the id before searching, so when a lookup returns null the break carries
    // that id out. For example, a layout that has cv_search through ll_data but lacks ll_null
    // fails after four successful lookups and reports ll_null.
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.drawing_state_tv;
      TextView drawingStateTv = rootView.findViewById(id);
      if (drawingStateTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_null_add;
      CardView llNullAdd = rootView.findViewById(id);
      if (llNullAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. bind receives it as a plain View and casts only
      // here, after the lookups, so a wrong root type surfaces as ClassCastException only when all
      // views exist.
      return new ActivityRecordNewBinding((LinearLayout) rootView, cvSearch, drawingStateTv, ivBack,
          llData, llNull, llNullAdd, recyclerView, selectLayout, timeTv, tvBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
