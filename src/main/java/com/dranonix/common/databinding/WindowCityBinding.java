/*
 * Binds the window_city layout's views, including the custom IndexView widget and an EditText, to
 * typed final fields. The inflate overloads create the tree and pass it to bind. bind resolves
 * twelve views by id in a fixed order and returns a binding only when all are present; otherwise
 * it throws a NullPointerException naming the first absent id. The root is exposed as a
 * LinearLayout, so the layout's top-level element must be one.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.IndexView;

public final class WindowCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView showTextDialog;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRelocation;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private WindowCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText etSearch, @NonNull IndexView indexView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llLocal, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTopBar, @NonNull TextView showTextDialog, @NonNull TextView text1,
      @NonNull TextView tvAll, @NonNull TextView tvCity, @NonNull TextView tvRelocation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.indexView = indexView;
    this.ivDelete = ivDelete;
    this.llLocal = llLocal;
    this.recyclerView = recyclerView;
    this.rlTopBar = rlTopBar;
    this.showTextDialog = showTextDialog;
    this.text1 = text1;
    this.tvAll = tvAll;
    this.tvCity = tvCity;
    this.tvRelocation = tvRelocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of parent, and parent, if given, only
    // supplies layout parameters. Attaching afterwards with addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.window_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before looking it up, so after a break id names exactly the view that was
    // not found. When several views carry the same id, findViewById returns the first one in the
    // tree.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.index_view;
      IndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = rootView.findViewById(id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.show_text_dialog;
      TextView showTextDialog = rootView.findViewById(id);
      if (showTextDialog == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_relocation;
      TextView tvRelocation = rootView.findViewById(id);
      if (tvRelocation == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve views were found, so a layout with
      // another root type throws ClassCastException here rather than a missing-view error.
      return new WindowCityBinding((LinearLayout) rootView, btnBack, etSearch, indexView, ivDelete,
          llLocal, recyclerView, rlTopBar, showTextDialog, text1, tvAll, tvCity, tvRelocation);
    }
    // For example, if show_text_dialog is absent the block stops there and id equals
    // R.id.show_text_dialog. The message then ends with that resource's full name, such as
    // "<package>:id/show_text_dialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
