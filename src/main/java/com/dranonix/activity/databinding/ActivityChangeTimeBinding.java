/*
 * Holds typed, final references to the four views of the activity_change_time layout and its
 * LinearLayout root. Both inflate overloads end in bind, which resolves ev_value, tv_btn1, tv_btn2
 * and tv_commit in that order. It builds the object only once all four are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityChangeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evValue;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvCommit;

  private ActivityChangeTimeBinding(@NonNull LinearLayout rootView, @NonNull EditText evValue,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.evValue = evValue;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind receives the layout root rather than the
    // parent, which the inflater would return on attach.
    View root = inflater.inflate(R.layout.activity_change_time, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ev_value;
      EditText evValue = (EditText) rootView.findViewById(id);
      if (evValue == null) {
        break missingId;
      }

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

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // If the root of the inflated tree is not a LinearLayout, this cast throws
      // ClassCastException even though all four views were found.
      return new ActivityChangeTimeBinding((LinearLayout) rootView, evValue, tvBtn1, tvBtn2,
          tvCommit);
    }
    // For example, with tv_btn2 absent, ev_value and tv_btn1 resolve, id is left at R.id.tv_btn2,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
