/*
 * Binds the second course detail item layout to typed fields: a number row, its text and a
 * RecyclerView, with the LinearLayout root doubling as flContent. Inflation always goes through
 * bind. bind checks ll_num, then recycler_view, then tv_num, and throws on the first absent one.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemCourseDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  private ItemCourseDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull LinearLayout llNum,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum) {
    // rootView and flContent end up as the same object, since bind passes the root for both.
    this.rootView = rootView;
    this.flContent = flContent;
    this.llNum = llNum;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root; the optional parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_course_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetail2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // flContent needs no lookup because it is the root view itself.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Finding the RecyclerView here does not give it an adapter or layout manager; callers must
      // set those before it shows items.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemCourseDetail2Binding((LinearLayout) rootView, flContent, llNum, recyclerView,
          tvNum);
    }
    // id still holds the value set just before the failed lookup; for example, a missing tv_num
    // yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
