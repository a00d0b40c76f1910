/*
 * Binds the dialog_shop_edit layout, holding its LinearLayout root and the two TextViews with ids
 * btnDel and btnShard. inflate builds the tree from the layout and hands it to bind. bind looks
 * the children up in that order and either returns a binding with every field set or throws.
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

public final class DialogShopEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnShard;

  private DialogShopEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView btnShard) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnShard = btnShard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_shop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnShard;
      TextView btnShard = rootView.findViewById(id);
      if (btnShard == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new DialogShopEditBinding((LinearLayout) rootView, btnDel, btnShard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
