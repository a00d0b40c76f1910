/*
 * Shows a list of image paths from the launching intent as a swipeable banner that does not
 * auto-play, with a "current/total" counter and a back button. startActivity packs the list under
 * the "drawimgs" extra, and initViews reads it back. initBanner then binds each path to a zoomable
 * image view and keeps the counter in step with page changes.
 */
package com.dranonix.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.quotation.databinding.ActivityShowPlanImgBinding;
import com.dranonix.quotation.view.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ShowPlanImgActivity extends BaseActivity<ActivityShowPlanImgBinding> {
    List<String> drawimgs = new ArrayList<>();
    int position = 0;

    /**
     * Launcher that passes the list as an intent extra, so the key here must match the one read in
     * initViews.
     */
    public static void startActivity(Context context, ArrayList<String> drawimgs) {
        context.startActivity(new Intent(context, ShowPlanImgActivity.class)
                .putStringArrayListExtra("drawimgs", drawimgs));
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.black));
        // Replaces the empty default list. initBanner has to run after this because it builds both
        // the adapter data and the counter from this list.
        drawimgs = getIntent().getStringArrayListExtra("drawimgs");
        initBanner();
        initClick();
    }

    private void initClick() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initBanner() {
        binding.banner.setAutoPlayAble(false);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ShowPlanImgActivity.this.position = position;
                // Pages are zero-based, so selecting index 2 of five images shows "3/5".
                binding.tvNum.setText((position + 1) + "/" + drawimgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                PhotoView imageView = itemView.findViewById(R.id.imageView);
                // ImgURLUtil turns each path into a full URL with the IMG_F variant. The image is
                // loaded with disk and memory caching both off, so going back to a page fetches
                // the image again.
                GlideApp.with(((Activity) mContext))
                        .load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_F))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imageView);
            }
        });
        binding.banner.setData(R.layout.layout_banner_img, drawimgs, new ArrayList<>());
        // Sets the counter for the first page directly; after this only onPageSelected rewrites
        // it. An empty list shows "1/0".
        binding.tvNum.setText("1" + "/" + drawimgs.size());
    }
}
