/*
 * Binds the activity_reward_settingl layout. inflate builds the tree from that resource, and bind
 * resolves a RecyclerView and three TextViews beneath the LinearLayout root. bind checks them in a
 * fixed order and stops at the first one that is absent. The resulting instance keeps those
 * references for as long as it is held.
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

/**
 * 奖补设置列表
 */
public final class ActivityRewardSettinglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvManage;

  private ActivityRewardSettinglBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd, @NonNull TextView tvCommit,
      @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvCommit = tvCommit;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardSettinglBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that will place the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardSettinglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own top element,
    // which bind expects. Inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_reward_settingl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardSettinglBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findViewById searches the root and its descendants and returns null when no view has the
      // ID, which triggers the break.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      return new ActivityRewardSettinglBinding((LinearLayout) rootView, recyclerView, tvAdd,
          tvCommit, tvManage);
    }
    // Reached only through a break; id is the first required ID that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
