/*
 * Shows a popup listing filter attributes in an expandable list, fed by the view model's attrList
 * LiveData. Each child tap toggles that attribute and asks the model for attributes again, sending
 * the selected ids joined by commas. Confirm dismisses the popup and hands the selected items and
 * id string to onDefine. Reset clears the selection, calls onReset and dismisses. Subclasses
 * supply both callbacks.
 */
package com.dranonix.casus.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.casus.R;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.adapter.ExpandableRecycleAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;

import java.util.List;

/**
 *   案例筛选窗口
 */
public abstract class CaseFilterPop extends BasePop {

    //筛选适配器
    private ExpandableRecycleAdapter mAdapter;

    /**
     * Kept so upData can request attributes again after construction. The constructor's listeners
     * use mModel directly.
     */
    private CaseViewModel model;

    private RecyclerView recyclerView;

    public CaseFilterPop(FragmentActivity context, CaseViewModel mModel, String caseClass, String attm){
        super(context);
        View view = View.inflate(context, R.layout.window_filter_case, null);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ExpandableRecycleAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(context));
        // Toggles the tapped child, then requests attributes again with the new id string. The
        // refreshed list arrives through the attrList observer.
        mAdapter.setChildItemClickListener((item) -> {
            mAdapter.clickSelectOrCancel(item);
            mModel.getCaseAttr(caseClass,getSelectAttrIdStr());
        });
        setContentView(view);

        model = mModel;
        //首次根据第二个atm参数请求
        mModel.getCaseAttr(caseClass,attm);
        // The observer is bound to the activity's lifecycle, not to the popup. Each emission
        // replaces the whole adapter data.
        mModel.attrList.observe(context, attrBeans -> mAdapter.setNewData(attrBeans));

        view.findViewById(R.id.btn_reset).setOnClickListener(view1 -> resetData());
        view.findViewById(R.id.btn_config).setOnClickListener(view1 -> {

            // Dismisses before calling onDefine, so the callback runs with the popup already
            // closed.
            dismiss();
            onDefine(mAdapter.getSelectedList(),getSelectAttrIdStr());
        });
    }

    //选中项的id以逗号拼接
    private String getSelectAttrIdStr(){

        // Joins ids with commas and no trailing separator. For example, selected ids 3, 7 and 9
        // give "3,7,9"; no selection gives "".
        StringBuilder sb = new StringBuilder();
        for(AttrBean.Slist slist: mAdapter.getSelectedList()){
            if(sb.length() <=0){
                sb.append(slist.getId());
            }else {
                sb.append(",");
                sb.append(slist.getId());
            }
        }
        return sb.toString();
    }

    /**
     * 重新刷新数据
     * @param caseClass 分类id
     * @param attm 选中的属性id
     */
    public void upData(String caseClass,String attm){
        // Results come back through the observer set up in the constructor.
        model.getCaseAttr(caseClass,attm);
    }

    private void resetData(){
        // Unlike a child tap, reset sends no new request. It only clears the selection, notifies
        // the subclass and closes.
        mAdapter.selectorClear();
        this.onReset();
        dismiss();
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    /**确定返回  选中项及其id拼接串
     *               */
    public abstract void onDefine(List<AttrBean.Slist>params,String attrIdStr);

    //重置
    public abstract void onReset();

}
