/*
 * Keeps typed references to the views of the activity_message layout: a back button, three
 * LinearLayout containers and, for each of rows 1 to 3, a title, content, time and count TextView.
 * Instances are made only by bind, which either inflate overload calls right after creating the
 * layout. getRoot hands back the top LinearLayout for the caller to display. Every field is final
 * and set once in the private constructor, so a binding stays tied to the single view tree it was
 * built from and must be rebuilt if the layout is inflated again.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout to
   * match the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Fields ending in 1, 2 or 3 are read from ids ending in the same digit; for example tvCount2
   * comes from tv_count_2 and tvTime2 from tv_time2.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so callers can get an instance only through bind, after every argument has been
   * found.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount3,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for. The parent still supplies
    // layout params, and the addView below does the attaching. bind then receives this layout's
    // root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, each searching rootView and its descendants, so when
    // several views are absent only the first in the list is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count_2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count_3;
      TextView tvCount3 = rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityMessageBinding((LinearLayout) rootView, btnBack, ll1, ll2, ll3,
          tvContent1, tvContent2, tvContent3, tvCount1, tvCount2, tvCount3, tvTime1, tvTime2,
          tvTime3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Reached only by a break, with id still holding the lookup that failed; if only tv_time2 is
    // absent, the first eleven checks pass and the message carries the full resource name of
    // tv_time2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
