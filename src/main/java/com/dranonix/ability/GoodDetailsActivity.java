/*
 * Shows one mall good and lets the user exchange it. start() packs the balances, id and type into
 * the Intent, and initViews reads them back. initLiveData depends on the type that initViews set:
 * it observes and requests the matching info from the injected ScoreViewModel. Each info callback
 * stores its bean and fills the views through setValue. showExchangePop waits for a bean and
 * builds the pop only once. When the server has placed the order, it dismisses the pop and asks
 * the model for the success dialog.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dranonix.ability.adapter.GoodDetailBannerAdapter;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.ability.widget.DataUtils;
import com.dranonix.ability.widget.ExchangePop;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ExchangeBean;
import com.dranonix.common.entity.ExchangePointGoodBean;
import com.dranonix.common.entity.JifenGoodInfoBean;
import com.dranonix.common.entity.PointGoodInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 商品详情
 * One good of the honour mall: type 0 is bought with points, type 1 with JD points. Exchanging
 * opens the confirm pop and, once the server has placed the order, the success dialog.
 */
@AndroidEntryPoint
public class GoodDetailsActivity extends Hilt_GoodDetailsActivity {

    /**
     * Filled by Hilt injection. Every load and exchange request goes through it.
     */
    @Inject
    ScoreViewModel model;

    private String availJifen;
    private String id;
    /**
     * 0 pays with points. Any other value takes the JD-point path in initLiveData and
     * showExchangePop, but only 1 switches the icon and price colour.
     */
    private int type;
    private String legalPoint;
    /**
     * preview and goodName keep the values of the good loaded last, for the success dialog.
     */
    private String preview;
    private String goodName;
    /**
     * Created on the first tap and reused after that. Later taps only refresh its bean.
     */
    private ExchangePop exchangePop;
    /**
     * Only the bean that matches type is ever set, and showExchangePop treats both being null as
     * not loaded yet.
     */
    private JifenGoodInfoBean jifenGoodInfoBean;
    private PointGoodInfoBean pointGoodInfoBean;

    /**
     * availJifen and legalPoint are the points and JD points the user holds, shown as the balance
     * of the matching type.
     */
    public static void start(Context context, String availJifen, String id, int type, String legalPoint) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra("availJifen", availJifen);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("legalPoint", legalPoint);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        availJifen = getIntent().getStringExtra("availJifen");
        id = getIntent().getStringExtra("id");
        // A missing extra gives type 0, which is the points path.
        type = getIntent().getIntExtra("type", 0);
        legalPoint = getIntent().getStringExtra("legalPoint");

        // The balance follows type. For example, with type 1 and legalPoint "120", the JD-point
        // figure is shown, formatted the same way as the price.
        binding.tvAvail.setText(DataUtils.dataFormat(type == 0 ? availJifen : legalPoint));
        if (type == 1) {
            binding.iv1.setImageResource(R.mipmap.img_jd_icon);
            binding.tvPrice.setTextColor(Color.parseColor("#FDBE2C"));
        }
        binding.llExchange.setOnClickListener(v -> showExchangePop());

        // The title bar stays transparent over the banner and turns white once it scrolls away.
        binding.tvTopTitle.setllTitleVisibility(false);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect outRect = new Rect();
            binding.scrollView.getHitRect(outRect);
            // getLocalVisibleRect is true while any part of vTop is on screen, so the bar turns
            // white only after vTop has fully scrolled off.
            if (binding.vTop.getLocalVisibleRect(outRect)) {
                binding.tvTopTitle.setBackground(null);
                binding.tvTopTitle.setllTitleVisibility(false);
            } else {
                binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.tvTopTitle.setllTitleVisibility(true);
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        if (type == 0) {
            model.jifenGoodInfo.observe(this, bean -> {
                // The bean is stored before the views are filled, because showExchangePop needs
                // it. Points goods bring their own image list.
                jifenGoodInfoBean = bean;
                setValue(bean.getPreview(), bean.getGood_name(), bean.getCost_jifen(), bean.getContent(), bean.getImg_list());
            });
            model.getJifenGoodInfo(id);
        } else {
            model.pointGoodInfo.observe(this, bean -> {
                pointGoodInfoBean = bean;
                // Point goods pass no image list, so their banner always shows the preview alone.
                setValue(bean.getPreview(), bean.getGood_name(), bean.getCost_point(), bean.getContent(), null);
            });
            model.getPointGoodInfo(id);
        }
    }

    /**
     * Without pictures of its own the good shows its preview in the banner.
     */
    private void setValue(String preview, String name, String price, String content, List<JifenGoodInfoBean.GoodImgBean> imgList) {
        this.preview = preview;
        this.goodName = name;
        binding.tvName.setText(name);
        binding.tvPrice.setText(DataUtils.dataFormat(price));
        binding.tvDes.setText(content);

        List<JifenGoodInfoBean.GoodImgBean> images = imgList;
        // For example, an empty or null list becomes a single item holding the preview. The banner
        // then has one page, and the indicator, which needs more than one, stays hidden.
        if (images == null || images.size() == 0) {
            images = new ArrayList<>();
            JifenGoodInfoBean.GoodImgBean bean = new JifenGoodInfoBean.GoodImgBean();
            bean.img_path = preview;
            images.add(bean);
        }
        binding.banner.setAdapter(new GoodDetailBannerAdapter(mContext, images));
        binding.indicatorLine.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        // The indicator is bound to the banner's ViewPager2 with the image count even when it is
        // hidden.
        binding.indicatorLine.setViewPager(binding.banner.getViewPager2(), images.size());
    }

    private void showExchangePop() {
        // Nothing to exchange until the good has loaded.
        if (jifenGoodInfoBean == null && pointGoodInfoBean == null) {
            return;
        }
        if (exchangePop == null) {
            // The pop reports the good, the name and the tel. The points path sends all three,
            // while the JD path sends only the good id.
            exchangePop = new ExchangePop(mContext, (infoBean, name, tel) -> {
                if (type == 0) {
                    model.exchange(infoBean, name, tel, new DialogCallback<ExchangeBean>(this) {
                        @Override
                        public void onResult(ExchangeBean data) {
                            exchangePop.dismiss();
                            // The last argument is "1" on the points path and "2" on the JD path.
                            model.showExchangeSuccessDialog(preview, goodName, data.getOrder_number(), data.getId(), "1");
                        }
                    });
                } else {
                    model.exchangePointGood(id, new DialogCallback<ExchangePointGoodBean>(this) {
                        @Override
                        public void onResult(ExchangePointGoodBean data) {
                            exchangePop.dismiss();
                            // A JD exchange is known by its record id, which is also its order
                            // number.
                            model.showExchangeSuccessDialog(preview, goodName, data.getId(), data.getId(), "2");
                        }
                    });
                }
            });
        }
        // Set on every tap, so a reused pop always shows the bean loaded last.
        if (type == 0) {
            exchangePop.setValue(jifenGoodInfoBean);
        } else {
            exchangePop.setValue(pointGoodInfoBean);
        }
        exchangePop.show(binding.llExchange);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
