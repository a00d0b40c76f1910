/*
 * Binds the activity_visitor_card_edit layout, holding its two EditText inputs, two RecyclerViews,
 * a CircleImageView and its text views in final fields. inflate builds the layout root and passes
 * it to bind. bind looks up the nine child ids in order and constructs the binding only if every
 * one is found; otherwise it throws a NullPointerException with the first missing id's name.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ActivityVisitorCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  /**
   * The view under et_content must be an EditText or subclass; a plain TextView there makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvText;

  /**
   * Called only from bind. etContent and etWx share a type, as do rvBg and rvTag, so swapped
   * arguments would compile yet bind the wrong views.
   */
  private ActivityVisitorCardEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull EditText etContent, @NonNull EditText etWx,
      @NonNull CircleImageView ivHead, @NonNull RecyclerView rvBg, @NonNull RecyclerView rvTag,
      @NonNull TextView tvContentNum, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.etWx = etWx;
    this.ivHead = ivHead;
    this.rvBg = rvBg;
    this.rvTag = rvTag;
    this.tvContentNum = tvContentNum;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects; a non-null
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_visitor_card_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorCardEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is set before each lookup, a break carries the failing id out of the block. For
    // example, with btn_back and btn_save present and et_content absent, id ends as
    // R.id.et_content.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = rootView.findViewById(id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = rootView.findViewById(id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityVisitorCardEditBinding((LinearLayout) rootView, btnBack, btnSave,
          etContent, etWx, ivHead, rvBg, rvTag, tvContentNum, tvText);
    }
    // Builds the exception message from the resource name of the single id that stopped the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
