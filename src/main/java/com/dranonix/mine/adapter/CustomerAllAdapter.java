/*
 * Binds customer rows for a selectable list. In action mode a checkbox replaces the phone number
 * and mirrors the selection kept by SelectorAdapter; outside it the phone shows. Each row carries
 * tags for new versus returning, public versus private, an optional channel and a visit-count
 * label. hasMultipleChoice returns false.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.SelectorAdapter;
import com.dranonix.common.entity.CustomerAllBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.mine.R;

public class CustomerAllAdapter extends SelectorAdapter<CustomerAllBean> {

    /**
     * Set by the host; the setter does not refresh rows, so the caller must notify the adapter for
     * visible rows to switch mode.
     */
    private boolean isActionMode=false;

    private boolean isMine=false;

    public CustomerAllAdapter() {
        super(R.layout.item_customer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAllBean item) {

        Log.i("CustomerAllAdapter","channelName:"+item.channel_name+" customer_name:"+item.customer_name);

        helper.setText(R.id.tv_name,item.customer_name);
        helper.setText(R.id.tv_archivist_value,String.format("%s %s",item.jobtitle,item.doc_user_realname));

        CheckBox checkBox=helper.getView(R.id.checkbox);
        checkBox.setVisibility(isActionMode?View.VISIBLE:View.GONE);
        // The checked state comes from selectorContains, not from the view, so a recycled row
        // never carries over another item's tick.
        helper.setChecked(R.id.checkbox,selectorContains(item));
        helper.setText(R.id.tv_phone,item.tel);
        helper.getView(R.id.tv_phone).setVisibility(isActionMode?View.GONE:View.VISIBLE);

        TextView tv_is_new=helper.getView(R.id.tv_customer_new);
        tv_is_new.setText("1".equals(item.is_new)?"新客户":"老客户");
        // is_new "1" both labels the row as new and marks the view selected; any other value, null
        // included, reads as a returning customer.
        tv_is_new.setSelected("1".equals(item.is_new));

        TextView tv_channel=helper.getView(R.id.tv_channel);
        if(TextUtils.isEmpty(item.channel_name)){
            tv_channel.setVisibility(View.GONE);
        }else{
            tv_channel.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_channel,item.channel_name);

        }

        String recordTime=getRecordText(item.record_time_type);
        if(!TextUtils.isEmpty(recordTime)){
            helper.setText(R.id.tv_record,recordTime);
            helper.setVisible(R.id.tv_record,true);
        }else{
            helper.setVisible(R.id.tv_record,false);
        }

        TextView tv_status = helper.getView(R.id.tv_status);
        // Full opacity only when the logged-in user's id equals sell_user_id, otherwise dimmed to
        // 0.4; a null user id from the login bean would throw here.
        tv_status.setAlpha(LoginManager.get().getLoginBean().getUser_id().equals(item.sell_user_id) ? 1.f : 0.4f);
        tv_status.setText("1".equals(item.is_public)?"公开":"私密");
        tv_status.setSelected("1".equals(item.is_public));

        helper.addOnClickListener(R.id.tv_tel);
    }

    /**
     * Maps "1", "2" and "3" to one, two and many store visits; any other value returns null, and
     * the caller then hides tv_record.
     */
    private String getRecordText(String recordTime){
        if("1".equals(recordTime)){
            return "一次进店";
        }else if("2".equals(recordTime)){
            return "二次进店";
        }else if("3".equals(recordTime)){
            return "多次进店";
        }else{
            return null;
        }
    }

    public void setActionMode(boolean actionMode) {
        isActionMode = actionMode;
    }

    public boolean getActionMode(){
        return isActionMode;
    }

    @Override
    public boolean hasMultipleChoice() {
        return false;
    }

    public void setIsMine(boolean isMine){
        this.isMine=isMine;
    }
}
