/*
 * Binds the newer browse-type dialog layout. bind finds twenty views under a LinearLayout root,
 * the private constructor stores them in final fields, and both inflate overloads end in bind. Six
 * names (all, brand, case, lamp_template, product, sp_case) each have an ImageView, a LinearLayout
 * and a TextView field, and tv_ok and tv_reset add two more text views. The first absent id stops
 * the search with NullPointerException naming it, and a view of another class fails its cast.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class DialogVisitorBrowseTypeNewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivLampTemplate;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSpCase;

  /**
   * The ll fields are cast to LinearLayout in bind, so the layout must use that class at ll_all
   * through ll_sp_case.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llLampTemplate;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llSpCase;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvLampTemplate;

  /**
   * tvOk and tvReset are the only text views here without a matching iv and ll field.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSpCase;

  /**
   * Private, so bind is the only way to build one; the parameters follow the lookup order and must
   * stay aligned with the call at the end of bind.
   */
  private DialogVisitorBrowseTypeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAll, @NonNull ImageView ivBrand, @NonNull ImageView ivCase,
      @NonNull ImageView ivLampTemplate, @NonNull ImageView ivProduct, @NonNull ImageView ivSpCase,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBrand, @NonNull LinearLayout llCase,
      @NonNull LinearLayout llLampTemplate, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llSpCase, @NonNull TextView tvAll, @NonNull TextView tvBrand,
      @NonNull TextView tvCase, @NonNull TextView tvLampTemplate, @NonNull TextView tvOk,
      @NonNull TextView tvProduct, @NonNull TextView tvReset, @NonNull TextView tvSpCase) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivBrand = ivBrand;
    this.ivCase = ivCase;
    this.ivLampTemplate = ivLampTemplate;
    this.ivProduct = ivProduct;
    this.ivSpCase = ivSpCase;
    this.llAll = llAll;
    this.llBrand = llBrand;
    this.llCase = llCase;
    this.llLampTemplate = llLampTemplate;
    this.llProduct = llProduct;
    this.llSpCase = llSpCase;
    this.tvAll = tvAll;
    this.tvBrand = tvBrand;
    this.tvCase = tvCase;
    this.tvLampTemplate = tvLampTemplate;
    this.tvOk = tvOk;
    this.tvProduct = tvProduct;
    this.tvReset = tvReset;
    this.tvSpCase = tvSpCase;
  }

  /**
   * Returns the LinearLayout from bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitorBrowseTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorBrowseTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root; a non-null parent only supplies layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.dialog_visitor_browse_type_new, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorBrowseTypeNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break jumps straight to the throw after the block; reaching the return means all twenty
    // views were found.
    missingId: {
      // The order is iv, then ll, then tv fields; for example, if ll_case and tv_ok are both
      // absent, ll_case is reported.
      id = R.id.iv_all;
      ImageView ivAll = (ImageView) rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = (ImageView) rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_case;
      ImageView ivCase = (ImageView) rootView.findViewById(id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.iv_lamp_template;
      ImageView ivLampTemplate = (ImageView) rootView.findViewById(id);
      if (ivLampTemplate == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_sp_case;
      ImageView ivSpCase = (ImageView) rootView.findViewById(id);
      if (ivSpCase == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = (LinearLayout) rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = (LinearLayout) rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_case;
      LinearLayout llCase = (LinearLayout) rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.ll_lamp_template;
      LinearLayout llLampTemplate = (LinearLayout) rootView.findViewById(id);
      if (llLampTemplate == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = (LinearLayout) rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_sp_case;
      LinearLayout llSpCase = (LinearLayout) rootView.findViewById(id);
      if (llSpCase == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = (TextView) rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = (TextView) rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_lamp_template;
      TextView tvLampTemplate = (TextView) rootView.findViewById(id);
      if (tvLampTemplate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = (TextView) rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sp_case;
      TextView tvSpCase = (TextView) rootView.findViewById(id);
      if (tvSpCase == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout last, so a wrong root class fails here after every id has
      // matched.
      return new DialogVisitorBrowseTypeNewBinding((LinearLayout) rootView, ivAll, ivBrand, ivCase,
          ivLampTemplate, ivProduct, ivSpCase, llAll, llBrand, llCase, llLampTemplate, llProduct,
          llSpCase, tvAll, tvBrand, tvCase, tvLampTemplate, tvOk, tvProduct, tvReset, tvSpCase);
    }
    // id still names the failed lookup; getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than leaving a null field means every field of a returned binding refers to
    // a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
