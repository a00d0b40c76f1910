/*
 * Shows a list of image paths passed in the intent in a manual-swipe banner, with a
 * "current/total" counter updated as pages change.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.mine.databinding.ActivityShowPlanImgBinding;
import com.dranonix.quotation.view.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看方案图片
 */
public class ShowPlanImgActivity extends BaseActivity<ActivityShowPlanImgBinding> {

    List<String> drawimgs = new ArrayList<>();
    int position = 0;
    /**
     * The paths travel as a string array-list extra under the key read in initViews.
     */
    public static void startActivity(Context context, ArrayList<String> drawimgs) {
        Intent intent = new Intent(context, ShowPlanImgActivity.class);
        intent.putStringArrayListExtra("drawimgs", drawimgs);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.black));
        // Replaces the field's initial empty list with the list from the intent.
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
                // The stored index is zero-based, and the counter adds one: index 0 of 4 shows
                // "1/4".
                ShowPlanImgActivity.this.position = position;//0开始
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
                // Builds each URL through ImgURLUtil with IMG_F and bypasses disk and memory
                // caches, so every page load fetches the image again.
                GlideApp.with((Activity) mContext)
                        .load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_F))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(img);
            }
        });
        binding.banner.setData(com.dranonix.quotation.R.layout.layout_banner_img, drawimgs, new ArrayList<>());
        // The counter starts at 1 before any page change is reported.
        binding.tvNum.setText("1/" + drawimgs.size());
    }
}
