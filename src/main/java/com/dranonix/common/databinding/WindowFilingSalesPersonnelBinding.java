/*
 * Binds the window_filing_sales_personnel layout's search views, a RecyclerView, a Button, several
 * text views and a footer view to typed fields on a RelativeLayout root. Either inflate overload
 * creates the tree and passes it to bind, which looks up twelve views by id in a fixed order. A
 * binding is built only when every lookup succeeds. The first id that finds nothing becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowFilingSalesPersonnelBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout, so bind requires the inflated root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so a view of any type with id v_keyboard_footer satisfies bind.
   */
  @NonNull
  public final View vKeyboardFooter;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private WindowFilingSalesPersonnelBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull EditText edtSearch, @NonNull ImageView ivSearchDelete,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchIv,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchTv, @NonNull Button sureBtn,
      @NonNull TextView tvClose, @NonNull TextView tvEmpty, @NonNull TextView tvTitle,
      @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edtSearch = edtSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.sureBtn = sureBtn;
    this.tvClose = tvClose;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFilingSalesPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFilingSalesPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, which is what bind expects. The separate
    // addView needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.window_filing_sales_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static WindowFilingSalesPersonnelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before calling findViewById, which searches the root and its
    // descendants. The value left in id after a break therefore names the failing lookup.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = rootView.findViewById(id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      // Declared Button, unlike the TextView fields, so the view with id sure_btn must be a Button
      // or a subclass. Otherwise the implicit cast of findViewById's result throws
      // ClassCastException.
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast to RelativeLayout here,
      // after the views were found.
      return new WindowFilingSalesPersonnelBinding((RelativeLayout) rootView, cardView, edtSearch,
          ivSearchDelete, recyclerView, searchIv, searchLayout, searchTv, sureBtn, tvClose, tvEmpty,
          tvTitle, vKeyboardFooter);
    }
    // For example, if edt_search is missing, id stays R.id.edt_search and the block is left at the
    // second step. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
