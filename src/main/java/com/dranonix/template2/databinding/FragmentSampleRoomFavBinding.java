/*
 * Binds the fragment_sample_room_fav layout, whose LinearLayout root contains a CardView, a nested
 * LinearLayout and a RecyclerView. Each inflate overload inflates without attaching, attaches on
 * request, and ends in bind. bind resolves cv_fav, ll_null_data and recyclerView in that order and
 * only constructs the binding when all three exist. The first id that resolves to nothing is named
 * in a NullPointerException, so the fields are never null on a returned instance.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class FragmentSampleRoomFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFav;

  @NonNull
  public final LinearLayout llNullData;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSampleRoomFavBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFav,
      @NonNull LinearLayout llNullData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cvFav = cvFav;
    this.llNullData = llNullData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleRoomFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleRoomFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sample_room_fav, parent, false);
    if (attachToParent) {
      // Callers must supply a parent whenever attachToParent is true, since it is used here
      // without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleRoomFavBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_fav;
      CardView cvFav = rootView.findViewById(id);
      if (cvFav == null) {
        break missingId;
      }

      id = R.id.ll_null_data;
      LinearLayout llNullData = rootView.findViewById(id);
      if (llNullData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentSampleRoomFavBinding((LinearLayout) rootView, cvFav, llNullData,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
