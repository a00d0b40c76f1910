/*
 * Holds the item_order_layout view tree, a CardView root with thirty required children of several
 * widget types, in final fields. Callers read each child from its field. Both inflate overloads
 * inflate the layout detached and delegate to bind. bind checks the children one at a time in
 * field order and throws a NullPointerException naming the first absent ID. The root is cast only
 * after all thirty lookups succeed, and the private constructor means every instance has all
 * fields non-null.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.BtnView;

public final class ItemOrderLayoutBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the root to that class when it builds the instance; getRoot
   * returns this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final LinearLayout event;

  /**
   * BtnView is an app widget class. The generic findViewById in bind infers this type, so a view
   * with this ID of another class raises ClassCastException at the assignment.
   */
  @NonNull
  public final BtnView eventDetail;

  @NonNull
  public final View eventOrderLine;

  @NonNull
  public final TextView eventOrderTag;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final TextView itemEventDate;

  @NonNull
  public final TextView itemEventIsDj;

  @NonNull
  public final TextView itemEventJiangli;

  @NonNull
  public final TextView itemEventPrice;

  @NonNull
  public final TextView itemEventUsernameJob;

  @NonNull
  public final TextView itemEventUsernamePhone;

  @NonNull
  public final TextView itemOrderDate;

  @NonNull
  public final TextView itemOrderPrice;

  @NonNull
  public final TextView itemOrderShare;

  @NonNull
  public final TextView itemOrderTypeTag;

  @NonNull
  public final TextView itemOrderUsernameJob;

  @NonNull
  public final TextView itemOrderUsernamePhone;

  @NonNull
  public final TextView itemPreviewDetail;

  @NonNull
  public final TextView itemSecondConfirm;

  @NonNull
  public final TextView itemTvOrderNum;

  /**
   * Declared as plain View, so any widget class carrying this ID satisfies the lookup; bind checks
   * only that it is present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineSecondConfirm;

  @NonNull
  public final LinearLayout llOrderBtn;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final TextView orderJifen;

  @NonNull
  public final TextView orderNumLabel;

  @NonNull
  public final TextView orderPoint;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private, and called only from bind, which passes the root and then the thirty children in
   * field order. The argument list, the field list and the call in bind must stay aligned whenever
   * a view is added or removed.
   */
  private ItemOrderLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout center,
      @NonNull LinearLayout event, @NonNull BtnView eventDetail, @NonNull View eventOrderLine,
      @NonNull TextView eventOrderTag, @NonNull ImageView imgDiamond,
      @NonNull TextView itemEventDate, @NonNull TextView itemEventIsDj,
      @NonNull TextView itemEventJiangli, @NonNull TextView itemEventPrice,
      @NonNull TextView itemEventUsernameJob, @NonNull TextView itemEventUsernamePhone,
      @NonNull TextView itemOrderDate, @NonNull TextView itemOrderPrice,
      @NonNull TextView itemOrderShare, @NonNull TextView itemOrderTypeTag,
      @NonNull TextView itemOrderUsernameJob, @NonNull TextView itemOrderUsernamePhone,
      @NonNull TextView itemPreviewDetail, @NonNull TextView itemSecondConfirm,
      @NonNull TextView itemTvOrderNum, @NonNull View line, @NonNull View lineSecondConfirm,
      @NonNull LinearLayout llOrderBtn, @NonNull LinearLayout order, @NonNull TextView orderJifen,
      @NonNull TextView orderNumLabel, @NonNull TextView orderPoint, @NonNull TextView orderStatus,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.center = center;
    this.event = event;
    this.eventDetail = eventDetail;
    this.eventOrderLine = eventOrderLine;
    this.eventOrderTag = eventOrderTag;
    this.imgDiamond = imgDiamond;
    this.itemEventDate = itemEventDate;
    this.itemEventIsDj = itemEventIsDj;
    this.itemEventJiangli = itemEventJiangli;
    this.itemEventPrice = itemEventPrice;
    this.itemEventUsernameJob = itemEventUsernameJob;
    this.itemEventUsernamePhone = itemEventUsernamePhone;
    this.itemOrderDate = itemOrderDate;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderShare = itemOrderShare;
    this.itemOrderTypeTag = itemOrderTypeTag;
    this.itemOrderUsernameJob = itemOrderUsernameJob;
    this.itemOrderUsernamePhone = itemOrderUsernamePhone;
    this.itemPreviewDetail = itemPreviewDetail;
    this.itemSecondConfirm = itemSecondConfirm;
    this.itemTvOrderNum = itemTvOrderNum;
    this.line = line;
    this.lineSecondConfirm = lineSecondConfirm;
    this.llOrderBtn = llOrderBtn;
    this.order = order;
    this.orderJifen = orderJifen;
    this.orderNumLabel = orderNumLabel;
    this.orderPoint = orderPoint;
    this.orderStatus = orderStatus;
    this.top = top;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the exact view that bind received, already cast to CardView when the instance was
    // built.
    return rootView;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false yields LayoutParams of the parent's type but returns the
    // CardView root itself. Attaching here would return the parent, which the CardView cast in
    // bind could not accept.
    View root = inflater.inflate(R.layout.item_order_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks straight out of this labeled block to the error path, with id
    // still holding the ID that was not found. The return at the block's end keeps the success
    // path from reaching the throw.
    missingId: {
      id = R.id.center;
      LinearLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      // Because the search stops at the first null, a layout that lacks several of these thirty
      // views reports only one per run. For example, if event and top were both absent, the
      // message would name event.
      id = R.id.event;
      LinearLayout event = rootView.findViewById(id);
      if (event == null) {
        break missingId;
      }

      id = R.id.event_detail;
      BtnView eventDetail = rootView.findViewById(id);
      if (eventDetail == null) {
        break missingId;
      }

      id = R.id.event_order_line;
      View eventOrderLine = rootView.findViewById(id);
      if (eventOrderLine == null) {
        break missingId;
      }

      id = R.id.event_order_tag;
      TextView eventOrderTag = rootView.findViewById(id);
      if (eventOrderTag == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      ImageView imgDiamond = rootView.findViewById(id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.item_event_date;
      TextView itemEventDate = rootView.findViewById(id);
      if (itemEventDate == null) {
        break missingId;
      }

      id = R.id.item_event_is_dj;
      TextView itemEventIsDj = rootView.findViewById(id);
      if (itemEventIsDj == null) {
        break missingId;
      }

      id = R.id.item_event_jiangli;
      TextView itemEventJiangli = rootView.findViewById(id);
      if (itemEventJiangli == null) {
        break missingId;
      }

      id = R.id.item_event_price;
      TextView itemEventPrice = rootView.findViewById(id);
      if (itemEventPrice == null) {
        break missingId;
      }

      id = R.id.item_event_username_job;
      TextView itemEventUsernameJob = rootView.findViewById(id);
      if (itemEventUsernameJob == null) {
        break missingId;
      }

      id = R.id.item_event_username_phone;
      TextView itemEventUsernamePhone = rootView.findViewById(id);
      if (itemEventUsernamePhone == null) {
        break missingId;
      }

      id = R.id.item_order_date;
      TextView itemOrderDate = rootView.findViewById(id);
      if (itemOrderDate == null) {
        break missingId;
      }

      id = R.id.item_order_price;
      TextView itemOrderPrice = rootView.findViewById(id);
      if (itemOrderPrice == null) {
        break missingId;
      }

      id = R.id.item_order_share;
      TextView itemOrderShare = rootView.findViewById(id);
      if (itemOrderShare == null) {
        break missingId;
      }

      id = R.id.item_order_type_tag;
      TextView itemOrderTypeTag = rootView.findViewById(id);
      if (itemOrderTypeTag == null) {
        break missingId;
      }

      id = R.id.item_order_username_job;
      TextView itemOrderUsernameJob = rootView.findViewById(id);
      if (itemOrderUsernameJob == null) {
        break missingId;
      }

      id = R.id.item_order_username_phone;
      TextView itemOrderUsernamePhone = rootView.findViewById(id);
      if (itemOrderUsernamePhone == null) {
        break missingId;
      }

      id = R.id.item_preview_detail;
      TextView itemPreviewDetail = rootView.findViewById(id);
      if (itemPreviewDetail == null) {
        break missingId;
      }

      id = R.id.item_second_confirm;
      TextView itemSecondConfirm = rootView.findViewById(id);
      if (itemSecondConfirm == null) {
        break missingId;
      }

      id = R.id.item_tv_order_num;
      TextView itemTvOrderNum = rootView.findViewById(id);
      if (itemTvOrderNum == null) {
        break missingId;
      }

      // line and lineSecondConfirm are both plain View lookups, so their class is never checked,
      // only their presence.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_second_confirm;
      View lineSecondConfirm = rootView.findViewById(id);
      if (lineSecondConfirm == null) {
        break missingId;
      }

      id = R.id.ll_order_btn;
      LinearLayout llOrderBtn = rootView.findViewById(id);
      if (llOrderBtn == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_jifen;
      TextView orderJifen = rootView.findViewById(id);
      if (orderJifen == null) {
        break missingId;
      }

      id = R.id.order_num_label;
      TextView orderNumLabel = rootView.findViewById(id);
      if (orderNumLabel == null) {
        break missingId;
      }

      id = R.id.order_point;
      TextView orderPoint = rootView.findViewById(id);
      if (orderPoint == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The CardView cast happens here, after every lookup has passed. A missing child is
      // therefore reported before a wrong root type could raise ClassCastException.
      return new ItemOrderLayoutBinding((CardView) rootView, center, event, eventDetail,
          eventOrderLine, eventOrderTag, imgDiamond, itemEventDate, itemEventIsDj, itemEventJiangli,
          itemEventPrice, itemEventUsernameJob, itemEventUsernamePhone, itemOrderDate,
          itemOrderPrice, itemOrderShare, itemOrderTypeTag, itemOrderUsernameJob,
          itemOrderUsernamePhone, itemPreviewDetail, itemSecondConfirm, itemTvOrderNum, line,
          lineSecondConfirm, llOrderBtn, order, orderJifen, orderNumLabel, orderPoint, orderStatus,
          top);
    }
    // Reached only through a break. The saved ID is turned into its package:type/entry name; a
    // missing top view, for example, gives a name ending in id/top.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it surfaces directly at whichever inflate or bind call
    // hit the incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
