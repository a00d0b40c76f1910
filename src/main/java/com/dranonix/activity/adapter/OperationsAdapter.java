/*
 * Binds a list of EventsBean cards, each showing a preview image, title, registration and activity
 * time ranges, status labels, a join badge and action buttons. One draft flag, shared by every
 * row, switches the cards between a normal layout with a status badge and share button and a draft
 * layout with a draft label and edit button. Taps on the card and its buttons are registered as
 * child clicks for the owning screen to handle.
 */
package com.dranonix.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.widget.BtnView;
import com.dranonix.activity.widget.LabelTextView;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OperationsAdapter extends BaseQuickAdapter<EventsBean, BaseViewHolder> {
    private boolean isDraft;

    public OperationsAdapter() {
        super(R.layout.layout_item_activity_detail);
    }

    /**
     * Only convert reads this flag, so it changes only rows that are bound after the call.
     */
    public void setDraft(boolean isDraft) {
        this.isDraft = isDraft;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventsBean o) {
        ImageView view = helper.getView(R.id.iv_detail);
        // Loads the preview image through the image URL helper with 4 dp rounded corners.
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(o.getEvents_preview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4.0F), 0))
                .into(view);
        LabelTextView tvState1 = helper.getView(R.id.tv_state1);
        tvState1.setLabelType(5, o.getEventLabelByType());

        int formalityStatus = o.getEvents_status();
        // Draft rows hide the status badge and show the draft label instead; normal rows do the
        // reverse.
        helper.getView(R.id.iv_label3).setVisibility(isDraft ? View.GONE : View.VISIBLE);
        LabelTextView tvState4 = helper.getView(R.id.tv_state4);
        tvState4.setLabelType(5, "草稿箱");
        tvState4.setVisibility(isDraft ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_title, o.getEvents_name())
                .setText(R.id.tv_registration_time, TextUtils.equals("3", o.getEvents_type()) ? "-" :
                        o.getEvents_organization_start_time() + "-" + o.getEvents_organization_end_time())
                .setText(R.id.tv_activity_time, o.getEvents_start_time() + "-" + o.getEvents_end_time())
                .setVisible(R.id.tv_time2, !TextUtils.isEmpty(o.getEvents_start_time()))
                .setText(R.id.tv_state2, o.getEventsFormalityLabel())
                .setVisible(R.id.iv_label3, !isDraft)
                .setVisible(R.id.tv_state3, !isDraft)
                .setText(R.id.tv_state3, o.getEventStatus())
                .setTextColor(R.id.tv_state3, Color.parseColor(getEventDStatusColor(formalityStatus)))
                .setBackgroundRes(R.id.iv_label3, getEventDStatusBg(formalityStatus))
                .setBackgroundRes(R.id.iv_join_status, getJoinStatusBg(o.getIs_join()))
                .addOnClickListener(R.id.root_view)
                .addOnClickListener(R.id.ll_btn_2)
                .addOnClickListener(R.id.ll_btn_3)
                .addOnClickListener(R.id.ll_btn_4);
        // The join badge is visible only for join states "1" and "3", which are the two states
        // that have an image in getJoinStatusBg.
        helper.getView(R.id.iv_join_status).setVisibility(showJoinStatusBg(o.getIs_join()) ? View.VISIBLE : View.GONE);
        BtnView btn3 = helper.getView(R.id.ll_btn_3);
        if (!isDraft) {
            RolePermissionsUtils.showShareBtn(o.getEvents_status());
        }
        // The third button becomes an edit action in draft mode and a share action otherwise.
        btn3.setText(isDraft ? "编辑" : "活动分享")
                .setIcon(isDraft ? R.mipmap.icon_card_edit_gray : R.mipmap.icon_event_sharing);
        BtnView btn2 = helper.getView(R.id.ll_btn_2);
        // The manage button appears only for events whose isManage() returns true.
        btn2.setVisibility(o.isManage() ? View.VISIBLE : View.GONE);
        btn2.setText("管理")
                .setIcon(R.mipmap.icon_administration);
    }

    private boolean showJoinStatusBg(String isJoin) {
        return TextUtils.equals("1", isJoin) || TextUtils.equals("3", isJoin);
    }

    /**
     * Any join state other than "1" or "3" returns 0; setBackgroundResource(0) clears the
     * background, and the badge is hidden in that case anyway.
     */
    private int getJoinStatusBg(String isJoin) {
        if (TextUtils.equals("1", isJoin)) {
            return R.mipmap.icon_join;
        } else if (TextUtils.equals("3", isJoin)) {
            return R.mipmap.icon_no_join;
        } else {
            return 0;
        }
    }

    /**
     * Statuses 3, 4 and 5 each have their own badge image; every other status, including 1 and 2,
     * falls back to the default image.
     */
    private int getEventDStatusBg(int status) {
        switch (status) {
            case 4:
                return R.mipmap.icon_take_effect;
            case 5:
                return R.mipmap.icon_expiration;
            case 3:
                return R.mipmap.icon_ing;
            default:
                return R.mipmap.icon_be_effective;
        }
    }

    /**
     * Statuses 1 and 2 share one colour, and any status outside 1 to 5 gets white text.
     */
    private String getEventDStatusColor(int status) {
        switch (status) {
            case 1:
            case 2:
                return "#FB9A0E";
            case 4:
                return "#0D8D5E";
            case 5:
                return "#9D9FA7";
            case 3:
                return "#1677FF";
            default:
                return "#FFFFFF";
        }
    }
}
