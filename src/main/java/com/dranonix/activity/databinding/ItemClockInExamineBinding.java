/*
 * Exposes the views of the item_clock_in_examine layout: a CardView root with twenty-eight named
 * children. These are five layout containers, three plain Views, one BtnView and nineteen
 * TextViews. The inflate overloads inflate the layout without attaching it through the inflater,
 * then pass the root to bind. bind resolves each child with findViewById in a fixed order and
 * hands them all to the private constructor. The first lookup that returns null stops the search
 * and raises NullPointerException carrying that ID's resource name.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.BtnView;

/**
 * Field order, constructor parameter order and lookup order in bind all follow the same sequence.
 * Adding or removing a view means changing all three together.
 */
public final class ItemClockInExamineBinding implements ViewBinding {
    /**
     * The same object bind received, narrowed to CardView and reachable only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout center;

    @NonNull
    public final LinearLayout event;

    /**
     * Typed as the app's BtnView widget. The view with ID event_detail must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BtnView eventDetail;

    /**
     * eventOrderLine, line and lineSecondConfirm are plain Views. Only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View eventOrderLine;

    @NonNull
    public final TextView eventOrderTag;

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

    @NonNull
    public final View line;

    @NonNull
    public final View lineSecondConfirm;

    @NonNull
    public final LinearLayout llOrderBtn;

    @NonNull
    public final LinearLayout order;

    @NonNull
    public final TextView orderNumLabel;

    /**
     * Looked up by R.id.order_point, the same constant ItemAudiBinding uses for its orderPoint.
     * R.id values are shared by name across the module's layouts.
     */
    @NonNull
    public final TextView orderPoint;

    @NonNull
    public final TextView orderStatus;

    /**
     * The only RelativeLayout here; the other containers are LinearLayouts.
     */
    @NonNull
    public final RelativeLayout top;

    /**
     * Twenty-nine positional parameters, most of them TextView. The compiler cannot catch two
     * swapped TextView arguments, so this order must match the call at the end of bind exactly.
     */
    private ItemClockInExamineBinding(@NonNull CardView rootView, @NonNull LinearLayout center,
            @NonNull LinearLayout event, @NonNull BtnView eventDetail, @NonNull View eventOrderLine,
            @NonNull TextView eventOrderTag, @NonNull TextView itemEventDate, @NonNull TextView itemEventIsDj,
            @NonNull TextView itemEventJiangli, @NonNull TextView itemEventPrice,
            @NonNull TextView itemEventUsernameJob, @NonNull TextView itemEventUsernamePhone,
            @NonNull TextView itemOrderDate, @NonNull TextView itemOrderPrice, @NonNull TextView itemOrderShare,
            @NonNull TextView itemOrderTypeTag, @NonNull TextView itemOrderUsernameJob,
            @NonNull TextView itemOrderUsernamePhone, @NonNull TextView itemPreviewDetail,
            @NonNull TextView itemSecondConfirm, @NonNull TextView itemTvOrderNum, @NonNull View line,
            @NonNull View lineSecondConfirm, @NonNull LinearLayout llOrderBtn, @NonNull LinearLayout order,
            @NonNull TextView orderNumLabel, @NonNull TextView orderPoint, @NonNull TextView orderStatus,
            @NonNull RelativeLayout top) {
        this.rootView = rootView;
        this.center = center;
        this.event = event;
        this.eventDetail = eventDetail;
        this.eventOrderLine = eventOrderLine;
        this.eventOrderTag = eventOrderTag;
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
        this.orderNumLabel = orderNumLabel;
        this.orderPoint = orderPoint;
        this.orderStatus = orderStatus;
        this.top = top;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers can use card methods directly.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The caller must attach the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ItemClockInExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockInExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the CardView root and not parent. A
        // non-null parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.item_clock_in_examine, parent, false);
        // When attachToParent is true, parent must be non-null. The root is added as its last
        // child, after inflation and before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockInExamineBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and is reported by its ID.
        int id;
        // Twenty-eight lookups run in field order. If both event_detail and top were missing,
        // event_detail is reported, because it is checked earlier.
        missingId: {
            // Here center must be a LinearLayout, while FragmentOrderListBinding binds the same
            // R.id.center as a RelativeLayout. Each binding's type is fixed by its own layout.
            id = R.id.center;
            LinearLayout center = rootView.findViewById(id);
            if (center == null) {
                break missingId;
            }

            id = R.id.event;
            LinearLayout event = rootView.findViewById(id);
            if (event == null) {
                break missingId;
            }

            id = R.id.event_detail;
            // findViewById checks the root and its descendants and returns the first match it
            // meets. If an ID were duplicated, the earliest view in tree order would be bound.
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

            // Resolved as a plain View, so any widget class carrying the line ID is accepted.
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

            // Reached only after all twenty-eight lookups succeed. The root must be a CardView, or
            // the cast throws ClassCastException before any binding exists.
            return new ItemClockInExamineBinding((CardView) rootView, center, event, eventDetail, eventOrderLine,
                    eventOrderTag, itemEventDate, itemEventIsDj, itemEventJiangli, itemEventPrice, itemEventUsernameJob,
                    itemEventUsernamePhone, itemOrderDate, itemOrderPrice, itemOrderShare, itemOrderTypeTag,
                    itemOrderUsernameJob, itemOrderUsernamePhone, itemPreviewDetail, itemSecondConfirm, itemTvOrderNum,
                    line, lineSecondConfirm, llOrderBtn, order, orderNumLabel, orderPoint, orderStatus, top);
        }
        // Turns the numeric id left by the break into its package:id/entry name. The message then
        // names, for example, item_order_share rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound item, so
        // every field is safe to dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
