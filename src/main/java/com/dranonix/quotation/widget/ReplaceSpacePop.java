/*
 * Shows a popup with two wheels, floors on the left and spaces on the right. It preselects the
 * entries matching the given level and space name, and on confirm passes the chosen pair to the
 * subclass's save. Each wheel listener keeps the current choice in a field, and confirm only
 * checks that both fields are set.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.entity.SpaceListItemBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.dranonix.quotation.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class ReplaceSpacePop extends BasePop {
    private List<FloorBean> floorList = new ArrayList<>();
    private List<SpaceListItemBean> spaceList = new ArrayList<>();
    private List<String> floorStrList = new ArrayList<>();
    private List<String> spaceStrList = new ArrayList<>();
    String space_name;
    String level;
    public ReplaceSpacePop(Activity activity, String space_name, String level, List<FloorBean> floorList, List<SpaceListItemBean> spaceList) {
        super(activity);
        this.space_name = space_name;
        this.level = level;
        View view = View.inflate(activity, R.layout.window_replace_space, null);
        setContentView(view);

        this.floorList = floorList;
        this.spaceList = spaceList;
        floorStrList = new ArrayList<>();
        spaceStrList = new ArrayList<>();
        // Floor labels are the level plus the 层 suffix. If several floors share the level, the
        // last match sets the start index.
        for(int i = 0; i < floorList.size(); i++){
            floorStrList.add(floorList.get(i).getLevel()+"层");
            if (TextUtils.equals(floorList.get(i).getLevel(), level)){
                floorBean = floorList.get(i);
                floorIndex = i;
            }
        }
        // If no space name matches, spaceIndex stays 0 and spaceListItemBean stays null until the
        // wheel reports a selection.
        for(int i = 0; i < spaceList.size(); i++){
            spaceStrList.add(spaceList.get(i).getSpace_name());
            if (spaceList.get(i).getSpace_name().equals(space_name)){
                spaceListItemBean = spaceList.get(i);
                spaceIndex = i;
            }
        }

        WheelView leftWV = view.findViewById(R.id.left);
        WheelView rightWV = view.findViewById(R.id.right);
        leftWV.setItems(floorStrList);
        // floorIndex and spaceIndex are declared below with the initializer 0. Java runs field
        // initializers before this constructor body, so the values set in the loops above are
        // kept.
        leftWV.setSeletion(floorIndex);
        leftWV.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("ReplaceSpacePop_log", "floorList selectedIndex  = "+ selectedIndex);
                // The wheel's index is one higher than the list position it maps to: index 1 picks
                // floorList element 0.
                floorBean =  floorList.get(selectedIndex-1);
            }
        });
        rightWV.setItems(spaceStrList);
        rightWV.setSeletion(spaceIndex);
        rightWV.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("ReplaceSpacePop_log", "spaceList selectedIndex  = "+ selectedIndex);
                // The same offset applies here: index 1 picks the first space.
                spaceListItemBean =  spaceList.get(selectedIndex-1);
            }
        });

        view.findViewById(R.id.v_top_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        view.findViewById(R.id.cv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are null only when nothing matched at construction and the wheel has
                // not reported a choice since.
                if (floorBean== null || spaceListItemBean == null) {
                    ToastUtil.showToast("未选择楼层或空间");
                    return;
                }
                save(floorBean, spaceListItemBean);
                dismiss();
            }
        });


    }
    int floorIndex = 0;
    int spaceIndex = 0;
    public abstract void save(FloorBean level, SpaceListItemBean item);

    FloorBean floorBean;
    SpaceListItemBean spaceListItemBean;

}
