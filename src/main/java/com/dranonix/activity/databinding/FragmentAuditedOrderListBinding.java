/*
 * Binds the fragment_audited_order_list layout to twenty required child views under a LinearLayout
 * root. These are three RadioButtons, a RadioGroup, a SmartRefreshLayout, a RecyclerView, two
 * RelativeLayouts and twelve TextViews. Either inflate overload produces the tree and passes its
 * root to bind. bind checks the IDs one by one in alphabetical order and constructs the instance
 * only when all of them are found.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.activity.R;

public final class FragmentAuditedOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAll, btnAudi and btnUnAudi are bound separately from radioGroup. bind only requires that
   * each ID exists somewhere under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton btnAll;

  @NonNull
  public final RadioButton btnAudi;

  /**
   * A TextView despite the btn prefix. The field name mirrors the layout ID btn_fold_count_digtal
   * as written, and renaming either side breaks the lookup.
   */
  @NonNull
  public final TextView btnFoldCountDigtal;

  @NonNull
  public final TextView btnRank;

  @NonNull
  public final RadioButton btnUnAudi;

  /**
   * A RelativeLayout at ID center; a different container type at that ID fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout center;

  /**
   * The label and tv fields form three pairs with the suffixes ybds, ybje and yhdjdz. Each of the
   * six IDs is checked separately, so a layout that carries only the labels still fails on
   * tv_ybds.
   */
  @NonNull
  public final TextView labelYbds;

  @NonNull
  public final TextView labelYbje;

  @NonNull
  public final TextView labelYhdjdz;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlYbdsBg;

  /**
   * Class from the scwang smartrefresh library; the layout must declare it at
   * smart_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tvBtn1 to tvBtn4 are four separate TextViews, each required under its own ID.
   */
  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  @NonNull
  public final TextView tvYbds;

  @NonNull
  public final TextView tvYbje;

  @NonNull
  public final TextView tvYhdjdz;

  /**
   * Parameters follow the lookup order in bind, which is alphabetical by layout ID. Adding or
   * removing a view means changing the field, this signature and the constructor call in bind
   * together.
   */
  private FragmentAuditedOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnAll, @NonNull RadioButton btnAudi,
      @NonNull TextView btnFoldCountDigtal, @NonNull TextView btnRank,
      @NonNull RadioButton btnUnAudi, @NonNull RelativeLayout center, @NonNull TextView labelYbds,
      @NonNull TextView labelYbje, @NonNull TextView labelYhdjdz, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlYbdsBg,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvBtn4,
      @NonNull TextView tvYbds, @NonNull TextView tvYbje, @NonNull TextView tvYhdjdz) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnAudi = btnAudi;
    this.btnFoldCountDigtal = btnFoldCountDigtal;
    this.btnRank = btnRank;
    this.btnUnAudi = btnUnAudi;
    this.center = center;
    this.labelYbds = labelYbds;
    this.labelYbje = labelYbje;
    this.labelYhdjdz = labelYhdjdz;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.rlYbdsBg = rlYbdsBg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.tvYbds = tvYbds;
    this.tvYbje = tvYbje;
    this.tvYhdjdz = tvYhdjdz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audited_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditedOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The twenty lookups run in sequence and the first null breaks out, so later IDs are never
      // checked. Fixing one missing view can reveal the next one on the following run.
      id = R.id.btn_all;
      RadioButton btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_audi;
      RadioButton btnAudi = rootView.findViewById(id);
      if (btnAudi == null) {
        break missingId;
      }

      id = R.id.btn_fold_count_digtal;
      TextView btnFoldCountDigtal = rootView.findViewById(id);
      if (btnFoldCountDigtal == null) {
        break missingId;
      }

      id = R.id.btn_rank;
      TextView btnRank = rootView.findViewById(id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.btn_un_audi;
      RadioButton btnUnAudi = rootView.findViewById(id);
      if (btnUnAudi == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.label_ybds;
      TextView labelYbds = rootView.findViewById(id);
      if (labelYbds == null) {
        break missingId;
      }

      id = R.id.label_ybje;
      TextView labelYbje = rootView.findViewById(id);
      if (labelYbje == null) {
        break missingId;
      }

      id = R.id.label_yhdjdz;
      TextView labelYhdjdz = rootView.findViewById(id);
      if (labelYhdjdz == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_ybds_bg;
      RelativeLayout rlYbdsBg = rootView.findViewById(id);
      if (rlYbdsBg == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tv_btn3;
      TextView tvBtn3 = rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn4;
      TextView tvBtn4 = rootView.findViewById(id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = R.id.tv_ybds;
      TextView tvYbds = rootView.findViewById(id);
      if (tvYbds == null) {
        break missingId;
      }

      id = R.id.tv_ybje;
      TextView tvYbje = rootView.findViewById(id);
      if (tvYbje == null) {
        break missingId;
      }

      id = R.id.tv_yhdjdz;
      TextView tvYhdjdz = rootView.findViewById(id);
      if (tvYhdjdz == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The LinearLayout cast is the last
      // check, and a different root type throws ClassCastException instead.
      return new FragmentAuditedOrderListBinding((LinearLayout) rootView, btnAll, btnAudi,
          btnFoldCountDigtal, btnRank, btnUnAudi, center, labelYbds, labelYbje, labelYhdjdz,
          radioGroup, recyclerView, rlYbdsBg, smartRefreshLayout, tvBtn1, tvBtn2, tvBtn3, tvBtn4,
          tvYbds, tvYbje, tvYhdjdz);
    }
    // getResourceName returns the full "package:type/entry" form. A missing tv_ybds would appear
    // as "com.dranonix.activity:id/tv_ybds".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
