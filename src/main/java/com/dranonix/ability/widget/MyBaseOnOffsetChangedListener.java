/*
 * An AppBarLayout offset listener that switches a title bar between transparent and white. The
 * switch depends on whether a view supplied by a subclass through getView is on screen. When that
 * view is visible, the bar is transparent and the optional ll_title view is hidden. When it is
 * scrolled away, the bar turns white and ll_title is shown.
 */
package com.dranonix.ability.widget;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class MyBaseOnOffsetChangedListener implements AppBarLayout.BaseOnOffsetChangedListener {
    private TopTitleView topTitleView;
    private View ll_title;
    /**
     * When true, the TopTitleView's own title row is hidden and shown together with the background
     * change.
     */
    private boolean hideTitle=false;

    public MyBaseOnOffsetChangedListener(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    public MyBaseOnOffsetChangedListener(TopTitleView topTitleView, View ll_title) {
        this.topTitleView = topTitleView;
        this.ll_title = ll_title;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public MyBaseOnOffsetChangedListener setHideTitle(boolean  hideTitle){
        this.hideTitle=hideTitle;
        return this;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The base getView returns null, so without a subclass override every offset change stops
        // here.
        if (getView()==null){
            return;
        }
        Rect rect = new Rect();
        appBarLayout.getHitRect(rect);
        // getLocalVisibleRect replaces rect with the view's own visible area. It returns whether
        // any part of the view is on screen.
        if (getView().getLocalVisibleRect(rect)) {
            if (topTitleView!=null) {
                topTitleView.setBackground(null);
                if (hideTitle){
                    topTitleView.setllTitleVisibility(false);
                }
            }
            if (ll_title!=null){
                ll_title.setVisibility(View.GONE);
            }
        }else{
            if (topTitleView!=null) {
                topTitleView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (hideTitle){
                    topTitleView.setllTitleVisibility(true);
                }
            }
            if (ll_title!=null){
                ll_title.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 子类返回用于判断是否可见的视图
     */
    public View getView(){
        return null;
    }
}
