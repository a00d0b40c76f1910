/*
 * Binds the item_list_title layout: two EditText fields, a RecyclerView and a title TextView
 * inside a LinearLayout root. inflate leads to bind, which resolves the children in order and
 * throws a NullPointerException naming the first missing id. The root LinearLayout is held twice,
 * privately for getRoot and publicly as rootView, and both fields reference the same object.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText edLong;

  @NonNull
  public final EditText edSort;

  /**
   * The same object as rootView_, exposed publicly because the layout's root has the id rootView.
   * It is not found by a separate lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemListTitleBinding(@NonNull LinearLayout rootView_, @NonNull EditText edLong,
      @NonNull EditText edSort, @NonNull LinearLayout rootView, @NonNull RecyclerView rvAddTitle,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.edLong = edLong;
    this.edSort = edSort;
    this.rootView = rootView;
    this.rvAddTitle = rvAddTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // This returns rootView_, which is identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by addView only when asked, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ed_long;
      EditText edLong = rootView.findViewById(id);
      if (edLong == null) {
        break missingId;
      }

      id = R.id.ed_sort;
      EditText edSort = rootView.findViewById(id);
      if (edSort == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so rootView1 and the first constructor argument
      // refer to the same view. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rv_add_title;
      RecyclerView rvAddTitle = rootView.findViewById(id);
      if (rvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order matters: the private root comes first, and rootView1 fills the public
      // rootView field.
      return new ItemListTitleBinding((LinearLayout) rootView, edLong, edSort, rootView1,
          rvAddTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
