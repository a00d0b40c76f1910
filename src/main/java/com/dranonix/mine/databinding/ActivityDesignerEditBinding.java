/*
 * Binds the activity_designer_edit layout to typed fields: back and cut images, a save text, two
 * text entry fields and a cover image of the shared EqualImageView type. Callers inflate the
 * layout, or pass an existing root to bind, and then reach every view through the public final
 * fields. bind resolves all six views in a fixed order and returns a binding only when each one is
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.EqualImageView;
import com.dranonix.mine.R;

public final class ActivityDesignerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCut;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etHonor;

  /**
   * Declared as EqualImageView from the common widget package, so the layout's iv_cover view must
   * be that class or a subclass; the generic findViewById result is cast on assignment in bind.
   */
  @NonNull
  public final EqualImageView ivCover;

  private ActivityDesignerEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCut, @NonNull TextView btnSave, @NonNull EditText etContent,
      @NonNull EditText etHonor, @NonNull EqualImageView ivCover) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCut = btnCut;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.etHonor = etHonor;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards gives the same result as
    // letting the inflater attach it, but it requires a non-null parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_designer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: btn_back
      // is checked first and iv_cover last.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cut;
      ImageView btnCut = rootView.findViewById(id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_honor;
      EditText etHonor = rootView.findViewById(id);
      if (etHonor == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      EqualImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another class throws a
      // ClassCastException here instead of a missing-view error.
      return new ActivityDesignerEditBinding((LinearLayout) rootView, btnBack, btnCut, btnSave,
          etContent, etHonor, ivCover);
    }
    // id keeps the value of the lookup that broke out of the block, so the message names exactly
    // that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
