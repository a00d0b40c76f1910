/*
 * Gives typed access to the popu_reply layout, a RelativeLayout root with one EditText and one
 * text view. Both inflate overloads hand the inflated tree to bind. bind checks that both children
 * exist before building the object through the private constructor.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class PopuReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvSend;

  private PopuReplyBinding(@NonNull RelativeLayout rootView, @NonNull EditText edContent,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attachToRoot is false. The view is added
    // to parent afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popu_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuReplyBinding bind(@NonNull View rootView) {
    int id;
    // ed_content is checked before tv_send, so if both are missing the exception names ed_content.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new PopuReplyBinding((RelativeLayout) rootView, edContent, tvSend);
    }
    // Runs only after a break; the resource name of the missing ID is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
