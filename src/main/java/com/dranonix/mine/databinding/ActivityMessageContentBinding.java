/*
 * Holds references to the back button, the text view named empty, the SwipeRecyclerView and the
 * title of the activity_message_content layout under its LinearLayout root. Either inflate
 * overload builds the layout and passes its root to bind, which finds the four children by id and
 * throws a NullPointerException naming the first one it cannot find.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMessageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView empty;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView empty,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.empty = empty;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind is given this layout's root; when attaching was
    // requested, addView below does it.
    View root = inflater.inflate(R.layout.activity_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is btn_back, empty, swipeRecyclerView, tv_title; if both empty and tv_title are
    // absent, the message names empty.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMessageContentBinding((LinearLayout) rootView, btnBack, empty,
          swipeRecyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
