/*
 * Binds the views of the activity_kujiale_plan layout, a LinearLayout root with twelve required
 * children, into typed public fields. Both inflate overloads inflate the layout and delegate to
 * bind, which resolves each child by id in declaration order. bind throws on the first child it
 * cannot find, so a returned binding always has every field set. Field types are fixed by the
 * casts in bind, so a changed view type in the layout surfaces as a ClassCastException there.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityKujialePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as a CardView despite its prefix, so the view with id ll_add must be a CardView or the
   * cast in bind fails.
   */
  @NonNull
  public final CardView llAdd;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDesign;

  @NonNull
  public final LinearLayout llNull;

  /**
   * Also a CardView, looked up under ll_null_add; the same cast rule applies.
   */
  @NonNull
  public final CardView llNullAdd;

  /**
   * Looked up under the id recyclerView, not recycler_view, so renaming that id in the layout
   * breaks this lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded; the argument order must match the call
   * at the end of bind.
   */
  private ActivityKujialePlanBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBtn,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull CardView llAdd,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDesign, @NonNull LinearLayout llNull,
      @NonNull CardView llNullAdd, @NonNull RecyclerView recyclerView, @NonNull TextView tvBarTitle,
      @NonNull TextView tvBtn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvBtn = cvBtn;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llAdd = llAdd;
    this.llData = llData;
    this.llDesign = llDesign;
    this.llNull = llNull;
    this.llNullAdd = llNullAdd;
    this.recyclerView = recyclerView;
    this.tvBarTitle = tvBarTitle;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKujialePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKujialePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation. Attaching is done by
    // addView so that it happens only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kujiale_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKujialePlanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the first missing
    // view. For example, if cv_btn and iv_back exist but iv_cover does not, the report names
    // iv_cover and later views are never searched.
    missingId: {
      id = R.id.cv_btn;
      CardView cvBtn = (CardView) rootView.findViewById(id);
      if (cvBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_add;
      CardView llAdd = (CardView) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_design;
      LinearLayout llDesign = (LinearLayout) rootView.findViewById(id);
      if (llDesign == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = (LinearLayout) rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_null_add;
      CardView llNullAdd = (CardView) rootView.findViewById(id);
      if (llNullAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = (TextView) rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast is the last check,
      // so a wrong root type fails here rather than with the missing-view message.
      return new ActivityKujialePlanBinding((LinearLayout) rootView, cvBtn, ivBack, ivCover, llAdd,
          llData, llDesign, llNull, llNullAdd, recyclerView, tvBarTitle, tvBtn, tvName);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
