/*
 * Two-pane picker for a space type: the left list holds type groups, and the right list shows the
 * subtypes of the expanded group. Picking a subtype reports a "group/subtype" label, its id and
 * the whole group list through onDefine, then closes the popup. Expansion is single-choice among
 * groups and checking is single-choice across every group's subtypes, both kept by comparing ids.
 * leftName carries the current group's name from the left-pane handler to the right-pane handler.
 */
package com.dranonix.quotation.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.entity.PrestSpaceTypeListItemBean;
import com.dranonix.common.entity.PrestSpaceTypeListItemChildBean;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.dranonix.quotation.adapter.SpaceTypeListLeftAdapter;
import com.dranonix.quotation.adapter.SpaceTypeListRightAdapter;

import java.util.List;

public abstract class SelectTypePop extends BasePop {


    /**
     * Starts empty, so if no group is expanded at construction and none has been tapped, a picked
     * subtype gives a label beginning with "/".
     */
    String leftName = "";//左侧文本

    public SelectTypePop(FragmentActivity activity, List<PrestSpaceTypeListItemBean> beanList) {
        super(activity);
        View view = View.inflate(activity, R.layout.window_select_type, null);
        setContentView(view);
        // At the PopupWindow level the window takes no focus and is not outside-touchable, so an
        // outside touch is not used to dismiss it.
        setFocusable(false);
        setOutsideTouchable(false);
        RecyclerView rv_left = view.findViewById(R.id.rv_left);
        RecyclerView rv_right = view.findViewById(R.id.rv_right);

        rv_left.setLayoutManager(new LinearLayoutManager(mContext));
        SpaceTypeListLeftAdapter leftAdapter = new SpaceTypeListLeftAdapter();
        rv_left.setAdapter(leftAdapter);
        rv_right.setLayoutManager(new LinearLayoutManager(mContext));
        SpaceTypeListRightAdapter rightAdapter = new SpaceTypeListRightAdapter();
        rv_right.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new SpaceTypeListLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PrestSpaceTypeListItemBean item) {

                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    // Sets expand to true only on groups whose id equals the tapped one and to
                    // false on all others, then shows the tapped group's subtypes on the right.
                    leftAdapter.getData().get(i).setExpand(leftAdapter.getData().get(i).getId().equals(item.getId()));
                }
                leftAdapter.notifyDataSetChanged();
                leftName = item.getType_name();
                rightAdapter.setNewData(item.getSlist());
            }
        });

        rightAdapter.setOnItemClickListener(new SpaceTypeListRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PrestSpaceTypeListItemChildBean item) {
                String name = leftName + "/" + item.getType_name();
                for (int i = 0; i < rightAdapter.getData().size(); i++) {
                    rightAdapter.getData().get(i).setChecked(rightAdapter.getData().get(i).getId().equals(item.getId()));
                }
                rightAdapter.notifyDataSetChanged();

                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    PrestSpaceTypeListItemBean leftItem = leftAdapter.getData().get(i);
                    for (int j = 0; j < leftItem.getSlist().size(); j++) {
                        // Clears the checked flag on every subtype in every group except those
                        // with the picked id, so a pick in one group undoes an earlier pick in
                        // another. onDefine then receives the list carrying this single choice.
                        leftItem.getSlist().get(j).setChecked(leftItem.getSlist().get(j).getId().equals(item.getId()));
                    }
                }
                onDefine(name,item.getId(),leftAdapter.getData());
                dismiss();
            }

            @Override
            public void onClean() {
                // Unchecks every subtype in every group and reports the all-types label with an
                // empty id.
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    PrestSpaceTypeListItemBean leftItem = leftAdapter.getData().get(i);
                    for (int j = 0; j < leftItem.getSlist().size(); j++) {
                        leftItem.getSlist().get(j).setChecked(false);
                    }
                }
                onDefine("全部","",leftAdapter.getData());
                dismiss();
            }
        });

        leftAdapter.setNewData(beanList);
        // There is no break: if several groups arrive expanded, the last one sets leftName and
        // fills the right pane. If none is expanded, the right pane stays empty until a group is
        // tapped.
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isExpand()){
                leftName = beanList.get(i).getType_name();
                rightAdapter.setNewData(beanList.get(i).getSlist());
            }
        }
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    /**
     * 确定空间类型
     * @param content
     * @param spaceType
     * @param list
     */
    public abstract void onDefine(String content,String spaceType, List<PrestSpaceTypeListItemBean> list);

}
