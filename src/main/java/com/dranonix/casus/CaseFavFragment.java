/*
 * Shows the user's favourite cases as a list and keeps it in sync with the shared CaseViewModel.
 * initData asks the model for favourites matching the base class's searchTxt, and caseFavList
 * delivers the result into the adapter. Tapping a row opens the case detail screen, while tapping
 * the favourite icon calls caseFav on that case. When is_fav then changes, the host activity is
 * marked RESULT_OK and the list is fetched again. The removed entry disappears that way rather
 * than through a local edit.
 */
package com.dranonix.casus;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

import java.util.List;

import javax.inject.Inject;

public class CaseFavFragment extends Hilt_CaseFavFragment {
    @Inject
    CaseViewModel model;

    @Override
    public BaseViewAdapter<CaseBean> getAdapter() {

        // Each row binds a cover image, the case name, the star rating and the city, and exposes
        // the favourite icon as a clickable child.
        return new BaseViewAdapter<CaseBean>(R.layout.item_case_fav) {
            @Override
            protected void convert(BaseViewHolder helper, CaseBean item) {
                ImageView iv_cover = helper.getView(R.id.iv_cover);

                // The preview path is turned into a full image URL with the IMG_T variant before
                // Glide loads it into the cover view.
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                        .applyImgSmall().applyAlbumPic(4).into(iv_cover);
                helper.setText(R.id.tv_name, item.getCase_name());
                // The star count is shown with a fixed ".0" suffix, so a value of 4 displays as
                // "4.0".
                helper.setText(R.id.tv_star, item.getStar() + ".0");
                helper.setText(R.id.tv_city, item.getCity_name());
                // Registering iv_fav here is what routes taps on the icon to the child-click
                // listener below instead of the row click.
                helper.addOnClickListener(R.id.iv_fav);
            }
        };
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both observers use the fragment as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        model.caseFavList.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> caseBeans) {
                // setNewData replaces the whole list rather than merging, so the adapter always
                // mirrors the latest fetch.
                mAdapter.setNewData(caseBeans);
            }
        });
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String caseBeans) {
                // The host activity reports a change to its caller; the list is then fetched again.
                mContext.setResult(Activity.RESULT_OK);
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // CODE_CHANGE is the request code for the case detail screen opened from this list.
                CaseInfoActivity.newInstance(mContext, mAdapter.getItem(position).getId(), Constants.CODE_CHANGE);

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The model call toggles by case id, and its outcome arrives through is_fav rather
                // than a return value.
                model.caseFav(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        model.getCaseFav(searchTxt);
    }
}
