/*
 * Exposes the twelve child views of the activity_template_to_quotation layout, under a
 * RelativeLayout root, as final fields: three ImageViews, a LinearLayout, a RecyclerView, six
 * TextViews and a further RelativeLayout. Callers obtain an instance through inflate, which builds
 * the tree and forwards its root to bind, or by calling bind on a view they already have. bind
 * resolves the children one id at a time in the same order as the constructor's parameters. The
 * constructor call is reached only after all twelve are non-null; if any is absent, the resource
 * name of the first missing id goes into a NullPointerException message.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class ActivityTemplateToQuotationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llSpaceSelector;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpaceNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the id tvTitle, while the tvTitle field above comes from tv_title. These are
   * separate views with different ids, and the suffix keeps the two field names apart.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final RelativeLayout vcover;

  private ActivityTemplateToQuotationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull LinearLayout llSpaceSelector, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSave,
      @NonNull TextView tvSpaceNum, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llSpaceSelector = llSpaceSelector;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvSpaceNum = tvSpaceNum;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateToQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateToQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is always this layout's own root, which is what bind
    // expects; attachment is a separate step.
    View root = inflater.inflate(R.layout.activity_template_to_quotation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateToQuotationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom, so when several views are absent only the earliest one in this
    // sequence is reported; for example, if both iv_cover and tv_price are missing, the message
    // names iv_cover.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_space_selector;
      LinearLayout llSpaceSelector = rootView.findViewById(id);
      if (llSpaceSelector == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_space_num;
      TextView tvSpaceNum = rootView.findViewById(id);
      if (tvSpaceNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; vcover is a separate RelativeLayout found
      // by its own id.
      return new ActivityTemplateToQuotationBinding((RelativeLayout) rootView, btnClose, ivBack,
          ivCover, llSpaceSelector, recyclerView, tvName, tvPrice, tvSave, tvSpaceNum, tvTitle,
          tvTitle1, vcover);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
