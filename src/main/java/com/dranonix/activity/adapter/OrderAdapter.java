/*
 * Binds order list rows that show one of two sections in the same item layout. When an order's
 * type is "1", the row shows the event section with a review tag and a detail button that opens
 * the declaration details screen. Otherwise it shows the order section with a status badge,
 * points, credits and optional buttons. The view fields are overwritten on every bind and so
 * always refer to the row bound most recently; setLabelType writes through one of them. The status
 * helpers map a status string, and for statuses "1" and "5" a check status, to a text, a colour
 * and a background.
 */
package com.dranonix.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.widget.BtnView;
import com.dranonix.common.entity.OrderBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.ListBean, BaseViewHolder> {
    /**
     * These fields are not per-row state: convert reassigns all of them on each bind, so outside
     * convert they point at the views of whichever row was bound last.
     */
    private TextView tvOrderNum;
    private TextView tvOrderUserNameJob;
    private TextView tvOrderUserNamePhone;
    private TextView tvOrderPrice;
    private TextView tvOrderDate;
    private TextView orderStatus;
    private TextView tvOrderDetail;
    private TextView tvOrderTypeTag;
    private View lineSecondConfirm;
    private TextView secondConfirm;
    private TextView orderPoint, orderJiFen;
    private TextView tvShareOrder;//分享
    private TextView tvEventUserNameJob;
    private TextView tvEventTypeTag;
    private TextView tvEventUserNamePhone;
    private TextView tvEventPrice, tvEventDate, tvEventJL, tvIsDJ;
    private TextView eventOrderTag;
    private BtnView eventDetail;
    private LinearLayout llEvent;
    private LinearLayout llOrder;
    private LinearLayout llOrderBtn;


    public OrderAdapter() {
        super(R.layout.item_order_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBean.ListBean item) {
        // Every view is looked up again on each bind because the fields are shared by all rows.
        tvOrderNum = helper.getView(R.id.item_tv_order_num);
        tvOrderUserNameJob = helper.getView(R.id.item_order_username_job);
        tvOrderUserNamePhone = helper.getView(R.id.item_order_username_phone);
        tvOrderPrice = helper.getView(R.id.item_order_price);
        tvOrderDate = helper.getView(R.id.item_order_date);
        orderStatus = helper.getView(R.id.order_status);
        tvOrderDetail = helper.getView(R.id.item_preview_detail);
        tvShareOrder = helper.getView(R.id.item_order_share);
        tvOrderTypeTag = helper.getView(R.id.item_order_type_tag);
        lineSecondConfirm = helper.getView(R.id.line_second_confirm);
        secondConfirm = helper.getView(R.id.item_second_confirm);
        orderPoint = helper.getView(R.id.order_point);
        orderJiFen = helper.getView(R.id.order_jifen);
        //活动报名
        tvEventUserNameJob = helper.getView(R.id.item_event_username_job);
        tvEventTypeTag = helper.getView(R.id.item_event_username_phone);
        tvEventUserNamePhone = helper.getView(R.id.item_event_username_phone);
        tvEventPrice = helper.getView(R.id.item_event_price);
        tvEventDate = helper.getView(R.id.item_event_date);
        tvEventJL = helper.getView(R.id.item_event_jiangli);
        tvIsDJ = helper.getView(R.id.item_event_is_dj);
        eventOrderTag = helper.getView(R.id.event_order_tag);
        llEvent = helper.getView(R.id.event);
        llOrder = helper.getView(R.id.order);
        llOrderBtn = helper.getView(R.id.ll_order_btn);
        eventDetail = helper.getView(R.id.event_detail);
        ImageView imgDiamond = helper.getView(R.id.imgDiamond);
        // The order type and order type id are compared with equals called on the values
        // themselves, so both must be non-null for the row to bind.
        tvOrderTypeTag.setBackgroundResource(item.getOrderType().equals("1") ? R.drawable.shape_order_type_green : R.drawable.shape_order_blue);
        tvOrderTypeTag.setText(item.getOrderType().equals("1") ? "活动报单" : "大单直报");
        tvOrderTypeTag.setTextColor(item.getOrderType().equals("1") ? Color.parseColor("#008755") : Color.parseColor("#007AFF"));
        // Clears any pending or finished image load first, so a recycled row shows no logo left
        // over from its previous order.
        GlideApp.with(mContext).clear(imgDiamond);
        // A logo is loaded only when the type id is neither "0" nor "1" and a logo path is
        // present.
        if (!item.getOrder_type_id().equals("0") && !item.getOrder_type_id().equals("1")) {
            if (!TextUtils.isEmpty(item.getOrder_type_logo())) {
                GlideApp
                        .with(mContext)
                        .load(ImgURLUtil.createImgURL(item.getOrder_type_logo(), ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4.0F), 0))
                        .into(imgDiamond);
            }
        }
        // An empty sold price shows as "￥0"; otherwise the price is prefixed, so "12.5" becomes
        // "￥12.5".
        String rmb = TextUtils.isEmpty(item.getSoldPrice()) ? "￥0" : "￥" + item.getSoldPrice();

        // Users in the process role have the share button hidden.
        if (RolePermissionsUtils.isProcess()) {
            helper.getView(R.id.item_order_share).setVisibility(View.GONE);
        }
        // Type "1" rows show the event section and hide the order section, its buttons, its status
        // badge and its divider; the else branch sets the opposite visibility for each of these
        // views.
        if (item.getOrderType().equals("1")) {
            llEvent.setVisibility(View.VISIBLE);
            eventDetail.setVisibility(View.VISIBLE);
            eventOrderTag.setVisibility(View.VISIBLE);
            llOrder.setVisibility(View.GONE);
            llOrderBtn.setVisibility(View.GONE);
            orderStatus.setVisibility(View.GONE);
            helper.getView(R.id.line).setVisibility(View.GONE);
            helper.getView(R.id.event_order_line).setVisibility(View.VISIBLE);
            // Must run after eventOrderTag has been assigned above, because setLabelType writes to
            // that field.
            setLabelType(item.getOrderStatus());

            tvEventUserNameJob.setText(item.getRealname() + " " + item.getJobtitle());
            tvEventUserNamePhone.setText(item.getCustomerName() + " " + item.getCustomerPhone());
            tvEventPrice.setText(rmb);
            tvEventDate.setText(item.getCreateTime());
            // The reward amount uses the same empty-means-"￥0" rule as the sold price.
            String djStr = "￥0";
            if (!TextUtils.isEmpty(item.getRewardsPrice())) {
                djStr = "￥" + item.getRewardsPrice();
            }
            tvEventJL.setText(djStr);
            // An isRewards value of "1" picks the first label and any other value picks the
            // second; the value must be non-null.
            tvIsDJ.setText(item.getIsRewards().equals("1") ? "已兑换" : "未兑奖");
            eventDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the declaration details screen through ARouter with this order's id,
                    // and passes a LoginNavigationCallback as the navigation callback.
                    ARouter.getInstance().build("/activity/DeclarationDetailsActivity")
                            .withString("order_id", item.getId())
                            .navigation(mContext,new LoginNavigationCallback());
                }
            });
        } else {
            llOrder.setVisibility(View.VISIBLE);
            llOrderBtn.setVisibility(View.VISIBLE);
            orderStatus.setVisibility(View.VISIBLE);
            llEvent.setVisibility(View.GONE);
            eventDetail.setVisibility(View.GONE);
            eventOrderTag.setVisibility(View.GONE);
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
            helper.getView(R.id.event_order_line).setVisibility(View.GONE);

            // Text, background and colour all come from the same pair of order status and manager
            // check status, so the three helpers below must agree on which statuses they group
            // together.
            orderStatus.setText(getOrderStatusText(item.getOrderStatus(), item.getManager_check_status()));
            orderStatus.setBackgroundResource(getOrderStatusBg(item.getOrderStatus(), item.getManager_check_status()));
            orderStatus.setTextColor(Color.parseColor(getOrderStatusColor(item.getOrderStatus(), item.getManager_check_status())));
            tvOrderNum.setText(item.getOrderNumber());
            tvOrderUserNameJob.setText(item.getRealname() + " " + item.getJobtitle());
            tvOrderUserNamePhone.setText(item.getCustomerName() + " " + item.getCustomerPhone());
            tvOrderPrice.setText(rmb);
            tvOrderDate.setText(item.getCreateTime());
            // Points are shown only when the value is non-empty, parses to an integer above zero,
            // and the user is not in the process role; Integer.parseInt throws for a value that is
            // not a plain integer, such as "1.5".
            if (!TextUtils.isEmpty(item.getPoint()) && Integer.parseInt(item.getPoint()) > 0 && !RolePermissionsUtils.isProcess()) {
                orderPoint.setVisibility(View.VISIBLE);
                orderPoint.setText("已获得" + item.getPoint() + "京东值");
            } else {
                orderPoint.setText("已获得0京东值");
            }
            // Credits follow the same rule as points but have no role check, so "30" shows the
            // 30-credit text and an empty value shows the zero text.
            if (!TextUtils.isEmpty(item.getJifen()) && Integer.parseInt(item.getJifen()) > 0) {
                orderJiFen.setVisibility(View.VISIBLE);
                orderJiFen.setText("已获得" + item.getJifen() + "积分");
            } else {
                orderJiFen.setText("已获得0积分");
            }

            // The second-confirm button and its divider appear only when isSecondCheck is "1" and
            // the user is not in the process role.
            if (item.getIsSecondCheck().equals("1") && !RolePermissionsUtils.isProcess()) {
                lineSecondConfirm.setVisibility(View.VISIBLE);
                secondConfirm.setVisibility(View.VISIBLE);
            } else {
                lineSecondConfirm.setVisibility(View.GONE);
                secondConfirm.setVisibility(View.GONE);
            }
            // Child clicks on detail, share and second confirm are registered only for order-type
            // rows; event rows use the direct listener set above.
            helper.addOnClickListener(R.id.item_preview_detail);
            helper.addOnClickListener(R.id.item_order_share);
            helper.addOnClickListener(R.id.item_second_confirm);
        }


    }

    /**
     * Statuses "2"/"6" and "3"/"7" each share one background, and every other status falls back to
     * the same background whatever the check status is.
     */
    private int getOrderStatusBg(String status, String checkStatus) {
        switch (status) {
            case "2":
            case "6":
                return R.mipmap.img_bg_tg;
            case "3":
            case "7":
                return R.mipmap.img_bg_jj;
            case "1":
            case "5":
                // Every branch of this inner switch returns the same image, so the check status
                // does not change the background.
                switch (checkStatus) {
                    case "1":
                    case "2":
                    case "3":
                    default:
                        return R.mipmap.img_bg_sh;
                }
            default:
                return R.mipmap.img_bg_sh;
        }
    }

    /**
     * Colours are grouped like the backgrounds: one for "2"/"6", one for "3"/"7", and one for
     * everything else.
     */
    private String getOrderStatusColor(String status, String checkStatus) {
        switch (status) {
            case "2":
            case "6":
                return "#2BA65C";
            case "3":
            case "7":
                return "#EE463C";
            case "1":
            case "5":
                switch (checkStatus) {
                    case "1":
                    case "2":
                    case "3":
                    default:
                        return "#004DB9";
                }
            default:
                return "#004DB9";
        }
    }

    /**
     * Statuses "1" and "5" also read the check status: "1" and "2" pick two distinct waiting texts
     * and any other value gives a generic in-review text. An unknown status returns an empty
     * string.
     */
    private String getOrderStatusText(String status, String checkStatus) {
        switch (status) {
            case "2":
                return "审核通过";
            case "6":
                return "二次报单审核通过";
            case "3":
                return "审核拒绝";
            case "7":
                return "二次报单审核拒绝";
            case "1":
                // The check status is read only for statuses "1" and "5", so it must be non-null
                // only for those two statuses.
                if (checkStatus.equals("1")) {
                    return "待省区审核";
                } else if (checkStatus.equals("2")) {
                    return "待总部审核";
                } else {
                    return "审核中";
                }
            case "5":
                if (checkStatus.equals("1")) {
                    return "二次待省区审核";
                } else if (checkStatus.equals("2")) {
                    return "二次待总部审核";
                } else {
                    return "二次报单审核中";
                }
            default:
                return "";
        }
    }

    /**
     * Styles eventOrderTag, the view of the row bound most recently: "2" gives green approved
     * styling, "3" red rejected styling, and any other value, such as "1", the orange pending
     * styling.
     */
    public void setLabelType(String eventCheckStatus) {
        String text;
        int drawableId;
        String color;
        switch (eventCheckStatus) {
            case "2":
                drawableId = R.drawable.shape_order_type_green;
                text = "审核通过";
                color = "#008755";
                break;
            case "3":
                drawableId = R.drawable.bg_fff5f5_3;
                text = "审核不通过";
                color = "#FF453B";
                break;
            default:
                drawableId = R.drawable.bg_fff3e5_3;
                text = "待审核";
                color = "#FF920E";
                break;
        }
        eventOrderTag.setText(text);
        eventOrderTag.setTextColor(Color.parseColor(color));
        eventOrderTag.setBackgroundResource(drawableId);
    }
}
