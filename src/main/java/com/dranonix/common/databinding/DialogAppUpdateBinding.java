/*
 * Exposes the LinearLayout root of dialog_app_update and its four TextView children through final
 * fields. Either inflate overload inflates the layout and then calls bind. bind looks up the four
 * ids in order and constructs the binding only once all are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child is typed as TextView, so the layout may use TextView subclasses such as Button
   * under these ids, but not unrelated view types.
   */
  @NonNull
  public final TextView btnNoUpdate;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersion;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNoUpdate,
      @NonNull TextView btnUpdate, @NonNull TextView tvUpdateContent, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnNoUpdate = btnNoUpdate;
    this.btnUpdate = btnUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_no_update;
      TextView btnNoUpdate = rootView.findViewById(id);
      if (btnNoUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new DialogAppUpdateBinding((LinearLayout) rootView, btnNoUpdate, btnUpdate,
          tvUpdateContent, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
