/*
 * Gives typed access to the activity_search_event_scope layout. The inflate overloads produce the
 * view tree, and bind collects a RecyclerView, two TextViews, an EditText and a TitleView from
 * under a LinearLayout root. Lookups run in alphabetical order of ID. The first absent ID ends
 * binding with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

/**
 * 事件管辖范围搜索
 */
public final class ActivitySearchEventScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReset;

  /**
   * Declared as EditText even though the name uses the tv prefix. The layout must hold an editable
   * text widget at tv_search.
   */
  @NonNull
  public final EditText tvSearch;

  /**
   * Title widget from this app's widget package; it is required like the others, so a layout
   * without v_title cannot be bound.
   */
  @NonNull
  public final TitleView vTitle;

  private ActivitySearchEventScopeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvCommit, @NonNull TextView tvReset,
      @NonNull EditText tvSearch, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.recyclerView2 = recyclerView2;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEventScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEventScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_event_scope, parent, false);
    if (attachToParent) {
      // Because the view is added after inflation, a null parent with attachToParent true throws
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEventScopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // The generic findViewById result is cast to EditText at this assignment. A plain TextView
      // with this ID therefore raises ClassCastException rather than the missing-view error.
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivitySearchEventScopeBinding((LinearLayout) rootView, recyclerView2, tvCommit,
          tvReset, tvSearch, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
