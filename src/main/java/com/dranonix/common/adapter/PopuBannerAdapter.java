/*
 * Pages popup messages in a ViewPager. setList splits the PopBean list into groups of three,
 * inflates one page per group, and gives each page its own RecyclerView adapter. The pager then
 * adds and removes these prebuilt views by position, and each page object is the view itself,
 * which isViewFromObject compares. A tap on a message's check icon goes to iEditPopListener, read
 * at tap time, and getCount reads mPageList, so setList or setmPageList has to run before the
 * pager uses the adapter.
 */
package com.dranonix.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PopBean;

import java.util.ArrayList;
import java.util.List;

//弹窗消息分页adapter，每页最多三条
public class PopuBannerAdapter extends PagerAdapter {
    /**
     * Page views in pager order, replaced as a whole by setList or setmPageList.
     */
    private List<View> mPageList;
    private IEditPopListener iEditPopListener;
    private Context context;

    public PopuBannerAdapter(Context context) {
        this.context = context;
    }

    public void setmPageList(List<View> mPageList) {
        this.mPageList = mPageList;
    }

    public void setList(List<PopBean> list) {
        List<List<PopBean>> bean = handlePopList(list);
        // A new list is built on each call, so 7 messages give 3 pages holding 3, 3 and 1. This
        // method does not call notifyDataSetChanged.
        this.mPageList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            mPageList.add(getView(bean.get(i)));
        }
    }

    private View getView(List<PopBean> list) {
        // Inflated with no parent; instantiateItem attaches it to the pager later.
        View mView = View.inflate(context, R.layout.item_pop, null);
        RecyclerView mRv = mView.findViewById(R.id.recycler_view);
        BaseViewAdapter<PopBean> mHomeSingleAdapter = new BaseViewAdapter<PopBean>(R.layout.item_pop_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, PopBean item) {
                helper.setText(R.id.tv_title, getTitle(item.getType()))
                        .setText(R.id.tv_des, item.getTitle());
                helper.getView(R.id.iv_check).setOnClickListener(v -> {
                    if (iEditPopListener != null) {
                        iEditPopListener.editPopItem(item);
                    }
                });
            }

            // Maps the type code to a heading, and any other or null type falls back to the
            // general update heading.
            private String getTitle(String type) {
                String title = "";
                if (TextUtils.equals("1", type)) {
                    title = "新学习任务通知";
                } else if (TextUtils.equals("2", type)) {
                    title = "考试参加提醒";
                } else if (TextUtils.equals("3", type)) {
                    title = "荣誉排行榜更新";
                } else {
                    title = "消息更新";
                }
                return title;
            }
        };
        mRv.setAdapter(mHomeSingleAdapter);
        return mView;
    }

    public interface IEditPopListener {
        void editPopItem(PopBean bean);
    }

    public void setiEditPopListener(IEditPopListener iEditPopListener) {
        this.iEditPopListener = iEditPopListener;
    }

    private List<List<PopBean>> handlePopList(List<PopBean> orignPopList) {
        List<List<PopBean>> desList = new ArrayList<>();
        // Steps by three and takes up to two following items when they exist, so size 5 gives
        // [0,1,2] and [3,4]. An empty list yields no pages.
        for (int i = 0; i < orignPopList.size(); i = i + 3) {
            List<PopBean> listBanner = new ArrayList<>();
            listBanner.add(orignPopList.get(i));
            if (i + 1 < orignPopList.size()) {
                listBanner.add(orignPopList.get(i + 1));
            }
            if (i + 2 < orignPopList.size()) {
                listBanner.add(orignPopList.get(i + 2));
            }
            desList.add(listBanner);
        }
        return desList;
    }

    /**
     * 返回数据的总个数
     */
    @Override
    public int getCount() {
        return mPageList.size();
    }

    /**
     * 从当前container中删除指定位置（position）的View
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view, which is the same object instantiateItem returned for this
        // position.
        container.removeView(mPageList.get(position));
    }

    /**
     * 实例化一个对象
     * 作用：将当前View添加到ViewGroup容器中，并将其返回，在必要的时候进行处理适配器需要更新显示ViewPager
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Views stay in mPageList after removal, so a page that comes back re-adds the same
        // instance.
        container.addView(mPageList.get(position));
        return mPageList.get(position);
    }

    //判断当前View是否由相应的对象返回
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
