/*
 * Full-screen viewer for the drawings of a set of layers. The layer set arrives as a JSON string
 * extra and is parsed with Gson. A horizontal list of layer names is shown, and picking one flags
 * it as selected and rebuilds the banner from that layer's drawing images. A counter shows the
 * current page against the total for the selected layer.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.LayerListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.mine.adapter.LayerName2Adapter;
import com.dranonix.mine.databinding.ActivityShowImgLampLayoutBinding;
import com.dranonix.quotation.view.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ShowImgLampLayoutActivity extends BaseActivity<ActivityShowImgLampLayoutBinding> {
    int position = 0;
    String title;
    LayerListBean layer;
    LayerName2Adapter layerNameAdapter;

    /**
     * The caller must pass the LayerListBean already serialized to JSON; it is parsed back in
     * initViews.
     */
    public static void startActivity(Context context, String layerListBeanStr) {
        Intent intent = new Intent(context, ShowImgLampLayoutActivity.class);
        intent.putExtra("layerListBeanStr", layerListBeanStr);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.black));
        String layerListBeanStr = getIntent().getStringExtra("layerListBeanStr");
        // Gson returns null for a null string, which the check below handles.
        layer = new Gson().fromJson(layerListBeanStr, new TypeToken<LayerListBean>() {
        }.getType());

        binding.tvTitle.setText(title);

        // An empty layer list skips setup, because setLayerSelect(0, list) would fail on index 0.
        if (layer != null && layer.getList().size() != 0) {
            initRv();
        }

        initClick();
    }

    private void initRv() {
        List<LayerListBean.LayerBean> list = layer.getList();
        layerNameAdapter = new LayerName2Adapter();
        layerNameAdapter.setOnItemClickListener(new LayerName2Adapter.OnItemClickListener() {
            @Override
            public void OnDrawingList(int position, LayerListBean.LayerBean layerBean) {
                // The tapped index drives selection, so the banner always shows the drawings of
                // the tapped layer.
                setLayerSelect(position, list);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvLayer.setLayoutManager(layoutManager);
        binding.rvLayer.setAdapter(layerNameAdapter);
        layerNameAdapter.setNewData(list);

        // The first layer starts out selected and fills the banner.
        setLayerSelect(0, list);
    }

    /**
     * Leaves exactly one flag set: position 2 of four layers gives false, false, true, false. The
     * banner is then rebuilt, and the adapter redraws the highlight.
     */
    private void setLayerSelect(int position, List<LayerListBean.LayerBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        setbanner(list.get(position).getDrawing_list());
        layerNameAdapter.notifyDataSetChanged();
    }

    private void initClick() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //banner图片
    private void setbanner(List<DrawingBean> mdrawList) {
        // The banner works on plain strings, so the drawing paths are copied out of the beans.
        List<String> drawimgs = new ArrayList<>();
        for (DrawingBean img : mdrawList) {
            drawimgs.add(img.getDrawing());
        }

        binding.banner.setAutoPlayAble(false);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The stored index is zero-based, and the counter adds one: index 2 of 5 images
                // shows "3/5".
                ShowImgLampLayoutActivity.this.position = position;//0开始
                binding.tvNum.setText((position + 1) + "/" + drawimgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {

                PhotoView img = itemView.findViewById(com.dranonix.quotation.R.id.imageView);
                // Each page builds its URL through ImgURLUtil with IMG_F and skips both disk and
                // memory caches, so it reloads every time.
                GlideApp.with((Activity) mContext)
                        .load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_F))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(img);
            }
        });
        // The empty list means no tips are shown under the pages.
        binding.banner.setData(com.dranonix.quotation.R.layout.layout_banner_img, drawimgs, new ArrayList<>());
        // Resets the counter for the newly chosen layer's image set.
        binding.tvNum.setText("1/" + drawimgs.size());
    }


    @Override
    public void finish() {
        super.finish();
    }
}
