/*
 * Wraps the item_window_shop2 layout: a LinearLayout root containing a CircleImageView, an
 * ImageView and two TextViews. Either inflate overload builds the view tree and delegates to bind.
 * bind resolves the four children by id and returns the binding; if one is missing, it throws with
 * the resource name of the first absent id, so no field is ever null.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ItemWindowShop2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivHead;

  public final ImageView ivTick;

  public final TextView tvJob;

  public final TextView tvName;

  private ItemWindowShop2Binding(LinearLayout rootView, CircleImageView ivHead, ImageView ivTick,
      TextView tvJob, TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTick = ivTick;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemWindowShop2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWindowShop2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so that bind gets the layout root rather than the parent.
    // A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_window_shop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWindowShop2Binding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each id is stored before its lookup. If iv_tick is missing, the break leaves id holding
    // R.id.iv_tick for the message.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWindowShop2Binding((LinearLayout) rootView, ivHead, ivTick, tvJob, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
