/*
 * Gives direct, typed references to the views of the fragment_message layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands the new
 * tree to bind. bind finds every required view by id, stops at the first one that is absent and
 * throws, and otherwise passes them all to the private constructor. The resulting object keeps the
 * root and its children as final fields, so one binding always matches exactly one inflated tree.
 */
package com.dranonix.activity.databinding;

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

import com.dranonix.activity.R;
import com.dranonix.activity.widget.LabelTextView;

/**
 * Implements ViewBinding, whose contract is getRoot; every public field below points into the same
 * tree that getRoot returns, so the object should be dropped together with that tree.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to that
   * class; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApproved;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1Key1;

  @NonNull
  public final TextView tv1Key2;

  @NonNull
  public final TextView tv1Key3;

  @NonNull
  public final TextView tv1Key4;

  @NonNull
  public final TextView tv1Key5;

  /**
   * Declared as LabelTextView, so if the layout puts a different view class under tv_1_value_1,
   * the assignment in bind throws a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LabelTextView tv1Value1;

  @NonNull
  public final TextView tv1Value2;

  @NonNull
  public final TextView tv1Value3;

  @NonNull
  public final TextView tv1Value4;

  @NonNull
  public final TextView tv1Value5;

  @NonNull
  public final TextView tv2Key1;

  @NonNull
  public final TextView tv2Key2;

  @NonNull
  public final TextView tv2Key3;

  @NonNull
  public final TextView tv2Value1;

  @NonNull
  public final TextView tv2Value2;

  @NonNull
  public final LabelTextView tv2Value3;

  @NonNull
  public final TextView tv3Key1;

  @NonNull
  public final TextView tv3Key2;

  @NonNull
  public final TextView tv3Key3;

  @NonNull
  public final TextView tv3Key4;

  @NonNull
  public final TextView tv3Value1;

  @NonNull
  public final TextView tv3Value2;

  @NonNull
  public final TextView tv3Value3;

  @NonNull
  public final TextView tv3Value4;

  /**
   * Typed as LinearLayout despite its prefix, matching the class bind looks it up as; code that
   * treats it as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvCheckOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApproved,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv1Key1, @NonNull TextView tv1Key2,
      @NonNull TextView tv1Key3, @NonNull TextView tv1Key4, @NonNull TextView tv1Key5,
      @NonNull LabelTextView tv1Value1, @NonNull TextView tv1Value2, @NonNull TextView tv1Value3,
      @NonNull TextView tv1Value4, @NonNull TextView tv1Value5, @NonNull TextView tv2Key1,
      @NonNull TextView tv2Key2, @NonNull TextView tv2Key3, @NonNull TextView tv2Value1,
      @NonNull TextView tv2Value2, @NonNull LabelTextView tv2Value3, @NonNull TextView tv3Key1,
      @NonNull TextView tv3Key2, @NonNull TextView tv3Key3, @NonNull TextView tv3Key4,
      @NonNull TextView tv3Value1, @NonNull TextView tv3Value2, @NonNull TextView tv3Value3,
      @NonNull TextView tv3Value4, @NonNull LinearLayout tvCheckOrder, @NonNull TextView tvOrderNum,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivApproved = ivApproved;
    this.recyclerView = recyclerView;
    this.tv1Key1 = tv1Key1;
    this.tv1Key2 = tv1Key2;
    this.tv1Key3 = tv1Key3;
    this.tv1Key4 = tv1Key4;
    this.tv1Key5 = tv1Key5;
    this.tv1Value1 = tv1Value1;
    this.tv1Value2 = tv1Value2;
    this.tv1Value3 = tv1Value3;
    this.tv1Value4 = tv1Value4;
    this.tv1Value5 = tv1Value5;
    this.tv2Key1 = tv2Key1;
    this.tv2Key2 = tv2Key2;
    this.tv2Key3 = tv2Key3;
    this.tv2Value1 = tv2Value1;
    this.tv2Value2 = tv2Value2;
    this.tv2Value3 = tv2Value3;
    this.tv3Key1 = tv3Key1;
    this.tv3Key2 = tv3Key2;
    this.tv3Key3 = tv3Key3;
    this.tv3Key4 = tv3Key4;
    this.tv3Value1 = tv3Value1;
    this.tv3Value2 = tv3Value2;
    this.tv3Value3 = tv3Value3;
    this.tv3Value4 = tv3Value4;
    this.tvCheckOrder = tvCheckOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same view object that was passed to bind, so adding it to or removing it from a
   * container acts on the live tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and stays unattached;
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent's type without adding it yet. The flag is handled by hand on the next lines,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, since findViewById checks the view itself
   * and all its descendants. The root must be a LinearLayout, or the cast before construction
   * throws a ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_approved;
      ImageView ivApproved = rootView.findViewById(id);
      if (ivApproved == null) {
        // The checks run in declaration order, so if both tv_1_key_3 and tv_title2 are absent, id
        // still holds R.id.tv_1_key_3 when the block is left and only that view is reported.
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_1_key_1;
      TextView tv1Key1 = rootView.findViewById(id);
      if (tv1Key1 == null) {
        break missingId;
      }

      id = R.id.tv_1_key_2;
      TextView tv1Key2 = rootView.findViewById(id);
      if (tv1Key2 == null) {
        break missingId;
      }

      id = R.id.tv_1_key_3;
      TextView tv1Key3 = rootView.findViewById(id);
      if (tv1Key3 == null) {
        break missingId;
      }

      id = R.id.tv_1_key_4;
      TextView tv1Key4 = rootView.findViewById(id);
      if (tv1Key4 == null) {
        break missingId;
      }

      id = R.id.tv_1_key_5;
      TextView tv1Key5 = rootView.findViewById(id);
      if (tv1Key5 == null) {
        break missingId;
      }

      id = R.id.tv_1_value_1;
      LabelTextView tv1Value1 = rootView.findViewById(id);
      if (tv1Value1 == null) {
        break missingId;
      }

      id = R.id.tv_1_value_2;
      TextView tv1Value2 = rootView.findViewById(id);
      if (tv1Value2 == null) {
        break missingId;
      }

      id = R.id.tv_1_value_3;
      TextView tv1Value3 = rootView.findViewById(id);
      if (tv1Value3 == null) {
        break missingId;
      }

      id = R.id.tv_1_value_4;
      TextView tv1Value4 = rootView.findViewById(id);
      if (tv1Value4 == null) {
        break missingId;
      }

      id = R.id.tv_1_value_5;
      TextView tv1Value5 = rootView.findViewById(id);
      if (tv1Value5 == null) {
        break missingId;
      }

      id = R.id.tv_2_key_1;
      TextView tv2Key1 = rootView.findViewById(id);
      if (tv2Key1 == null) {
        break missingId;
      }

      id = R.id.tv_2_key_2;
      TextView tv2Key2 = rootView.findViewById(id);
      if (tv2Key2 == null) {
        break missingId;
      }

      id = R.id.tv_2_key_3;
      TextView tv2Key3 = rootView.findViewById(id);
      if (tv2Key3 == null) {
        break missingId;
      }

      id = R.id.tv_2_value_1;
      TextView tv2Value1 = rootView.findViewById(id);
      if (tv2Value1 == null) {
        break missingId;
      }

      id = R.id.tv_2_value_2;
      TextView tv2Value2 = rootView.findViewById(id);
      if (tv2Value2 == null) {
        break missingId;
      }

      id = R.id.tv_2_value_3;
      LabelTextView tv2Value3 = rootView.findViewById(id);
      if (tv2Value3 == null) {
        break missingId;
      }

      id = R.id.tv_3_key_1;
      TextView tv3Key1 = rootView.findViewById(id);
      if (tv3Key1 == null) {
        break missingId;
      }

      id = R.id.tv_3_key_2;
      TextView tv3Key2 = rootView.findViewById(id);
      if (tv3Key2 == null) {
        break missingId;
      }

      id = R.id.tv_3_key_3;
      TextView tv3Key3 = rootView.findViewById(id);
      if (tv3Key3 == null) {
        break missingId;
      }

      id = R.id.tv_3_key_4;
      TextView tv3Key4 = rootView.findViewById(id);
      if (tv3Key4 == null) {
        break missingId;
      }

      id = R.id.tv_3_value_1;
      TextView tv3Value1 = rootView.findViewById(id);
      if (tv3Value1 == null) {
        break missingId;
      }

      id = R.id.tv_3_value_2;
      TextView tv3Value2 = rootView.findViewById(id);
      if (tv3Value2 == null) {
        break missingId;
      }

      id = R.id.tv_3_value_3;
      TextView tv3Value3 = rootView.findViewById(id);
      if (tv3Value3 == null) {
        break missingId;
      }

      id = R.id.tv_3_value_4;
      TextView tv3Value4 = rootView.findViewById(id);
      if (tv3Value4 == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      LinearLayout tvCheckOrder = rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null as its annotation states.
      return new FragmentMessageBinding((LinearLayout) rootView, ivApproved, recyclerView, tv1Key1,
          tv1Key2, tv1Key3, tv1Key4, tv1Key5, tv1Value1, tv1Value2, tv1Value3, tv1Value4, tv1Value5,
          tv2Key1, tv2Key2, tv2Key3, tv2Value1, tv2Value2, tv2Value3, tv3Key1, tv3Key2, tv3Key3,
          tv3Key4, tv3Value1, tv3Value2, tv3Value3, tv3Value4, tvCheckOrder, tvOrderNum, tvTitle2);
    }
    // The name has the form package:type/entry, for example "com.dranonix.activity:id/tv_title2",
    // so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block, and a layout
    // without a required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
