/*
 * Binds customer user rows for a SelectorAdapter that reports no multiple choice. Each row loads
 * the head image through Glide with the small-image option and shows the real name. The job title
 * is shown only when it is non-empty, and the checkbox is ticked when the selection contains the
 * item.
 */
package com.dranonix.common.widget;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.adapter.SelectorAdapter;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class CustomerUserAdapter extends SelectorAdapter<CustomerUserBean> {

    public CustomerUserAdapter() {
        super(R.layout.item_customer_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerUserBean item) {
        CircleImageView iv_head = helper.itemView.findViewById(R.id.iv_head);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.headimg)).applyImgSmall().into(iv_head);
        helper.setText(R.id.tv_realname, item.realname);
        if (TextUtils.isEmpty(item.jobtitle)) {
            // An empty job title hides the title view but keeps its space, since setVisible(false)
            // makes it invisible rather than gone.
            helper.setVisible(R.id.tv_titles, false);
        } else {
            helper.setVisible(R.id.tv_titles, true);
            helper.setText(R.id.tv_titles, item.jobtitle);
        }
        helper.setChecked(R.id.checkbox, selectorContains(item));
        // Logs each bound row's name and whether it is selected, under the class name as tag.
        Log.d("CustomerUserAdapter", "realname:" + item.realname + "-" + selectorContains(item));
    }

    @Override
    public boolean hasMultipleChoice() {
        return false;
    }
}
