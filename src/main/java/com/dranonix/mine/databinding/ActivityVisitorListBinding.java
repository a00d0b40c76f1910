/*
 * Binds the visitor-list layout. inflate creates the tree, and bind finds eight child views by id
 * under a LinearLayout root and hands them to the private constructor, whose final fields then
 * never change. Both inflate overloads end in bind, so every instance has passed the same checks.
 * The first absent id ends the search with NullPointerException, and a view of the wrong class
 * fails its cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public final class ActivityVisitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llTopVisitor;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Must be the SmartRefreshLayout class from the com.scwang.smartrefresh library; any other class
   * at this id fails the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTopVisitor;

  private ActivityVisitorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull View line, @NonNull LinearLayout llRank, @NonNull LinearLayout llTopVisitor,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvRank, @NonNull TextView tvTopVisitor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.llRank = llRank;
    this.llTopVisitor = llTopVisitor;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRank = tvRank;
    this.tvTopVisitor = tvTopVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root, not the parent, comes back; when attachToParent is
    // true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break here jumps to the throw after the block; the return inside is reached only when
    // every lookup succeeded.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so no cast constrains the class at this id.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = (LinearLayout) rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_top_visitor;
      LinearLayout llTopVisitor = (LinearLayout) rootView.findViewById(id);
      if (llTopVisitor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // For example, if ll_rank and smart_refresh_layout are both absent, the search stops at
      // ll_rank and never reaches this line.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_top_visitor;
      TextView tvTopVisitor = (TextView) rootView.findViewById(id);
      if (tvTopVisitor == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a wrong root class shows
      // up as ClassCastException.
      return new ActivityVisitorListBinding((LinearLayout) rootView, btnBack, line, llRank,
          llTopVisitor, recyclerView, smartRefreshLayout, tvRank, tvTopVisitor);
    }
    // getResourceName maps the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
