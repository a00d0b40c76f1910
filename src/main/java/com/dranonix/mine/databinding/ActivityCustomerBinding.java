/*
 * Binds the activity_customer layout to typed references for its root LinearLayout, its back and
 * shop controls, add and search rows, list, index sidebar, dialog text and title, and an included
 * empty-state layout. inflate creates the layout without attaching it, attaches it by hand when
 * asked, and then passes the root to bind. bind checks each required id in a fixed order and
 * either builds the object or throws naming the first id it did not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.databinding.ViewEmptyBinding;
import com.dranonix.common.widget.IndexView;
import com.dranonix.mine.R;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnShop;

  /**
   * Binding of the included empty-state layout, created in bind from the View under the empty id
   * rather than stored as a raw view.
   */
  @NonNull
  public final ViewEmptyBinding empty;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showTextDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments, because bind has already checked every one; the argument order must
   * match the call at the end of bind.
   */
  private ActivityCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnShop, @NonNull ViewEmptyBinding empty, @NonNull IndexView indexView,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView showTextDialog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShop = btnShop;
    this.empty = empty;
    this.indexView = indexView;
    this.llAdd = llAdd;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.showTextDialog = showTextDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent; parent still
    // supplies layout params, and a true attachToParent needs it non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the failing view. With ll_add
    // absent, btn_back, btn_shop, empty and indexView pass and the error names ll_add.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      TextView btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.empty;
      // Only the presence of the include root is checked here; its children are looked up by
      // ViewEmptyBinding.bind.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_empty = ViewEmptyBinding.bind(empty);

      id = R.id.indexView;
      IndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_text_dialog;
      TextView showTextDialog = rootView.findViewById(id);
      if (showTextDialog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityCustomerBinding((LinearLayout) rootView, btnBack, btnShop, binding_empty,
          indexView, llAdd, llSearch, recyclerView, showTextDialog, tvTitle);
    }
    // The resource name puts a readable id in the message, and throwing keeps bind's result
    // non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
