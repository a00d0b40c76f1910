/*
 * Binds AttrBean rows for a RecyclerView. Each row shows a small icon loaded from the bean's image
 * path, the attribute name, and one line listing the names of its sub-attributes.
 */
package com.dranonix.casus.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class AttrAdapter extends BaseViewAdapter<AttrBean> {

    public AttrAdapter() {
        super(R.layout.item_case_attr);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttrBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getImg_path()))
                .applyImgSmall()
                .into(iv_icon);

        helper.setText(R.id.tv_name, item.getAttr_name());

        // The 、 separator goes only between entries, so sub-attributes a, b, c read "a、b、c", and a
        // null or empty list leaves the line blank.
        String params = "";
        if (item.getSattr_data() != null && !item.getSattr_data().isEmpty()) {
            for (AttrBean.Slist slist : item.getSattr_data()) {
                if (!TextUtils.isEmpty(params)) {
                    params = params + "、";
                }
                params = params + slist.getAttr_name();
            }
        }
        helper.setText(R.id.tv_param, params);
    }
}
