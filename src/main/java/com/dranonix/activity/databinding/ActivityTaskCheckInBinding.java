/*
 * Binds the activity_task_check_in layout to a RecyclerView, a TextView, a plain View and a
 * TitleView held under a LinearLayout root. Callers either inflate through one of the overloads or
 * call bind on an existing tree. Both routes end in the same ordered lookup, which throws when any
 * of the four IDs is absent.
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
import com.dranonix.activity.widget.TitleView;

/**
 * 任务打卡
 */
public final class ActivityTaskCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtn1;

  /**
   * Typed only as View, so any widget class at v_bottom satisfies the lookup; binding stops only
   * if the ID is missing.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final TitleView vTitle;

  private ActivityTaskCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBtn1, @NonNull View vBottom,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBtn1 = tvBtn1;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than the parent, because inflate was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // recycler_view is checked first, so if both it and v_title are missing, the error names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivityTaskCheckInBinding((LinearLayout) rootView, recyclerView, tvBtn1, vBottom,
          vTitle);
    }
    // Turns the numeric ID into its resource name, so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
