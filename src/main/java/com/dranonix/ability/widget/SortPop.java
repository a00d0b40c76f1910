/*
 * Shows a drop-down list of sort options, remembers the id of the chosen option, and reports a new
 * choice to a listener before closing. The constructor's type argument picks the option set. The
 * highlighted row is the one whose id equals currentId, compared each time a row is bound.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.widget.BasePop;

import java.util.ArrayList;
import java.util.List;

public class SortPop extends BasePop {

    private RecyclerView recycler_view;
    /**
     * Starts empty. With type 3 the "按默认" option, whose id is "", is highlighted from the start,
     * while types 1 and 2 open with no row highlighted.
     */
    private String currentId="";
    private IClickItemListener iClickItemListener;
    public SortPop(Activity context) {
        super(context);
        init(context,1);
    }
    public SortPop(Activity context,int type) {
        super(context);
        init(context,type);
    }

    /**
     * Replaces the rows of the adapter built in init. currentId is kept, so a new list that
     * contains a matching id shows that row as selected.
     */
    public void setList(List<OperationBean> list){
        BaseQuickAdapter adapter = (BaseQuickAdapter) recycler_view.getAdapter();
        adapter.setNewData(list);
    }

    private void init(Activity activity,int type) {
        View view = View.inflate(activity, R.layout.popu_sort, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        BaseQuickAdapter<OperationBean, BaseViewHolder> adapter = new BaseQuickAdapter<OperationBean, BaseViewHolder>(R.layout.item_popu_sort, getSortList(type)) {
            @Override
            protected void convert(BaseViewHolder helper, OperationBean item) {
                // tag is captured when the row is bound, so the click handler sees the selection
                // as it was at the last rebind.
                boolean tag = TextUtils.equals(currentId, item.id);

                helper.setText(R.id.tv_sort, item.name)
                        .setTextColor(R.id.tv_sort, Color.parseColor(tag?"#2BA65C":"#6D6F7B"));

                helper.itemView.setOnClickListener(v -> {
                    // Tapping the option that is already selected does nothing: no callback fires
                    // and the pop stays open.
                    if (tag) return;
                    currentId = item.id;
                    // Rebinds every row so the old choice turns grey and the new one turns green.
                    notifyDataSetChanged();
                    if(iClickItemListener!=null)iClickItemListener.clickItem(item);
                    dismiss();
                });
            }
        };
        recycler_view.setAdapter(adapter);

        setWidth(DisplayUtil.dp2px(131));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    /**
     * Types 1 and 3 use id "1" for time and "2" for popularity, and type 2 reuses those ids for
     * new-to-old and old-to-new. Any other type gives an empty list.
     */
    public List<OperationBean> getSortList(int type){
        List<OperationBean> list = new ArrayList<>();
        if(type==1){
            list.add(getBean("按时间","1"));
            list.add(getBean("按热度","2"));
        }else if(type==2){
            list.add(getBean("新-旧","1"));
            list.add(getBean("旧-新","2"));
        }else if(type==3){
            list.add(getBean("按默认","" ));
            list.add(getBean("按时间","1"));
            list.add(getBean("按热度","2"));
        }
        return list;
    }

    private OperationBean getBean(String name,String id){
        return new OperationBean(name,id);
    }

    public interface IClickItemListener{
        void clickItem(OperationBean bean);
    }


    public static class OperationBean{
        public OperationBean(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String name;
        public String id;
    }

    public void setIClickItemListener(IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }
}
