/*
 * Binds the dialog_room_kjl_copy layout, a CardView root with a single TextView at btn_ok. inflate
 * builds the tree detached, optionally adds it to a parent, then calls bind. bind constructs the
 * binding if btn_ok is found and otherwise throws a NullPointerException naming that id.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class DialogRoomKjlCopyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Although named as a button, the view is declared and looked up as a TextView.
   */
  @NonNull
  public final TextView btnOk;

  private DialogRoomKjlCopyBinding(@NonNull CardView rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomKjlCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomKjlCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_kjl_copy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomKjlCopyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView for this cast to succeed.
      return new DialogRoomKjlCopyBinding((CardView) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
