/*
 * Holds typed, final references to nine views of the activity_clock_in_examine layout, under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves bottom, btnPass,
 * btnRefuse, cardsName, editBg, etCompleteDetail, imgVideoRecyclerview, tvCompleteDetails and
 * v_title in that order. The object is built only when all nine lookups return a view. The first
 * missing id stops the scan and is reported by resource name in a NullPointerException.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityClockInExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class at R.id.bottom satisfies the binding.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView cardsName;

  @NonNull
  public final RelativeLayout editBg;

  @NonNull
  public final EditText etCompleteDetail;

  @NonNull
  public final RecyclerView imgVideoRecyclerview;

  @NonNull
  public final TextView tvCompleteDetails;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private ActivityClockInExamineBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull TextView btnPass, @NonNull TextView btnRefuse, @NonNull TextView cardsName,
      @NonNull RelativeLayout editBg, @NonNull EditText etCompleteDetail,
      @NonNull RecyclerView imgVideoRecyclerview, @NonNull TextView tvCompleteDetails,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.cardsName = cardsName;
    this.editBg = editBg;
    this.etCompleteDetail = etCompleteDetail;
    this.imgVideoRecyclerview = imgVideoRecyclerview;
    this.tvCompleteDetails = tvCompleteDetails;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root, which bind needs. A non-null
    // parent still sets its LayoutParams.
    View root = inflater.inflate(R.layout.activity_clock_in_examine, parent, false);
    // true requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInExamineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      // Unlike the other lookups this one has no cast, so it can fail only by the id being absent,
      // never by ClassCastException.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnPass;
      // From here on, each cast throws ClassCastException if the layout declares a different class
      // at that id.
      TextView btnPass = (TextView) rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = (TextView) rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.cardsName;
      TextView cardsName = (TextView) rootView.findViewById(id);
      if (cardsName == null) {
        break missingId;
      }

      id = R.id.editBg;
      RelativeLayout editBg = (RelativeLayout) rootView.findViewById(id);
      if (editBg == null) {
        break missingId;
      }

      id = R.id.etCompleteDetail;
      EditText etCompleteDetail = (EditText) rootView.findViewById(id);
      if (etCompleteDetail == null) {
        break missingId;
      }

      id = R.id.imgVideoRecyclerview;
      RecyclerView imgVideoRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (imgVideoRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvCompleteDetails;
      TextView tvCompleteDetails = (TextView) rootView.findViewById(id);
      if (tvCompleteDetails == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = (TitleView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all nine lookups
      // succeeded.
      return new ActivityClockInExamineBinding((LinearLayout) rootView, bottom, btnPass, btnRefuse,
          cardsName, editBg, etCompleteDetail, imgVideoRecyclerview, tvCompleteDetails, vTitle);
    }
    // Example: if editBg is absent, the first four views resolve and id stays R.id.editBg.
    // etCompleteDetail and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
