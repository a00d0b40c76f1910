/*
 * Gives typed access to the twelve child views of the activity_ability_center layout, so callers
 * avoid looking them up by hand. Either inflate overload builds the view tree and passes its root
 * to bind, or a caller can call bind directly on a view that already holds this layout. bind finds
 * each child by ID and calls the private constructor only after all of them are found, so every
 * public field of a returned instance is non-null. The fields are final, and the object keeps no
 * other state.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.ability.widget.TopTitleView;

public final class ActivityAbilityCenterBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; bind casts the view it is given
   * to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as TextSwitcher, while tvTitle1 is a plain TextView; the view carrying tv_title in the
   * layout must be a TextSwitcher, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextSwitcher tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TopTitleView tvTopTitle;

  @NonNull
  public final TextView tvUn;

  @NonNull
  public final View vTop;

  private ActivityAbilityCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTip,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llLearn,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollView,
      @NonNull TextSwitcher tvTitle, @NonNull TextView tvTitle1, @NonNull TopTitleView tvTopTitle,
      @NonNull TextView tvUn, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llCheck = llCheck;
    this.llLearn = llLearn;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTopTitle = tvTopTitle;
    this.tvUn = tvUn;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes the inflater return the inflated root itself rather than parent,
    // which is the view bind must receive; parent, when given, still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ability_center, parent, false);
    // Attaching is done by hand after inflating; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityCenterBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and jumps to the error path, with id
    // still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.iv_tip;
      // findViewById searches rootView and its descendants; a view of the wrong type under this ID
      // throws ClassCastException at the assignment rather than taking the break.
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = rootView.findViewById(id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextSwitcher tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_un;
      TextView tvUn = rootView.findViewById(id);
      if (tvUn == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all twelve lookups passed.
      return new ActivityAbilityCenterBinding((RelativeLayout) rootView, ivTip, llCheck, llLearn,
          recyclerView, recyclerView1, rlTop, scrollView, tvTitle, tvTitle1, tvTopTitle, tvUn, vTop);
    }
    // Example: if iv_tip and ll_check are found but ll_learn is not, id still equals
    // R.id.ll_learn, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
