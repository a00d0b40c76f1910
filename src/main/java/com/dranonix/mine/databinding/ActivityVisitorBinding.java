/*
 * Gives typed, already-found references to the views of the activity_visitor layout. Either
 * inflate overload inflates that layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only when every lookup returned a
 * view. So any instance that exists has every field non-null, and the fields keep pointing at the
 * same views because they are final. If a view is missing, bind throws a NullPointerException
 * naming the first id it could not find.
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

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ActivityVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllVisitor;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCard;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final CircleImageView ivHeading;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvVisitNumWeek;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvVisitorNumWeek;

  /**
   * Private, so instances come only from bind; it stores the arguments unchecked and relies on
   * bind having rejected nulls. Many parameters share the TextView type, so passing them in the
   * wrong order would still compile but bind the wrong views.
   */
  private ActivityVisitorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllVisitor,
      @NonNull ImageView btnBack, @NonNull TextView btnCard, @NonNull TextView btnFilter,
      @NonNull CircleImageView ivHeading, @NonNull View line1, @NonNull LinearLayout llCard,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView tvJob,
      @NonNull TextView tvLevelName, @NonNull TextView tvNum, @NonNull TextView tvRealname,
      @NonNull TextView tvTimeSelect, @NonNull TextView tvVisitNum,
      @NonNull TextView tvVisitNumWeek, @NonNull TextView tvVisitorNum,
      @NonNull TextView tvVisitorNumWeek) {
    this.rootView = rootView;
    this.btnAllVisitor = btnAllVisitor;
    this.btnBack = btnBack;
    this.btnCard = btnCard;
    this.btnFilter = btnFilter;
    this.ivHeading = ivHeading;
    this.line1 = line1;
    this.llCard = llCard;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.tvJob = tvJob;
    this.tvLevelName = tvLevelName;
    this.tvNum = tvNum;
    this.tvRealname = tvRealname;
    this.tvTimeSelect = tvTimeSelect;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitNumWeek = tvVisitNumWeek;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorNumWeek = tvVisitorNumWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind; after inflate that is the inflated layout root, never the
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached, so the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater returns the parent instead of the new
    // root, and bind needs the root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_visitor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id equal to the id that was not found
    // and skips the return at the end of the block.
    missingId: {
      id = R.id.btn_all_visitor;
      // findViewById searches rootView and its descendants; a view that exists under this id but
      // is not a TextView throws ClassCastException on this assignment instead of taking the null
      // path.
      TextView btnAllVisitor = rootView.findViewById(id);
      if (btnAllVisitor == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_card;
      TextView btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      TextView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.iv_heading;
      CircleImageView ivHeading = rootView.findViewById(id);
      if (ivHeading == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_time_select;
      TextView tvTimeSelect = rootView.findViewById(id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_num_week;
      TextView tvVisitNumWeek = rootView.findViewById(id);
      if (tvVisitNumWeek == null) {
        break missingId;
      }

      id = R.id.tv_visitor_num;
      TextView tvVisitorNum = rootView.findViewById(id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = R.id.tv_visitor_num_week;
      TextView tvVisitorNumWeek = rootView.findViewById(id);
      if (tvVisitorNumWeek == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast requires the layout root
      // itself to be a LinearLayout.
      return new ActivityVisitorBinding((LinearLayout) rootView, btnAllVisitor, btnBack, btnCard,
          btnFilter, ivHeading, line1, llCard, recyclerView, text1, tvJob, tvLevelName, tvNum,
          tvRealname, tvTimeSelect, tvVisitNum, tvVisitNumWeek, tvVisitorNum, tvVisitorNumWeek);
    }
    // Converts the numeric id to its resource name for the message. For example, if the first nine
    // views exist but tv_job does not, id equals R.id.tv_job and only that name is reported, even
    // if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
