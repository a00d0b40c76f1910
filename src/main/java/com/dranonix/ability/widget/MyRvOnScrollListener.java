/*
 * A RecyclerView scroll listener that switches a title bar between transparent and white by list
 * position. While the first item is on screen the bar is transparent and the optional ll_title is
 * hidden. Once the first item has scrolled away the bar turns white and ll_title is shown.
 */
package com.dranonix.ability.widget;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyRvOnScrollListener extends RecyclerView.OnScrollListener {
    private TopTitleView topTitleView;
    private View ll_title;
    /**
     * When true, the TopTitleView's own title row is hidden and shown together with the background
     * change.
     */
    private boolean hideTitle=false;

    public MyRvOnScrollListener(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    public MyRvOnScrollListener(TopTitleView topTitleView, View ll_title) {
        this.topTitleView = topTitleView;
        this.ll_title = ll_title;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public MyRvOnScrollListener setHideTitle(boolean  hideTitle){
        this.hideTitle=hideTitle;
        return this;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Layout managers other than LinearLayoutManager and its subclasses, such as
        // GridLayoutManager, leave the title untouched.
        if (layoutManager instanceof LinearLayoutManager){
            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // A value of 1 or more means item 0 is fully off screen. An empty list yields
            // NO_POSITION (−1) and takes the transparent branch.
            if (firstVisibleItemPosition>=1){
                if (topTitleView!=null) {
                    topTitleView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    if (hideTitle){
                        topTitleView.setllTitleVisibility(true);
                    }
                }
                if (ll_title!=null){
                    ll_title.setVisibility(View.VISIBLE);
                }
            }else{
                if (topTitleView!=null) {
                    topTitleView.setBackground(null);
                    if (hideTitle){
                        topTitleView.setllTitleVisibility(false);
                    }
                }
                if (ll_title!=null){
                    ll_title.setVisibility(View.GONE);
                }
            }
        }
    }
}
