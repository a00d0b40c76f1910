/*
 * Binds the item_kujiale_bind layout, a CardView holding one ImageView and four TextViews, so
 * callers can fill the cover, detail, import, label and title views without searching the tree
 * each time. inflate inflates the view unattached, adds it to the parent if asked, and passes it
 * to bind. bind checks the five IDs in alphabetical order and throws on the first one that
 * findViewById cannot find. The error therefore names only one missing view, even when several are
 * absent.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemKujialeBindBinding implements ViewBinding {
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

  private ItemKujialeBindBinding(@NonNull CardView rootView, @NonNull ImageView coverIv,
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
  public static ItemKujialeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKujialeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent provide layout params. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_kujiale_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKujialeBindBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the constructor, so a partial binding is never
    // built. id then holds the failing resource; for example, it holds R.id.import_tv when
    // cover_iv and detail_tv were found.
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = (ImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = (TextView) rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.import_tv;
      TextView importTv = (TextView) rootView.findViewById(id);
      if (importTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = (TextView) rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all children are found. A wrong root type
      // therefore shows up as a ClassCastException rather than as the missing-view error.
      return new ItemKujialeBindBinding((CardView) rootView, coverIv, detailTv, importTv, labelTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
