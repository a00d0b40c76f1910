/*
 * Holds the back button, an ImageView, and the content, tv_datetime and title TextViews of the
 * activity_message_info layout, rooted in a LinearLayout that getRoot returns. The inflate
 * overloads create the layout and delegate to bind, which resolves the five children by id in a
 * fixed order. An instance therefore exists only when all five were found.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivContent, @NonNull TextView tvContent, @NonNull TextView tvDatetime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout's own root, which is what bind expects even
    // when the caller asked to attach it.
    View root = inflater.inflate(R.layout.activity_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Both btnBack and ivContent are found as ImageView, so a view of another class under either
    // id throws ClassCastException from the typed assignment rather than breaking out.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMessageInfoBinding((LinearLayout) rootView, btnBack, ivContent, tvContent,
          tvDatetime, tvTitle);
    }
    // id here is the first id whose lookup returned null; getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
