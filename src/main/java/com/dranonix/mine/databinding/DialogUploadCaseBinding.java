/*
 * Binds the upload-case dialog layout. inflate builds it, and bind finds five child views under a
 * LinearLayout root and stores them in final fields through the private constructor. A missing id
 * throws NullPointerException naming the first id not found, checked in the order iv_close,
 * tv_copy, tv_line, tv_name, tv_title.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class DialogUploadCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogUploadCaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCopy, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_upload_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadCaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw, so the throw runs only for a missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // Cast to TextView, so the layout must use TextView or a subclass at tv_line.
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, so a wrong root type fails only after all five
      // ids are found.
      return new DialogUploadCaseBinding((LinearLayout) rootView, ivClose, tvCopy, tvLine, tvName,
          tvTitle);
    }
    // id holds the id whose lookup failed; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
