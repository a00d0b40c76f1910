/*
 * Inflates or wraps the activity_refund_audi layout and exposes its LinearLayout root and eight
 * required views: an EditText, a RelativeLayout and six TextViews. Both inflate overloads delegate
 * to bind, which looks up each view and constructs the binding only when none is missing.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityRefundAudiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDes;

  /**
   * Declared as RelativeLayout, so bind needs the ll_content id to sit on a RelativeLayout. A view
   * of another class there fails the assignment with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  private ActivityRefundAudiBinding(@NonNull LinearLayout rootView, @NonNull EditText edDes,
      @NonNull RelativeLayout llContent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvCommit,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.edDes = edDes;
    this.llContent = llContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundAudiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the inflated root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundAudiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the layout root rather than the
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_audi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundAudiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order ed_des, ll_content, tv_1, tv_2, tv_btn1, tv_btn2, tv_commit, tv_num.
    // With tv_2 and tv_num both absent, only tv_2 is reported.
    missingId: {
      id = R.id.ed_des;
      EditText edDes = rootView.findViewById(id);
      if (edDes == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // All eight views were found. The root itself must be a LinearLayout for this cast to
      // succeed.
      return new ActivityRefundAudiBinding((LinearLayout) rootView, edDes, llContent, tv1, tv2,
          tvBtn1, tvBtn2, tvCommit, tvNum);
    }
    // The failing id is turned into its full resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
