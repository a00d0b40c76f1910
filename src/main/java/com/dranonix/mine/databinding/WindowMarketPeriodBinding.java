/*
 * Binds the window_market_period layout to typed fields, so callers reach its views without their
 * own id lookups. Both inflate overloads create the view tree and pass it to bind. Bind looks up
 * each required child by id and either builds the binding or throws, naming the first missing id.
 * The root must be a LinearLayout, and llRoot and getRoot() return that same root object.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowMarketPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDataInterval;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private WindowMarketPeriodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDataInterval, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDataInterval = llDataInterval;
    this.llMonth = llMonth;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowMarketPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is never attached and gets no layout params from a parent;
    // the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowMarketPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. The attach happens below, so attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.window_market_period, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowMarketPeriodBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_data_interval;
      LinearLayout llDataInterval = rootView.findViewById(id);
      if (llDataInterval == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      // The root itself is taken as llRoot, with no lookup; if the layout's root is not a
      // LinearLayout, this cast throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WindowMarketPeriodBinding((LinearLayout) rootView, llContent, llDataInterval,
          llMonth, llRoot, recyclerView);
    }
    // id still holds the lookup that failed; with no ll_month child, for example, the message ends
    // in the resource name id/ll_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
