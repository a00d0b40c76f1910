/*
 * Renders the sections of an event detail screen as a multi-type list, choosing a layout from each
 * EventsInfoBean's item type as registered in the constructor. convert first collapses placeholder
 * or missing items, then a switch fills the section: basic info with status badges, conversion or
 * declaration progress, card progress, PK ranking bars, a reservation prompt, or sections that
 * only need a click target. Which buttons appear is decided by RolePermissionsUtils checks on the
 * item. Clicks are only registered here through addOnClickListener and are handled by the
 * adapter's child-click listener. The progress sections share setProgress, which fills the bar and
 * slides its percentage bubble after layout.
 */
package com.dranonix.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.widget.BtnView;
import com.dranonix.activity.widget.LabelTextView;
import com.dranonix.activity.widget.PKProgressView3;
import com.dranonix.common.entity.EventPkInfoBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DetailAdapter extends BaseMultiItemQuickAdapter<EventsInfoBean, BaseViewHolder> {

    /**
     * Pixel sizes are computed once at construction. margin16 offsets the progress bubble, and
     * contentWidth (screen width less 12dp on each side) is the right limit the bubble may reach.
     */
    private int margin12 = DisplayUtil.dp2px(12f);
    private int margin16 = DisplayUtil.dp2px(16f);
    private int contentWidth = DisplayUtil.getScreenWidth() - margin12 * 2;

    public DetailAdapter() {
        // Starts from an empty list; sections are supplied later through the base adapter's data
        // methods.
        super(new ArrayList<EventsInfoBean>());

        // The item's type value selects the layout. Types 1 and 2 share one layout and differ only
        // in the fields, labels and permissions that convert applies.
        addItemType(3, R.layout.layout_item_activity_detail_3);
        addItemType(2, R.layout.layout_item_activity_detail_2);
        addItemType(1, R.layout.layout_item_activity_detail_2);
        addItemType(0, R.layout.layout_item_activity_detail);

        addItemType(4, R.layout.layout_item_activity_detail_4);
        addItemType(5, R.layout.layout_item_activity_detail_5);
        addItemType(6, R.layout.layout_item_activity_detail_6);
        addItemType(7, R.layout.layout_item_activity_detail_7);

        addItemType(8, R.layout.layout_item_activity_detail_8);
        addItemType(9, R.layout.layout_item_detail_empty);
        // Type -1 is the placeholder row that convert collapses before reaching the switch.
        addItemType(-1, R.layout.layout_item_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventsInfoBean item) {
        // Not every layout contains fl_content, so this lookup can return null. When it exists and
        // the row has no item or is the -1 placeholder, the content is hidden and binding stops
        // before any field is read.
        View flContent = helper.getView(R.id.fl_content);
        if (flContent != null && (item == null || helper.getItemViewType() == -1)) {
            flContent.setVisibility(View.GONE);
            return;
        }
        switch (helper.getItemViewType()) {


            case 0: {//活动详情    基本信息
                ImageView iv_detail = helper.getView(R.id.iv_detail);
                //活动封面
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(item.getEvents_preview(), ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                        .into(iv_detail);

                ((LabelTextView) helper.getView(R.id.tv_state1)).setLabelType(5, item.getEventLabelByType());
                //活动进展
                int dStatus = item.getEvent_status();

                helper.setText(R.id.tv_title, item.getEvents_name())//标题
                        .setText(R.id.tv_registration_time, item.getEvents_organization_start_time() + "-" + item.getEvents_organization_end_time())//报名
                        .setText(R.id.tv_activity_time, item.getEvents_start_time() + "-" + item.getEvents_end_time())//活动
                        .setVisible(R.id.tv_time2, !TextUtils.isEmpty(item.getEvents_start_time()))
                        .setText(R.id.tv_state2, item.getEventsFormalityLabel())//状态
                        .setText(R.id.tv_state3, item.getEventDStatus())//状态2
                        .setTextColor(R.id.tv_state3, Color.parseColor(getEventDStatusColor(dStatus)))
                        .setBackgroundRes(R.id.iv_label3, getEventDStatusBg(dStatus))
                        .setBackgroundRes(R.id.iv_join_status, getJoinStatusBg(item.getIs_join()))
                        .addOnClickListener(R.id.ll_btn_1)
                        .addOnClickListener(R.id.ll_btn_2)
                        .addOnClickListener(R.id.ll_btn_3);

                // The join badge appears only for status "1" or "3". For any other value
                // getJoinStatusBg returns 0, but the view is hidden in that case.
                helper.getView(R.id.iv_join_status).setVisibility(showJoinStatusBg(item.getIs_join()) ? View.VISIBLE : View.GONE);

                BtnView downloadView = helper.getView(R.id.ll_btn_3);//物料下载
                boolean showDonwload = item.hasMaterial();
                downloadView.setVisibility(showDonwload ? View.VISIBLE : View.GONE);
                downloadView.setText("物料下载")
                        .setIcon(R.mipmap.icon_download);

                BtnView previewView = helper.getView(R.id.ll_btn_2);//活动预览
                previewView.setText("活动预览")
                        .setIcon(R.mipmap.icon_preview);
                // The preview button gets its text and icon but is always hidden, so only download
                // and registration decide whether the button row is shown.
                previewView.setVisibility(View.GONE);

                //报名情况
                BtnView registrationView = helper.getView(R.id.ll_btn_1);
                boolean showRegistration = RolePermissionsUtils.showRegistrationStatus(item);
                registrationView.setVisibility(showRegistration ? View.VISIBLE : View.GONE);

                // The surrounding button row collapses when neither download nor registration is
                // visible.
                helper.getView(R.id.ll_btn).setVisibility((showDonwload || showRegistration) ? View.VISIBLE : View.GONE);
            }
            break;

            case 1: {//活动成交进度
                BtnView btnView = helper.getView(R.id.ll_write_off);
                // Only one action occupies ll_write_off. The conversion-target button takes
                // priority over write-off, and the slot disappears when neither permission holds.
                if (RolePermissionsUtils.showConversionTarget(item)) {
                    btnView.setVisibility(View.VISIBLE);
                    btnView.setText("转化目标")
                            .setIcon(R.mipmap.icon_decl_target);
                } else if (RolePermissionsUtils.showWriteOff(item)) {
                    btnView.setVisibility(View.VISIBLE);
                    btnView.setText("核销")
                            .setIcon(R.mipmap.icon_write_off);
                } else {
                    btnView.setVisibility(View.GONE);
                }

                BtnView btnRecord = helper.getView(R.id.ll_conversion_record);
                btnRecord.setText("转化记录")
                        .setIcon(R.mipmap.icon_cv_record);
                btnRecord.setVisibility(RolePermissionsUtils.showConversionRecord(item) ? View.VISIBLE : View.GONE);

                // The target label, value and unit appear only when the item has a convert target.
                // The achieved count and the progress text are always set.
                helper.setText(R.id.detail_title2, "活动成交进度")
                        .setImageResource(R.id.iv_detail, R.mipmap.icon_conversion)//大图标
                        .addOnClickListener(R.id.ll_write_off)
                        .addOnClickListener(R.id.ll_conversion_record)
                        .setText(R.id.tv_tip1, "已转化")
                        .addOnClickListener(R.id.ll_write_off)
                        .setText(R.id.tv_value, item.getThen_convert_num())
                        .setText(R.id.tv_tip2, "转化目标")
                        .setVisible(R.id.tv_tip2, item.hasConvertNum())
                        .setText(R.id.tv_value2, item.getConvert_num())
                        .setVisible(R.id.tv_value2, item.hasConvertNum())
                        .setText(R.id.tv_value_unit, "单")
                        .setText(R.id.tv_value2_unit, "单")
                        .setVisible(R.id.tv_value2_unit, item.hasConvertNum())
                        .setText(R.id.tv_progress, getRealProgressText(item.getThenConvertProgress()));

                // Without a target, setProgress hides the bar and its bubble.
                setProgress(item.hasConvertNum(), helper, item.getThenConvertProgress());
            }
            break;

            case 2: {//报单金额进度
                BtnView btnView = helper.getView(R.id.ll_write_off);
                btnView.setText("报单目标")
                        .setIcon(R.mipmap.icon_decl_target);
                if (RolePermissionsUtils.showDeclarationTarget(item)) {
                    btnView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the row does not
                    // reflow when the target action is not permitted.
                    btnView.setVisibility(View.INVISIBLE);
                }

                BtnView btnRecord = helper.getView(R.id.ll_conversion_record);
                btnRecord.setText("报单记录")
                        .setIcon(R.mipmap.icon_decl_record);
                btnRecord.setVisibility(RolePermissionsUtils.showDeclarationRecord(item) ? View.VISIBLE : View.GONE);

                helper.setText(R.id.detail_title2, "报单金额进度")
                        .setImageResource(R.id.iv_detail, R.mipmap.icon_indicator)
                        .addOnClickListener(R.id.ll_write_off)
                        .addOnClickListener(R.id.ll_conversion_record)
                        .setText(R.id.tv_tip1, "已报单")
                        .setText(R.id.tv_tip2, "报单目标")
                        .setVisible(R.id.tv_tip2, item.hasOrderPriceNum())
                        .setText(R.id.tv_value, item.getThen_order_price_num())
                        .setText(R.id.tv_value2, item.getOrder_price_num())
                        .setVisible(R.id.tv_value2, item.hasOrderPriceNum())
                        .setText(R.id.tv_value_unit, "元")
                        .setText(R.id.tv_value2_unit, "元")
                        .setVisible(R.id.tv_value2_unit, item.hasOrderPriceNum())
                        .setText(R.id.tv_progress, getRealProgressText(item.getThenOrderPriceProgress()));

                setProgress(item.hasOrderPriceNum(), helper, item.getThenOrderPriceProgress());
            }
            break;

            case 3: {//报单组件
                helper.addOnClickListener(R.id.btn_conversion_record)
                        .setText(R.id.tv_progress, getRealProgressText(item.getCardsProgress()));
                // Card progress has no target check and always shows the bar.
                setProgress(true, helper, item.getCardsProgress());
            }
            break;

            case 4: {//pk排名
                PKProgressView3 progressView3 = helper.getView(R.id.v_pk_progress);
                progressView3.setVisibility(View.VISIBLE);
                ArrayList<EventPkInfoBean> pkList = item.getEventPkList();
                // PKProgressView3 takes three slots. With three or more entries, the first three
                // fill the slots in order. With two, they go to slots one and three, and the
                // middle slot gets 0 and an empty name. With one, only the first slot is filled.
                // With none, the view is hidden. Entries past the third are ignored.
                if (pkList.size() > 2) {
                    progressView3.setProgress(pkList.get(0).getProgress(),
                            pkList.get(1).getProgress(),
                            pkList.get(2).getProgress());

                    progressView3.setText(pkList.get(0).getLevel_name(),
                            pkList.get(1).getLevel_name(),
                            pkList.get(2).getLevel_name());
                } else if (pkList.size() > 1) {
                    progressView3.setProgress(pkList.get(0).getProgress(),
                            0,
                            pkList.get(1).getProgress());

                    progressView3.setText(pkList.get(0).getLevel_name(),
                            "",
                            pkList.get(1).getLevel_name());
                } else if (pkList.size() > 0) {
                    progressView3.setProgress(pkList.get(0).getProgress(),
                            0, 0);

                    progressView3.setText(pkList.get(0).getLevel_name(),
                            "",
                            "");
                } else {
                    progressView3.setVisibility(View.GONE);
                }

                helper.addOnClickListener(R.id.v_pk_progress);
            }
            break;

            case 5: {//活动预约
                // The prompt embeds the event name in a question; the confirm and cancel choices
                // go to the adapter's child-click listener.
                helper.setText(R.id.tv_tip1, "是否参加" + item.getEvents_name() + "?")
                        .addOnClickListener(R.id.btn_sure)
                        .addOnClickListener(R.id.btn_cancel);
            }
            break;

            case 6: {//核对
                helper.addOnClickListener(R.id.btn_check);
            }
            break;

            case 7: {
                helper.addOnClickListener(R.id.btn_pk);
            }
            break;

            case 8: {
                helper.addOnClickListener(R.id.detail_title8);
            }
            break;

            case 9: {
            }
            break;

            // Any other type hides fl_content through the helper, and the null-checked call
            // repeats this directly on the view found at the top.
            default: {
                helper.setVisible(R.id.fl_content, false);
                if (flContent != null) {
                    flContent.setVisibility(View.GONE);
                }
            }
            break;
        }
    }

    /**
     * Exact 100 and 0 are special-cased because concatenating a float prints a decimal, so 100f
     * would read "100.0%". Other values keep their float form, so 37.5f gives "37.5%".
     */
    private String getRealProgressText(float progress) {
        if (progress == 100f) {
            return "100%";
        } else if (progress == 0f) {
            return "0%";
        } else {
            return progress + "%";
        }
    }

    /**
     * Shows or hides the bar and its bubble ll_progress, then positions the bubble over the bar's
     * fill point.
     */
    private void setProgress(boolean isShow, BaseViewHolder helper, float progress) {
        ProgressBar prb = helper.getView(R.id.prb);
        View tvProgress = helper.getView(R.id.ll_progress);
        if (!isShow) {
            prb.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);
            return;
        }
        prb.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);

        // Values above 100 are capped before use; negative values pass through unchanged.
        final float finalProgress = progress > 100 ? 100 : progress;

        // Posting to the view defers the work until after layout, when getWidth returns measured
        // sizes; before layout both widths would be 0.
        tvProgress.post(() -> {
            prb.setProgress((int) finalProgress);
            int prbWidth = prb.getWidth();
            int progressWidth = tvProgress.getWidth();

            // The bubble is centred on the fill point and shifted by margin16. Example: a 300px
            // bar at 50% progress with a 60px bubble and margin16 of 48px gives 150 - 30 + 48 =
            // 168.
            int leftMarn = (int) (prbWidth * Math.min(100, finalProgress) * 1f / 100) - (progressWidth / 2) + margin16;
            //限制边界的进度
            leftMarn = Math.min(leftMarn, contentWidth - progressWidth);
            leftMarn = Math.max(0, leftMarn);
            // The cast requires ll_progress to sit directly inside a RelativeLayout in every
            // progress layout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvProgress.getLayoutParams();
            lp.setMargins(leftMarn, 0, 0, 0);
            tvProgress.setLayoutParams(lp);
        });
    }

    /**
     * Maps the status to the badge background; 1, 2 and any unlisted value share
     * icon_be_effective.
     */
    private int getEventDStatusBg(int e_status) {
        switch (e_status) {
            case 5:
                return R.mipmap.icon_expiration;//已结束
            case 4:
                return R.mipmap.icon_take_effect;
            case 3:
                return R.mipmap.icon_ing;
            case 1:
            case 2:
            default: {
                return R.mipmap.icon_be_effective;
            }
        }
    }

    /**
     * Join status arrives as a string. TextUtils.equals treats null as unequal to both codes, so a
     * null status hides the badge.
     */
    private boolean showJoinStatusBg(String s) {
        return TextUtils.equals("1", s)
                || TextUtils.equals("3", s);
    }

    private int getJoinStatusBg(String s) {
        if (TextUtils.equals("1", s)) {
            return R.mipmap.icon_join;
        } else if (TextUtils.equals("3", s)) {
            return R.mipmap.icon_no_join;
        } else {
            return 0;
        }
    }

    /**
     * The returned hex string is parsed by Color.parseColor at the call site. Statuses 1 and 2
     * share one colour, and unlisted statuses fall back to white.
     */
    private String getEventDStatusColor(int e_status) {
        switch (e_status) {
            case 5:
                return "#9D9FA7";//已结束
            case 4:
                return "#0D8D5E";
            case 3:
                return "#1677FF";
            case 1:
            case 2:
                return "#FB9A0E";
            default:
                return "#FFFFFF";
        }
    }
}
