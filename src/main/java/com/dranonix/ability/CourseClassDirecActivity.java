/*
 * Shows the course category directory: a banner carousel on top, a two-column grid of course
 * types, a search button and a bottom icon that leads to the lecturer list. initLiveData registers
 * both observers before it requests the banner and type lists. The observers push the results into
 * the adapters created in initViews.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranonix.ability.adapter.CourseBannerAdapter;
import com.dranonix.ability.adapter.CourseClassListAdapter;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.utils.DisplayUtil;

import javax.inject.Inject;

public class CourseClassDirecActivity extends Hilt_CourseClassDirecActivity {

    @Inject
    CourseViewModel model;

    private CourseBannerAdapter bannerAdapter;
    private CourseClassListAdapter courseClassListAdapter;
    private String pid;

    public static void start(Activity context) {
        Intent starter = new Intent(context, CourseClassDirecActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(v -> finish());
        // The lazy getter ensures a single banner adapter, which the observer later updates in
        // place.
        binding.banner.setAdapter(getCourseBannerAdapter());

        initRv();

        binding.btnSearch.setOnClickListener(view -> {
            // Opens course search with two empty arguments.
            CourseSearchActivity.start(mContext, "", "");
        });

        binding.ivBottom.setOnClickListener(v -> {
            LecturerListActivity.start(mContext);
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.courseBannerList.observe(this, courseBeans -> {
            bannerAdapter.setDatas(courseBeans);
            bannerAdapter.notifyDataSetChanged();

            // With fewer than two banners, e.g. one, autoplay stops and the indicator hides; a
            // null list counts as zero items.
            if (courseBeans == null || courseBeans.size() < 2) {
                binding.banner.stop();
                binding.indicatorLine.setVisibility(View.GONE);
            } else {
                binding.banner.start();
                binding.indicatorLine.setVisibility(View.VISIBLE);
            }

            // The indicator is rebound with the new item count on every update.
            binding.indicatorLine.setViewPager(binding.banner.getViewPager2(), courseBeans == null ? 0 : courseBeans.size());
        });

        model.courseTypeList.observe(this, courseTypeBeans -> {
            courseClassListAdapter.setNewData(courseTypeBeans);
        });

        model.getCourseBannerList();
        model.getCourseTypeList(pid);
    }

    private CourseBannerAdapter getCourseBannerAdapter() {
        if (null == bannerAdapter) {
            bannerAdapter = new CourseBannerAdapter(mContext, null);
        }
        return bannerAdapter;
    }

    private void initRv() {
        courseClassListAdapter = new CourseClassListAdapter();
        int space = DisplayUtil.dp2px(11);
        // Grid spacing of 11 dp and 16 dp with white, for the two-column layout set below.
        binding.recyclerView.addItemDecoration(new GridItemDecoration(space, DisplayUtil.dp2px(16), Color.parseColor("#FFFFFF")));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerView.setAdapter(courseClassListAdapter);
    }

}
