/*
 * Inflates or wraps the activity_redempt_voucher layout and exposes its LinearLayout root and
 * eighteen required views: a RelativeLayout, seven numbered pairs of key and value TextViews, two
 * further TextViews and a TitleView. inflate always ends in bind, which checks every view and only
 * then calls the private constructor, so each field of a returned binding is non-null. The fields
 * are final and set once, so a binding keeps referring to the views found at bind time.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityRedemptVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * tvKey1 to tvKey7 and tvValue1 to tvValue7 match by number the tv_key_N and tv_value_N ids
   * looked up in bind. The binding itself does not tie a key to its value.
   */
  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvKey7;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  /**
   * Declared as TitleView, so v_title must carry that class. findViewById's generic result is cast
   * on assignment, and a view of another class throws ClassCastException rather than taking the
   * missing-view path.
   */
  @NonNull
  public final TitleView vTitle;

  /**
   * Stores its arguments without checks. It is private and called only from bind, after every
   * lookup has passed.
   */
  private ActivityRedemptVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvKey1, @NonNull TextView tvKey2,
      @NonNull TextView tvKey3, @NonNull TextView tvKey4, @NonNull TextView tvKey5,
      @NonNull TextView tvKey6, @NonNull TextView tvKey7, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvValue4, @NonNull TextView tvValue5,
      @NonNull TextView tvValue6, @NonNull TextView tvValue7, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedemptVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes have no container to
    // resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedemptVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attaching on it would return the
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_redempt_voucher, parent, false);
    // A non-null parent is required whenever attachToParent is true, as addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedemptVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first miss in this order: rl_bg, the seven keys, tv_save, tv_share, the
    // seven values, then v_title. If tv_save and tv_value_2 were both absent, the exception would
    // name tv_save.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_key_1;
      TextView tvKey1 = rootView.findViewById(id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_key_2;
      TextView tvKey2 = rootView.findViewById(id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_key_3;
      TextView tvKey3 = rootView.findViewById(id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tv_key_4;
      TextView tvKey4 = rootView.findViewById(id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = R.id.tv_key_5;
      TextView tvKey5 = rootView.findViewById(id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = R.id.tv_key_6;
      TextView tvKey6 = rootView.findViewById(id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = R.id.tv_key_7;
      TextView tvKey7 = rootView.findViewById(id);
      if (tvKey7 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      TextView tvValue3 = rootView.findViewById(id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value_4;
      TextView tvValue4 = rootView.findViewById(id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value_5;
      TextView tvValue5 = rootView.findViewById(id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tv_value_6;
      TextView tvValue6 = rootView.findViewById(id);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tv_value_7;
      TextView tvValue7 = rootView.findViewById(id);
      if (tvValue7 == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // All eighteen lookups succeeded by this point. Casting rootView to LinearLayout throws
      // ClassCastException if the layout's top element is of any other class.
      return new ActivityRedemptVoucherBinding((LinearLayout) rootView, rlBg, tvKey1, tvKey2,
          tvKey3, tvKey4, tvKey5, tvKey6, tvKey7, tvSave, tvShare, tvValue1, tvValue2, tvValue3,
          tvValue4, tvValue5, tvValue6, tvValue7, vTitle);
    }
    // After the break, id still holds the failed lookup's id, and getResourceName expands it to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
