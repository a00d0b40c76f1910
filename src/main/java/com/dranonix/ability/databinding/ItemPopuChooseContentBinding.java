/*
 * Binds the item_popu_choose_content layout. bind finds three required children by id and keeps
 * the RelativeLayout root twice: privately as rootView_ for getRoot and publicly as rootView. Both
 * inflate overloads finish in bind, which throws a NullPointerException naming the first missing
 * id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemPopuChooseContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * This is the same object getRoot returns, because bind passes the one cast root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvName;

  private ItemPopuChooseContentBinding(@NonNull RelativeLayout rootView1,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvName) {
    this.rootView_ = rootView1;
    this.rootView = rootView2;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPopuChooseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuChooseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popu_choose_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a RelativeLayout throws
   * ClassCastException even if all three children exist.
   */
  @NonNull
  public static ItemPopuChooseContentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    RelativeLayout rootView2 = (RelativeLayout) rootView;
    int id;
    // A break leaves id on the failed lookup. If tv_btn1 and tv_name are both missing, only
    // tv_btn1 is named.
    missingId: {
      id = R.id.tv_btn1;
      TextView tvBtn1 = (TextView) rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = (TextView) rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPopuChooseContentBinding((RelativeLayout) rootView, rootView2, tvBtn1, tvBtn2,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
