/*
 * Forwards a click on a floor product row to a method on a FloorProductAdapter$3 instance. It
 * holds the row's product bean, accessory bean, view holder, position and slide view, so the
 * adapter method does all of the handling.
 */
package com.dranonix.quotation.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;

public final class FloorProductClickListener implements View.OnClickListener {
    public final FloorProductAdapter$3 adapter;
    public final QuotationSpaceProductBean bean;
    public final QuotationSpaceAccessoriesBean click_pro;
    public final BaseViewHolder holder;
    public final int position;
    public final LeftSlideHorizontalScrollView slideView;

    public FloorProductClickListener(FloorProductAdapter$3 floorProductAdapter, QuotationSpaceProductBean quotationSpaceProductBean, QuotationSpaceAccessoriesBean quotationSpaceAccessoriesBean, BaseViewHolder baseViewHolder, int i, LeftSlideHorizontalScrollView leftSlideHorizontalScrollView) {
        this.adapter = floorProductAdapter;
        this.bean = quotationSpaceProductBean;
        this.click_pro = quotationSpaceAccessoriesBean;
        this.holder = baseViewHolder;
        this.position = i;
        this.slideView = leftSlideHorizontalScrollView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every argument is the value captured in the constructor. The position is the one given
        // when the listener was made, not the holder's current adapter position, so it can be
        // stale after rows move.
        this.adapter._lambda$convert$1$FloorProductAdapter$3(this.bean, this.click_pro, this.holder, this.position, this.slideView, view);
    }
}
