/*
 * Exposes the item_record_info_check view tree: a FrameLayout root, the ll_text LinearLayout and
 * two TextViews, tv_text_title and tv_text_value. inflate builds the tree and hands the root to
 * bind. bind resolves the three children in declaration order. It returns a holder only when all
 * three exist, otherwise it throws an exception naming the first absent ID.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemRecordInfoCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTextValue;

  private ItemRecordInfoCheckBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llText,
      @NonNull TextView tvTextTitle, @NonNull TextView tvTextValue) {
    this.rootView = rootView;
    this.llText = llText;
    this.tvTextTitle = tvTextTitle;
    this.tvTextValue = tvTextValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordInfoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordInfoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create matching layout params. The root stays
    // detached unless the branch below adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_record_info_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordInfoCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break carries the failing ID to the code after the
    // block. A missing tv_text_title, for example, reports id/tv_text_title and skips the
    // tv_text_value lookup.
    missingId: {
      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_value;
      TextView tvTextValue = rootView.findViewById(id);
      if (tvTextValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException even when
      // all children are found.
      return new ItemRecordInfoCheckBinding((FrameLayout) rootView, llText, tvTextTitle,
          tvTextValue);
    }
    // The resource name, in package:type/entry form, is appended to the message so the failure
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
