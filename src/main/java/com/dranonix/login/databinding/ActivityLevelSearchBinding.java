/*
 * Maps the activity_level_search layout to typed fields for a search screen: a back image, a text
 * field, a delete image and a result list. inflate builds the view tree and hands the root to
 * bind, which checks each required view in turn. The resulting holder exposes them as final
 * fields, so no later code has to repeat findViewById or null checks.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.login.R;

public final class ActivityLevelSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, not Button, so callers get ImageView methods despite the btn prefix.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLevelSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually when asked; calling with
    // attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_level_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break leaves id pointing at the view
      // that was not found.
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The casts assume the view types in the layout; an element of a different type throws
      // ClassCastException instead of the missing-view error.
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, which is why every field can be marked
      // NonNull.
      return new ActivityLevelSearchBinding((LinearLayout) rootView, btnBack, etSearch, ivDelete,
          recyclerView);
    }
    // After a break, the missing id is turned into its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
