/*
 * Gives typed access to the views of the visitor-info screen layout. inflate builds the view tree,
 * bind looks up 22 child views by id beneath a root that must be a LinearLayout, and the private
 * constructor stores them in public final fields. Both inflate overloads end in bind, so every
 * instance goes through the same lookups and checks. A missing id stops bind at the first absent
 * view and raises NullPointerException naming that id, and a view of the wrong class fails its
 * cast with ClassCastException. The fields never change after construction.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityVisitorInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnShareOne;

  /**
   * line, line1 and line2 are typed as plain View, so bind accepts any view class at these ids
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlIntroduce;

  /**
   * Must be an androidx RecyclerView in the layout; any other class fails the cast in bind.
   */
  @NonNull
  public final RecyclerView rvIntroduce;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvRealnameP;

  @NonNull
  public final TextView tvRealnameTag;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSourceP;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityVisitorInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCall, @NonNull TextView btnShareOne, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull RelativeLayout rlIntroduce,
      @NonNull RecyclerView rvIntroduce, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView tvAddress, @NonNull TextView tvLastTime, @NonNull TextView tvRealname,
      @NonNull TextView tvRealnameP, @NonNull TextView tvRealnameTag, @NonNull TextView tvSex,
      @NonNull TextView tvSourceP, @NonNull TextView tvStartTime, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnShareOne = btnShareOne;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.rlIntroduce = rlIntroduce;
    this.rvIntroduce = rvIntroduce;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvAddress = tvAddress;
    this.tvLastTime = tvLastTime;
    this.tvRealname = tvRealname;
    this.tvRealnameP = tvRealnameP;
    this.tvRealnameTag = tvRealnameTag;
    this.tvSex = tvSex;
    this.tvSourceP = tvSourceP;
    this.tvStartTime = tvStartTime;
    this.tvTel = tvTel;
  }

  /**
   * Returns the same LinearLayout given to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityVisitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static ActivityVisitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root itself rather than parent; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_visitor_info, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout's own root, which bind
    // needs as its search root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout at the top of this layout; a root of another class
   * fails the final cast even when every id is found.
   */
  @NonNull
  public static ActivityVisitorInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below, so
    // the exception is reached only after a lookup returns null.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants; lookups run in a fixed order, so if
      // btn_back and btn_call are both absent the error names btn_back.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView btnCall = (TextView) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_share_one;
      TextView btnShareOne = (TextView) rootView.findViewById(id);
      if (btnShareOne == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_introduce;
      RelativeLayout rlIntroduce = (RelativeLayout) rootView.findViewById(id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.rv_introduce;
      RecyclerView rvIntroduce = (RecyclerView) rootView.findViewById(id);
      if (rvIntroduce == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = (TextView) rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = (TextView) rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_realname_p;
      TextView tvRealnameP = (TextView) rootView.findViewById(id);
      if (tvRealnameP == null) {
        break missingId;
      }

      id = R.id.tv_realname_tag;
      TextView tvRealnameTag = (TextView) rootView.findViewById(id);
      if (tvRealnameTag == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_source_p;
      TextView tvSourceP = (TextView) rootView.findViewById(id);
      if (tvSourceP == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = (TextView) rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the arguments follow the constructor's
      // parameter order, which must stay aligned when views are added or removed.
      return new ActivityVisitorInfoBinding((LinearLayout) rootView, btnBack, btnCall, btnShareOne,
          line, line1, line2, rlIntroduce, rvIntroduce, text1, text2, text3, text4, text5,
          tvAddress, tvLastTime, tvRealname, tvRealnameP, tvRealnameTag, tvSex, tvSourceP,
          tvStartTime, tvTel);
    }
    // id still holds the failing id here; getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
