/*
 * Binds the layout_item_single_quotation card, a CardView root with six TextViews, two of them
 * more_tv and share_tv. inflate produces the tree and forwards it to bind. bind resolves each id
 * in order and returns an instance only when all six are found; otherwise it throws for the first
 * one missing. The public final fields let an adapter or screen set text and listeners without
 * repeated lookups.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class LayoutItemSingleQuotationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResponsiblePerson;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, so every field is set once, from a checked lookup.
   */
  private LayoutItemSingleQuotationBinding(@NonNull CardView rootView, @NonNull TextView moreTv,
      @NonNull TextView shareTv, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvResponsiblePerson, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.shareTv = shareTv;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvResponsiblePerson = tvResponsiblePerson;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The parent is null here, so layout parameters declared on the card root are not applied until
   * some container adds it.
   */
  @NonNull
  public static LayoutItemSingleQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but false, and addView attaches afterwards. Passing true without
   * a parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutItemSingleQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_single_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is more_tv, share_tv, tv_name, tv_price, tv_responsible_person, tv_time. If
   * share_tv and tv_time are both absent, the message reports share_tv. The root must be a
   * CardView for the constructor call to succeed.
   */
  @NonNull
  public static LayoutItemSingleQuotationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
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

      id = R.id.tv_responsible_person;
      TextView tvResponsiblePerson = rootView.findViewById(id);
      if (tvResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutItemSingleQuotationBinding((CardView) rootView, moreTv, shareTv, tvName,
          tvPrice, tvResponsiblePerson, tvTime);
    }
    // The exception names the missing view by resource name, taken from the id recorded just
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
