/*
 * Holds typed, final references to a RecyclerView and three TextViews of the activity_check_in
 * layout, under a LinearLayout root. Both inflate overloads end in bind, which finds
 * recycler_view, tv_content, tv_des and tv_task in that order. It constructs the object only after
 * all four succeed; the first absent id is named in a NullPointerException and the remaining ids
 * are not checked.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTask;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent, @NonNull TextView tvDes,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = (TextView) rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // even after all four lookups passed.
      return new ActivityCheckInBinding((LinearLayout) rootView, recyclerView, tvContent, tvDes,
          tvTask);
    }
    // Example: if only tv_des is absent, recycler_view and tv_content resolve, id stays
    // R.id.tv_des, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
