/*
 * Popup that pages through a list of TemplatePK entries with ViewPager2. Each page loads two
 * images, nvc_img and other_img, into iv_cover and iv_cover_o. A CuteIndicator mirrors the pager
 * through a page change callback and is set up only when there is more than one page. The close
 * button dismisses the popup.
 */
package com.dranonix.template.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplatePK;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.common.widget.indicator.CuteIndicator;
import com.dranonix.template.R;

import java.util.List;

/**
 * 描述  模板效果弹窗
 */
public class TemplateEffectPop extends BasePop {
    private ImageView btn_close;
    private CuteIndicator cuteIndicator;
    private ViewPager2 viewPager;


    /**
     * This field initializer runs before the constructor body, so the adapter already exists when
     * setAdapter is called.
     */
    private BaseViewAdapter<TemplatePK> mAdapter = new BaseViewAdapter<TemplatePK>(R.layout.item_template_effect) {

        @Override
        protected void convert(BaseViewHolder helper, TemplatePK item) {
            ImageView iv_cover = helper.getView(R.id.iv_cover);
            ImageView iv_cover_o = helper.getView(R.id.iv_cover_o);

            // Both images are loaded on every bind, so a reused page holder shows the pair for its
            // new item.
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getNvc_img())).into(iv_cover);
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getOther_img())).into(iv_cover_o);

        }
    };


    public TemplateEffectPop(Activity context, List<TemplatePK> list) {
        super(context);
        View inflate = View.inflate(context, R.layout.window_template_effect, null);
        setContentView(inflate);
        // Disabling clipping lets the popup window extend beyond the screen bounds.
        setClippingEnabled(false);
        initView(inflate);

        // The adapter is attached first and then given the list, so setNewData updates the pager
        // directly.
        viewPager.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Forwards the selected page so the indicator highlights the right dot.
                cuteIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Forwards scroll progress so the indicator can follow a swipe between pages.
                cuteIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }
        });

        btn_close.setOnClickListener(view -> {
            dismiss();
        });


        // A null, empty or single-item list skips indicator setup. For example, 3 items call
        // setUp(3), while 1 item leaves the indicator unset.
        if (list != null && list.size() > 1) {
            cuteIndicator.setUp(list.size());
        }
    }

    private void initView(View contentView) {
        btn_close = contentView.findViewById(R.id.btn_close);
        cuteIndicator = contentView.findViewById(R.id.cuteIndicator);
        viewPager = contentView.findViewById(R.id.viewPager);

    }

}
