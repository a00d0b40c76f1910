/*
 * Binds fifteen views of the activity_new_decla layout to typed final fields: TextViews, two
 * EditTexts, two LinearLayouts and three RecyclerViews. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up each ID in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws a NullPointerException that names the first missing
 * ID. Instances hold only these references and never change them.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityNewDeclaBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the root of activity_new_decla must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as TextView, so any TextView subclass under ed_1 is accepted.
   */
  @NonNull
  public final TextView ed1;

  @NonNull
  public final TextView ed2;

  /**
   * Must be an EditText or subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText ed4;

  @NonNull
  public final TextView ed5;

  @NonNull
  public final TextView ed7;

  @NonNull
  public final EditText ed9;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll8;

  /**
   * The three RecyclerViews are stored as given, without adapter or layout manager being set here.
   */
  @NonNull
  public final RecyclerView recyclerView10;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RecyclerView recyclerView8;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvCheckOrderTitle;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private, so bind is the only source of instances, and it checks all fifteen views for null
   * first.
   */
  private ActivityNewDeclaBinding(@NonNull LinearLayout rootView, @NonNull TextView ed1,
      @NonNull TextView ed2, @NonNull EditText ed4, @NonNull TextView ed5, @NonNull TextView ed7,
      @NonNull EditText ed9, @NonNull LinearLayout ll6, @NonNull LinearLayout ll8,
      @NonNull RecyclerView recyclerView10, @NonNull RecyclerView recyclerView6,
      @NonNull RecyclerView recyclerView8, @NonNull TextView tvCheck,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvCheckOrderTitle,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ed1 = ed1;
    this.ed2 = ed2;
    this.ed4 = ed4;
    this.ed5 = ed5;
    this.ed7 = ed7;
    this.ed9 = ed9;
    this.ll6 = ll6;
    this.ll8 = ll8;
    this.recyclerView10 = recyclerView10;
    this.recyclerView6 = recyclerView6;
    this.recyclerView8 = recyclerView8;
    this.tvCheck = tvCheck;
    this.tvCheckOrder = tvCheckOrder;
    this.tvCheckOrderTitle = tvCheckOrderTitle;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeclaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeclaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only shapes layout params. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_decla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both ways of obtaining a binding end in the same bind checks.
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeclaBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    // The first null lookup breaks out of this block and skips the constructor call. findViewById
    // searches the root and every descendant.
    missingId: {
      id = R.id.ed_1;
      TextView ed1 = (TextView) rootView.findViewById(id);
      if (ed1 == null) {
        break missingId;
      }

      id = R.id.ed_2;
      TextView ed2 = (TextView) rootView.findViewById(id);
      if (ed2 == null) {
        break missingId;
      }

      id = R.id.ed_4;
      // This and the ed_9 lookup are the only ones here cast to EditText. A plain TextView under
      // either ID fails with ClassCastException.
      EditText ed4 = (EditText) rootView.findViewById(id);
      if (ed4 == null) {
        break missingId;
      }

      id = R.id.ed_5;
      TextView ed5 = (TextView) rootView.findViewById(id);
      if (ed5 == null) {
        break missingId;
      }

      id = R.id.ed_7;
      TextView ed7 = (TextView) rootView.findViewById(id);
      if (ed7 == null) {
        break missingId;
      }

      id = R.id.ed_9;
      EditText ed9 = (EditText) rootView.findViewById(id);
      if (ed9 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = (LinearLayout) rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = (LinearLayout) rootView.findViewById(id);
      if (ll8 == null) {
        break missingId;
      }

      // The order is recycler_view10, then 6, then 8. If several are missing, recycler_view10 is
      // the one reported.
      id = R.id.recycler_view10;
      RecyclerView recyclerView10 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView10 == null) {
        break missingId;
      }

      id = R.id.recycler_view6;
      RecyclerView recyclerView6 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.recycler_view8;
      RecyclerView recyclerView8 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView8 == null) {
        break missingId;
      }

      // The four tv lookups come last, so one of them is reported only when all eleven earlier
      // views were found.
      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = (TextView) rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_check_order_title;
      TextView tvCheckOrderTitle = (TextView) rootView.findViewById(id);
      if (tvCheckOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityNewDeclaBinding((LinearLayout) rootView, ed1, ed2, ed4, ed5, ed7, ed9, ll6,
          ll8, recyclerView10, recyclerView6, recyclerView8, tvCheck, tvCheckOrder,
          tvCheckOrderTitle, tvCommit);
    }
    // Example: if ed_1 to ed_5 are found but ed_7 is not, id is R.id.ed_7 and the message ends
    // with that resource name, in the form package:id/ed_7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
