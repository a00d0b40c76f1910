/*
 * Binds the fragment_fav layout, keeping its LinearLayout root plus a LinearLayout, a FrameLayout,
 * a TextView and a RecyclerView. Both inflate overloads lead into bind, which finds the children
 * in the order ll_search, recyclerView, tv_search, v_search. It throws on the first one absent, so
 * a returned binding always has all fields non-null.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class FragmentFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as the androidx RecyclerView, so the view with this id must be that class or a subclass,
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final FrameLayout vSearch;

  private FragmentFavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSearch,
      @NonNull FrameLayout vSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach; the addView below
    // does the attaching. This way the inflater returns the layout's own root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_search;
      FrameLayout vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      return new FragmentFavBinding((LinearLayout) rootView, llSearch, recyclerView, tvSearch,
          vSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
