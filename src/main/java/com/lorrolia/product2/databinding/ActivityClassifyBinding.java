/*
 * Holds typed references to the views of the activity_classify layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind, which looks up each required view
 * by id and wraps the included empty view in its own ViewEmptyBinding. If an id cannot be found,
 * bind fails at once with a NullPointerException naming that id. Callers then use the public
 * fields instead of calling findViewById themselves.
 */
package com.lorrolia.product2.databinding;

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

import com.lorrolia.product2.R;
import com.dranonix.common.databinding.ViewEmptyBinding;

public final class ActivityClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnShop;

  /**
   * This is not a raw view but the binding of the included empty layout, so that layout's children
   * are reached through it.
   */
  @NonNull
  public final ViewEmptyBinding empty;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showTextDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnShop, @NonNull ViewEmptyBinding empty, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView recyclerView, @NonNull TextView showTextDialog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShop = btnShop;
    this.empty = empty;
    this.llAdd = llAdd;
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
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // placed, for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs. Attaching is then done by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id set to the view
    // that was missing, and the code after the block can name it.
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
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Reached only once the include's root was found, so ViewEmptyBinding.bind never receives
      // null here.
      ViewEmptyBinding binding_empty = ViewEmptyBinding.bind(empty);

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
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

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException after all the lookups have succeeded.
      return new ActivityClassifyBinding((LinearLayout) rootView, btnBack, btnShop, binding_empty,
          llAdd, recyclerView, showTextDialog, tvTitle);
    }
    // getResourceName turns the numeric id of the missing view into its resource name, such as
    // package:id/tv_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
