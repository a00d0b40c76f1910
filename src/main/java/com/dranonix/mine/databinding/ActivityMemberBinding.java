/*
 * Exposes the views of the activity_member layout through final fields on one immutable object.
 * bind looks up seven views under a LinearLayout root in a fixed order and throws at the first one
 * that is missing. Both inflate overloads inflate that layout and then hand it to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyNum;

  /**
   * Private; instances exist only after bind has found every view, so no field is ever null.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llSearch, @NonNull LinearLayout llVerify,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView tvVerifyNum) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ll1 = ll1;
    this.llSearch = llSearch;
    this.llVerify = llVerify;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvVerifyNum = tvVerifyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching to it waits until
    // attachToParent is checked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out at the first null skips every later lookup, so only one missing id is ever
    // reported, the earliest in this order.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = rootView.findViewById(id);
      if (llVerify == null) {
        break missingId;
      }

      // Note the id is recyclerView here, while the search layout's binding uses recycler_view; a
      // layout must define the exact id listed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_num;
      TextView tvVerifyNum = rootView.findViewById(id);
      if (tvVerifyNum == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMemberBinding((LinearLayout) rootView, btnBack, ll1, llSearch, llVerify,
          recyclerView, tvTitle, tvVerifyNum);
    }
    // id still holds the failed lookup's value, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
