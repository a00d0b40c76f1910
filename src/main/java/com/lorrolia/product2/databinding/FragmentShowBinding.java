/*
 * Keeps direct references to the fragment_show views so callers avoid repeated lookups. Both
 * inflate overloads create the layout and pass it to bind, which finds each required child under
 * the root, stops at the first missing one, and otherwise builds one immutable binding.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class FragmentShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootShow;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final TextView tvHtml;

  private FragmentShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootShow,
      @NonNull RecyclerView rvShow, @NonNull TextView tvHtml) {
    this.rootView = rootView;
    this.rootShow = rootShow;
    this.rvShow = rvShow;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout parameters;
    // adding happens only on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before a missing child is reported.
      LinearLayout rootShow = (LinearLayout) rootView;

      id = R.id.rv_show;
      RecyclerView rvShow = rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      return new FragmentShowBinding((LinearLayout) rootView, rootShow, rvShow, tvHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
