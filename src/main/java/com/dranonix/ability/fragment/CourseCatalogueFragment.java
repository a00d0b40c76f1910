/*
 * Shows a course's series list in a RecyclerView and sends taps on an item's content row to the
 * hosting CourseDetailActivity. The list can arrive through setList before initViews has built the
 * adapter. In that case it waits in the list field until initRv passes it on. Once the adapter has
 * the list, the field is cleared, so the list is held in one place only.
 */
package com.dranonix.ability.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.ability.CourseDetailActivity;
import com.dranonix.ability.R;
import com.dranonix.ability.adapter.CatalogueAdapter2;
import com.dranonix.ability.databinding.CommonListBinding;
import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.entity.CourseInfoBean;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CourseCatalogueFragment extends Hilt_CourseCatalogueFragment implements BaseQuickAdapter.OnItemChildClickListener {

    public static CourseCatalogueFragment newInstance() {
        CourseCatalogueFragment fragment = new CourseCatalogueFragment();
        return fragment;
    }

    private CatalogueAdapter2 adapter;
    private List<CourseInfoBean.SeriesListBean> list;
    private CourseDetailActivity activity;

    @Override
    protected void initViews() {
        super.initViews();
        if (getActivity() instanceof CourseDetailActivity) {
            activity = (CourseDetailActivity) getActivity();
        }

        initRv();
    }


    /**
     * The pos argument is ignored. Every row is rebound, whichever item changed.
     */
    public void notificationPlay(int pos) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * If the adapter exists, the list goes to it at once and the field is cleared. Otherwise
     * initRv applies the list later.
     */
    public void setList(List<CourseInfoBean.SeriesListBean> list) {
        this.list = list;
        if (adapter != null) {
            adapter.setNewData(list);
            this.list = null;
        }
    }

    private void initRv() {
        adapter = new CatalogueAdapter2();
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        // This replays a list that setList stored before the adapter existed.
        if (list != null) {
            adapter.setNewData(list);
            this.list = null;
        }


    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.rl_content) {
            // This needs the host to be CourseDetailActivity, because the activity field is set
            // only in that case.
            activity.handleClickItem(position);
        }
    }
}
