/*
 * Shows the points mall: the available jifen and JD point balances above two two-column grids, one
 * of jifen goods and one of JD point goods, each opening GoodDetailsActivity on tap. initViews
 * sets up the rules and exchange-record links, the scroll-driven title bar and both grids.
 * initLiveData attaches ScoreViewModel observers and then requests both lists and both balances.
 * The balances are cached in fields so item clicks pass the latest values to the detail screen.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.databinding.ActivityHonorMallBinding;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.ability.widget.DataUtils;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.JDPointBean;
import com.dranonix.common.entity.JDPointGoodBean;
import com.dranonix.common.entity.JifenGoodBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HonorMallActivity extends Hilt_HonorMallActivity {

    private BaseViewAdapter<JifenGoodBean> adapter;
    private BaseViewAdapter<JDPointGoodBean.ListBean> jdAdapter;
    @Inject
    ScoreViewModel model;
    /**
     * Latest available jifen text; null until the first emission and read only when an item is
     * clicked.
     */
    private String availJifen;
    /**
     * Latest JD point data; read when an item is clicked, so a null balance is passed if none has
     * arrived.
     */
    private JDPointBean jdPointBean;

    public static void start(Context context) {
        Intent starter = new Intent(context, HonorMallActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.llGui.setOnClickListener(v -> WebViewActivity
                .newInstance("https://www.points-rules.example/smi/Jifen_front/index?brand_id=13", "积分规则"));
        binding.tvRecord.setOnClickListener(v -> ExchangeRecordActivity.start(mContext));
        // Starts in the state the scroll listener gives while vTop is visible, since that listener
        // runs only once scrolling happens.
        binding.tvTopTitle.setllTitleVisibility(false);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect outRect = new Rect();
            binding.scrollView.getHitRect(outRect);
            // getLocalVisibleRect overwrites outRect and returns true while any part of vTop is on
            // screen: the title bar is then transparent with white help styling; otherwise it
            // becomes a white bar with its title shown and green help styling.
            if (binding.vTop.getLocalVisibleRect(outRect)) {
                binding.tvTopTitle.setBackground(null);
                binding.tvTopTitle.setllTitleVisibility(false);
                binding.ivGui.setBackgroundResource(R.mipmap.icon_help2);
                binding.tvGui.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.tvTopTitle.setllTitleVisibility(true);
                binding.ivGui.setBackgroundResource(R.mipmap.icon_help);
                binding.tvGui.setTextColor(Color.parseColor("#2BA65C"));
            }

        });
        initRv();

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    private void initRv() {
        // Both adapters use the same item layout; this one shows the jifen cost formatted by
        // DataUtils.
        adapter = new BaseViewAdapter<JifenGoodBean>(R.layout.item_honor_mall) {
            @Override
            protected void convert(BaseViewHolder holder, JifenGoodBean bean) {
                holder.setText(R.id.tv_name, bean.getGood_name())
                        .setText(R.id.tv_price, DataUtils.dataFormat(bean.getCost_jifen()));
                ImageView iv = holder.getView(R.id.iv_url);
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(bean.getPreview(), ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .into(iv);
                // Type 0 marks a jifen good for the detail screen; availJifen and the JD balance
                // are read at click time, not when the item is bound.
                holder.getView(R.id.card_view).setOnClickListener(v -> {
                    GoodDetailsActivity.start(mContext, availJifen, bean.getId(), 0, jdPointBean == null ? null : jdPointBean.getLegal_point());
                });
            }
        };
        // Two columns with 15dp spacing; the empty view appears when the adapter has no items.
        binding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycleView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(15)));
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recycleView.setAdapter(adapter);
        // Uses the same layout but recolors the price and swaps the coin icon to mark JD point
        // goods; its clicks pass type 1.
        jdAdapter = new BaseViewAdapter<JDPointGoodBean.ListBean>(R.layout.item_honor_mall) {
            @Override
            protected void convert(BaseViewHolder holder, JDPointGoodBean.ListBean bean) {
                holder.setText(R.id.tv_name, bean.getGood_name())
                        .setText(R.id.tv_price, DataUtils.dataFormat(bean.getCost_point()));
                holder.setTextColor(R.id.tv_price, Color.parseColor("#FDBE2C"));
                holder.setImageResource(R.id.iv_coins, R.mipmap.img_jd_icon);
                ImageView iv = holder.getView(R.id.iv_url);
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(bean.getPreview(), ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .into(iv);
                holder.getView(R.id.card_view).setOnClickListener(v -> {
                    GoodDetailsActivity.start(mContext, availJifen, bean.getId(), 1,jdPointBean == null ? null : jdPointBean.getLegal_point());
                });
            }
        };
        binding.jdRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.jdRecycleView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(15)));
        jdAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.jdRecycleView.setAdapter(jdAdapter);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.jifenGoodList.observe(this, jifenGoodBeans -> {
            adapter.setNewData(jifenGoodBeans);
            // The no-more footer shows only for a non-null, non-empty list.
            binding.tvNoMore.setVisibility(jifenGoodBeans != null && jifenGoodBeans.size() != 0 ? View.VISIBLE : View.GONE);
        });
        model.jifenBean.observe(this, jifenBean -> {
            // Stored for item clicks and shown in tvNum as received.
            availJifen = jifenBean.getJifen();
            binding.tvNum.setText(availJifen);
        });
        model.jdPointGoodList.observe(this, jdGoodBeans -> {
            jdAdapter.setNewData(jdGoodBeans);
        });
        model.jdPointBean.observe(this, jdPointBean -> {
            this.jdPointBean = jdPointBean;
            binding.tvJdPoint.setText(jdPointBean.getLegal_point());
        });
        // Every request is issued after all four observers are attached.
        model.getJifenGoodList("", "");
        model.getPointGoodList();
        model.checkCurrentJifen();
        model.getMyPoint();
    }
}
