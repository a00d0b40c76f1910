/*
 * Lists the brand items of one category. The BrandBean from the intent supplies the header title,
 * the cover image and the category id. BrandViewModel loads the items for that id and posts them
 * through brandList, and BrandAdapter shows them. Tapping an item opens BrandInfoActivity by the
 * item's id, so the detail screen fetches the item again.
 */
package com.dranonix.brand;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.brand.adapter.BrandAdapter;
import com.dranonix.brand.vm.BrandViewModel;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.BrandBean;
import com.dranonix.common.entity.BrandInfo;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/brand/BrandListActivity")
@AndroidEntryPoint
public class BrandListActivity extends Hilt_BrandListActivity {

    /**
     * The key "brandBean" must match the one the ARouter injector reads.
     */
    public static void newInstance(Context context,BrandBean brandBean){
        ARouter.getInstance().build("/brand/BrandListActivity")
                .withSerializable("brandBean",brandBean)
                .navigation(context,new LoginNavigationCallback());
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Autowired
    BrandBean brandBean;

    @Inject
    BrandAdapter mAdapter;

    @Inject
    BrandViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        // The adapter shows this view while it holds no items.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.btnBack.setOnClickListener(v->onBackPressed());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes only the id, so BrandInfoActivity takes its brand_id path and loads the
                // item itself.
                BrandInfoActivity.newInstance(mContext,mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Without a bean there is no title, cover or category id, so nothing is requested and the
        // list stays empty.
        if (brandBean == null)return;
        binding.tvTitle.setText(brandBean.getType_name());
        GlideApp.with(this).load(ImgURLUtil.createImgURL(brandBean.getBg_path(),ImgURLUtil.IMG_F))
                .placeholder(R.mipmap.icon_place_375_100)
                .into(binding.ivCover);
        // The request starts before the observer is attached. Each emission replaces the adapter's
        // whole list rather than appending to it.
        model.getCmsList(brandBean.getId());
        model.brandList.observe(this, new Observer<List<BrandInfo>>() {
            @Override
            public void onChanged(List<BrandInfo> brandInfos) {
                mAdapter.setNewData(brandInfos);
            }
        });
    }
}
