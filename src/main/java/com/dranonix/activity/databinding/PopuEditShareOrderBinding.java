/*
 * Binds the popu_edit_share_order layout: a RelativeLayout root with a TextView and an EditText.
 * There are two root references: the private rootView_, returned by getRoot, and the public
 * rootView. When built through bind, both refer to the same view. inflate creates the tree and
 * passes it to bind, which throws with the missing resource name if either child is absent.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class PopuEditShareOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etRefuse;

  /**
   * A public reference to the root, filled with the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only bind calls this, passing the same RelativeLayout for rootView_ and rootView.
   */
  private PopuEditShareOrderBinding(@NonNull RelativeLayout rootView_, @NonNull TextView confirm,
      @NonNull EditText etRefuse, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.confirm = confirm;
    this.etRefuse = etRefuse;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopuEditShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuEditShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the return value is the layout root. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.popu_edit_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuEditShareOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // confirm is checked before et_refuse; id is left on whichever lookup returned null.
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_refuse;
      EditText etRefuse = rootView.findViewById(id);
      if (etRefuse == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this reference can never be missing. The cast throws
      // ClassCastException for a non-RelativeLayout root.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The parameter rootView and the local rootView_ are one object, so both constructor slots
      // receive it.
      return new PopuEditShareOrderBinding((RelativeLayout) rootView, confirm, etRefuse, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
