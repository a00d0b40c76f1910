/*
 * Shows a course's introduction as a multi-type list inside CourseDetailActivity. The list is
 * built by CourseViewModel.handleCourseIntroductionList from a CourseInfoBean. setBean and
 * setScore may be called before initViews. In that case the bean is held and initRv builds the
 * list from it. Child taps route to the activity's grading popup, pager or item handler, or open
 * LecturerDetailsActivity.
 */
package com.dranonix.ability.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.ability.CourseDetailActivity;
import com.dranonix.ability.LecturerDetailsActivity;
import com.dranonix.ability.R;
import com.dranonix.ability.adapter.CourseDetailAdapter;
import com.dranonix.ability.databinding.FragmentCourseIntroBinding;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.entity.CourseInfoBean;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CourseIntroductionFragment extends Hilt_CourseIntroductionFragment implements BaseQuickAdapter.OnItemChildClickListener {

    public static CourseIntroductionFragment newInstance(String course_id) {
        CourseIntroductionFragment fragment = new CourseIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", course_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CourseDetailAdapter adapter;
    private CourseInfoBean bean;
    private CourseDetailActivity activity;
    private String course_id;
    @Inject
    CourseViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        if (getActivity() instanceof CourseDetailActivity) {
            activity = (CourseDetailActivity) getActivity();
        }
        course_id = getArguments().getString("course_id");
        initRv();
    }


    /**
     * This rebinds the catalogue adapter nested inside this list, and pos is not used.
     */
    public void notificationPlay(int pos) {
        if (adapter != null && adapter.getCatalogueAdapter() != null) {
            adapter.getCatalogueAdapter().notifyDataSetChanged();
        }
    }

    public void setShowMore(boolean isShowAll) {
        if (adapter != null) {
            adapter.setShowMore(isShowAll);
        }
    }

    /**
     * With an adapter present, the whole list is rebuilt from the bean and the held bean is
     * dropped. Otherwise initRv builds the list later.
     */
    public void setBean(CourseInfoBean bean) {
        this.bean = bean;
        if (adapter != null) {
            adapter.setNewData(model.handleCourseIntroductionList(bean));
            this.bean = null;
        }
    }

    /**
     * Item 0 is replaced with a clone of the bean tagged item type 1. This happens only when the
     * adapter holds more than one item. In every other case the bean stays held, and initRv builds
     * the full list from it if it has not run yet.
     */
    public void setScore(CourseInfoBean bean) {
        this.bean = bean;
        if (adapter != null && adapter.getItemCount() > 1) {
            adapter.setData(0, bean.clone().setItemType(1));
            this.bean = null;
        }
    }

    private void initRv() {
        adapter = new CourseDetailAdapter(mContext);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        if (bean != null) {
            adapter.setNewData(model.handleCourseIntroductionList(bean));
            this.bean = null;
        }
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ll_score) {
            activity.showCourseGradingPop(true);
        } else if (id == R.id.ll_num) {
            // This switches the activity's pager to index 1.
            activity.setCurrentItem(1);
        } else if (id == R.id.ll_more) {
            // The tapped item is read as a CourseInfoBean, and its teacher data is passed to the
            // lecturer screen.
            CourseInfoBean courseInfoBean = (CourseInfoBean) adapter.getItem(position);
            LecturerDetailsActivity.start(mContext, courseInfoBean.getTeacher_data());
        } else if (id == R.id.fl_content) {
            // The row position goes to the activity's item handler unchanged.
            activity.handleClickItem(position);
        }
    }
}
