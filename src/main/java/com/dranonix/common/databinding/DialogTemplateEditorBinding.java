/*
 * Binds the dialog_template_editor layout: a LinearLayout root with a confirm TextView, an
 * EditText and two more TextViews. Either inflate overload produces the view tree and passes it to
 * bind. bind resolves the four ids in a fixed order and stores the views in final public fields,
 * and callers reach the root through getRoot.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class DialogTemplateEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The view found under et_content must be an EditText, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNum;

  private DialogTemplateEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etContent, @NonNull TextView tvChange,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.tvChange = tvChange;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateEditorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogTemplateEditorBinding((LinearLayout) rootView, btnConfirm, etContent,
          tvChange, tvNum);
    }
    // Reached only by a break, when id holds the first missing child's id. For example, it is
    // R.id.tv_change when the confirm and content views were found. getResourceName turns that id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
