/*
 * Maps the item_kujiale_import layout, whose root is a CardView, onto five typed view fields.
 * inflate builds the tree from the layout and passes its root to bind. bind resolves each child by
 * id in order and either returns a complete binding or throws, naming the first missing id.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemKujialeImportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView importTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView titleTv;

  private ItemKujialeImportBinding(@NonNull CardView rootView, @NonNull ImageView coverIv,
      @NonNull TextView detailTv, @NonNull TextView importTv, @NonNull TextView labelTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.detailTv = detailTv;
    this.importTv = importTv;
    this.labelTv = labelTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKujialeImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKujialeImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent;
    // attaching happens only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_kujiale_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKujialeImportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that lookup, so the throw below reports
    // exactly the view that was absent.
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.import_tv;
      TextView importTv = rootView.findViewById(id);
      if (importTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails with
      // ClassCastException instead of the missing-id error.
      return new ItemKujialeImportBinding((CardView) rootView, coverIv, detailTv, importTv,
          labelTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
