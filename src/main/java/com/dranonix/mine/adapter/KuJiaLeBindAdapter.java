/*
 * Lists importable designs, each with a rounded-top cover image, a city and name label, a bind
 * button and a detail link. A design counts as bound when its design_id is in the ids list given
 * through setIds; such rows show a disabled "bound" button. Tapping an enabled button passes the
 * design_id to the registered listener, and the detail link opens the design's web page.
 */
package com.dranonix.mine.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.KuJiaLeImportBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.mine.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KuJiaLeBindAdapter extends BaseViewAdapter<KuJiaLeImportBean> {

    /**
     * setIds replaces this reference and does not refresh; the new state shows only on rows bound
     * afterwards, unless the caller notifies the adapter.
     */
    List<String> ids = new ArrayList<>();

    public KuJiaLeBindAdapter() {
        super(R.layout.item_kujiale_bind);
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public interface OnItemClickListener {
        void onImport(String id);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, KuJiaLeImportBean bean) {
        helper.setText(R.id.title_tv, bean.comm_name);
        // The label is the city and the name separated by two spaces.
        helper.setText(R.id.label_tv, String.format("%s  %s", bean.city, bean.comm_name));
        ImageView cover = helper.getView(R.id.cover_iv);
        GlideApp.with(mContext).load(bean.preview)
                .applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP)).into(cover);
        TextView importTv = helper.getView(R.id.import_tv);
        // Matching uses List.contains, so each id must equal the bean's design_id string exactly.
        if (ids.contains(bean.design_id)) {
            importTv.setText("已绑定");
            importTv.setEnabled(false);
        } else {
            importTv.setText("绑定");
            importTv.setEnabled(true);
        }

        helper.getView(R.id.import_tv).setOnClickListener(v -> {
            Log.i(TAG, "导入:" + bean.toString());
            // With no listener registered, the tap is only logged.
            if (onItemClickListener != null) {
                onItemClickListener.onImport(bean.design_id);
            }
        });
        helper.getView(R.id.detail_tv).setOnClickListener(v -> {
            WebViewActivity.newInstance(bean.web_site, "方案详情");
        });
    }
}
