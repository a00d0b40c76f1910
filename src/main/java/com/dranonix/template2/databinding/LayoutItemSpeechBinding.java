/*
 * Collects two LinearLayouts and five TextViews from a CardView-rooted item into a single holder.
 * inflate builds the tree from layout_item_speech, attaches it to parent on request, and passes
 * the root to bind. bind checks seven ids in order and builds the holder only if all are present.
 * The references are final, so a holder refers to one view tree for its whole life.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutItemSpeechBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llHelpful;

  @NonNull
  public final LinearLayout llUnhelpful;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHelpful;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnhelpful;

  /**
   * Private, so bind is the only way to create an instance, and its null checks always come before
   * construction.
   */
  private LayoutItemSpeechBinding(@NonNull CardView rootView, @NonNull LinearLayout llHelpful,
      @NonNull LinearLayout llUnhelpful, @NonNull TextView tvContext, @NonNull TextView tvCopy,
      @NonNull TextView tvHelpful, @NonNull TextView tvName, @NonNull TextView tvUnhelpful) {
    this.rootView = rootView;
    this.llHelpful = llHelpful;
    this.llUnhelpful = llUnhelpful;
    this.tvContext = tvContext;
    this.tvCopy = tvCopy;
    this.tvHelpful = tvHelpful;
    this.tvName = tvName;
    this.tvUnhelpful = tvUnhelpful;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, because with true it would return parent instead of
    // the card, and bind would then cast parent to CardView.
    View root = inflater.inflate(R.layout.layout_item_speech, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSpeechBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_helpful;
      // Lookups run in this order, which also decides which id is reported when several are
      // absent.
      LinearLayout llHelpful = rootView.findViewById(id);
      if (llHelpful == null) {
        break missingId;
      }

      id = R.id.ll_unhelpful;
      LinearLayout llUnhelpful = rootView.findViewById(id);
      if (llUnhelpful == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_helpful;
      TextView tvHelpful = rootView.findViewById(id);
      if (tvHelpful == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unhelpful;
      TextView tvUnhelpful = rootView.findViewById(id);
      if (tvUnhelpful == null) {
        break missingId;
      }

      // If rootView is not a CardView, this cast throws ClassCastException rather than the
      // missing-view NullPointerException.
      return new LayoutItemSpeechBinding((CardView) rootView, llHelpful, llUnhelpful, tvContext,
          tvCopy, tvHelpful, tvName, tvUnhelpful);
    }
    // For example com.dranonix.template2:id/tv_unhelpful.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree lacking both tv_copy and tv_name reports tv_copy, since tv_copy is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
