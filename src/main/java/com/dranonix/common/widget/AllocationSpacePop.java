/*
 * Shows a full-screen popup in which the user assigns something to a floor and space, either by
 * picking an existing floor/space pair or by choosing a floor for a new space, and hands the
 * result to the abstract save(floor, spaceName). The constructor inflates the layout and wires the
 * two mode tabs, and the type field (0 existing, 1 new) decides which content pane
 * setLinearLayoutSelected shows. The existing pane loads a floor-to-spaces map from DataJsonUtil
 * into two wheels, with level and space_name tracking the current choice. The new pane lists
 * floorList in a RecyclerView plus a custom-floor entry, then opens SelectSpaceProductPop, whose
 * next callback also ends in save and dismiss.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.entity.SpaceListItemBean;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AllocationSpacePop extends BasePop {

    /**
     * Adapter for the new-space floor list; stays null when floorList is empty, which selected()
     * and the custom-floor click both check for.
     */
    private BaseQuickAdapter<FloorBean, BaseViewHolder> mAdapter1;
    List<FloorBean> floorList = new ArrayList<>();
    List<SpaceListItemBean> spaceList = new ArrayList<>();

    private List<String> floorNewStrList = new ArrayList<>();
    private List<String> spaceNewStrList = new ArrayList<>();

    /**
     * Floor labels shown on the left wheel, each a map key with the 层 suffix appended; indices
     * line up with listTemp in setExistingView.
     */
    private List<String> floorExistingStrList = new ArrayList<>();
    /**
     * Spaces of the currently selected existing floor, rebuilt whenever the left wheel changes and
     * fed to the right wheel.
     */
    private List<String> spaceExistingStrList = new ArrayList<>();

    //楼层------>空间
    Map<String, List<String>> map = new HashMap<>();

    LinearLayout ll_data;       //如果有数据的View布局
    LinearLayout ll_null_data;  //如果没数据的View布局
    TextView tv_ok;             //能选已有空间的布局的底部按钮


    WheelView left;

    int floorIndex = 0;     //已选楼层下标
    int spaceIndex = 0;     //已选空间下标

    /**
     * 0 shows the existing-space pane and 1 the new-space pane; setLinearLayoutSelected treats any
     * value other than 1 like 0.
     */
    int type = 0;           //已选 那部分布局
    /**
     * Floor key without the 层 suffix, passed to save together with space_name.
     */
    String level;           //已选楼层
    String space_name;      //已选空间

    /**
     * True when the existing map is empty; then the confirm button switches to the new-space pane
     * instead of saving.
     */
    boolean isNull = false; //已有楼层空间是否是空的
    /**
     * When true, the typed custom floor is used instead of the list selection, and list icons are
     * drawn unselected.
     */
    boolean isCustom = false; //是否选择自定义楼层
    /**
     * Starts as floorList's first entry even before anything is checked, follows the checked item
     * in convert, and is replaced by a new FloorBean when a custom floor is confirmed.
     */
    FloorBean floorBean;      //新空间所选楼层
    View view;
    /**
     * Hidden while SelectSpaceProductPop is showing and made visible again by its back callback.
     */
    LinearLayout layout_2;
    LinearLayout ll_existing_space;
    LinearLayout ll_new_space;
    LinearLayout ll_existing_space_content;
    LinearLayout ll_new_space_content;
    RecyclerView rv_floor;
    private ImageView iv_custom_floor;
    private TextView et_custom_floor;
    private LinearLayout ll_custom_floor;
    private CardView cv_next;
    private TextView tv_next;
    WheelView right;

    /**
     * Inflates the layout and binds the tab clicks; with type still 0, the first
     * setLinearLayoutSelected call opens on the existing-space pane before both panes are filled.
     */
    public AllocationSpacePop(Activity mContext, List<FloorBean> floorList, List<SpaceListItemBean> spaceList) {
        super(mContext);
        view = View.inflate(mContext, R.layout.window_allocation_space, null);
        setContentView(view);
        this.floorList = floorList;
        this.spaceList = spaceList;
        layout_2 = view.findViewById(R.id.layout);

        ll_existing_space = view.findViewById(R.id.ll_existing_space);
        ll_new_space = view.findViewById(R.id.ll_new_space);
        ll_existing_space_content = view.findViewById(R.id.ll_existing_space_content);
        ll_new_space_content = view.findViewById(R.id.ll_new_space_content);
        //选新空间的view
        ll_new_space.setOnClickListener(v -> {
            // Clicking the tab that is already active does nothing, so the panes are not refreshed
            // again.
            if (type != 1) {
                type = 1;
                setLinearLayoutSelected();
            }
        });
        //选已有空间的布局的view
        ll_existing_space.setOnClickListener(v -> {
            if (type == 1) {
                type = 0;
                setLinearLayoutSelected();
            }
        });
        setLinearLayoutSelected();

        setExistingView();
        setNewView();

    }

    /**
     * Builds the new-space pane; the floor list is only set up when floorList is non-empty, but
     * the custom-floor row and next button are wired either way.
     */
    private void setNewView() {
        rv_floor = view.findViewById(R.id.rv_floor);
        iv_custom_floor = view.findViewById(R.id.iv_custom_floor);
        et_custom_floor = view.findViewById(R.id.et_custom_floor);
        ll_custom_floor = view.findViewById(R.id.ll_custom_floor);
        cv_next = view.findViewById(R.id.cv_next);
        tv_next = view.findViewById(R.id.tv_next);

        if (floorList.size() != 0) {
            floorBean = floorList.get(0);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_floor.setLayoutManager(manager);
            mAdapter1 = new BaseQuickAdapter<FloorBean, BaseViewHolder>(R.layout.layout_item_select_floor) {
                @Override
                protected void convert(BaseViewHolder helper, FloorBean item) {
                    TextView tv_item_floor = helper.getView(R.id.tv_item_floor);
                    ImageView iv_item_floor = helper.getView(R.id.iv_item_floor);

                    tv_item_floor.setText(item.getLevel() + "层");
                    tv_item_floor.setSelected(item.isChecked());

                    // In custom mode every list icon is drawn unselected, though the item text
                    // still reflects isChecked because the flags are left as they were.
                    if (isCustom) {
                        iv_item_floor.setSelected(false);
                    } else {
                        if (item.isChecked()) {
                            // floorBean follows the checked item only when its row is bound, so it
                            // updates after notifyDataSetChanged redraws that row.
                            floorBean = item;
                        }
                        iv_item_floor.setSelected(item.isChecked());
                    }
                }
            };
            mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice: leave custom mode, clear the typed floor, uncheck every item
                    // and check only this one, then refresh the next button and the rows.
                    FloorBean item = mAdapter1.getItem(position);
                    isCustom = false;
                    iv_custom_floor.setSelected(isCustom);
                    et_custom_floor.setText("");
                    for (FloorBean data : mAdapter1.getData()) {
                        data.setChecked(false);
                    }
                    item.setChecked(true);
                    selected();
                    mAdapter1.notifyDataSetChanged();
                }
            });
            rv_floor.setAdapter(mAdapter1);
            mAdapter1.setNewData(floorList);
        }

        // Sets the next button's initial state; with nothing checked and custom mode off it starts
        // unselected.
        selected();

        ll_custom_floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom mode leaves the item flags untouched; the refresh only redraws the list
                // icons as unselected.
                isCustom = true;
                iv_custom_floor.setSelected(isCustom);
                if (mAdapter1 != null) {
                    mAdapter1.notifyDataSetChanged();
                }
                selected();

            }
        });

        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom floor needs non-empty text; it becomes a fresh FloorBean whose level
                // comes from stringToInt, so "12" gives level 12 and non-numeric text gives 0.
                if (isCustom) {
                    if (TextUtils.isEmpty(et_custom_floor.getText().toString())) {
                        ToastUtil.showToast("请输入自定义楼层");
                        return;
                    }
                    floorBean = new FloorBean();
                    floorBean.setLevel(stringToInt(et_custom_floor.getText().toString()));
                } else {
                    // floorBean can only be null here when floorList was empty, since it otherwise
                    // starts at the first floor.
                    if (floorBean == null) {
                        ToastUtil.showToast("请选择楼层");
                        return;
                    }
                }
                showSelectSpacePop();
                // The main layout is hidden rather than dismissed, so back from the space picker
                // can show it again.
                layout_2.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Hands the picker a new list holding spaceList's elements, so adding or removing entries
     * there leaves spaceList's own list unchanged.
     */
    private void showSelectSpacePop() {
        List<SpaceListItemBean> spaces = new ArrayList<>();
        spaces.addAll(spaceList);
        new SelectSpaceProductPop(mContext, 2, floorBean, spaces) {
            @Override
            public void next(String name, String level) {
                // A choice in the picker also completes this popup: save receives the picker's
                // level and name, then this popup closes.
                AllocationSpacePop.this.save(level, name);
                AllocationSpacePop.this.dismiss();
            }

            @Override
            public void back() {
                layout_2.setVisibility(View.VISIBLE);
            }
        }.showBottomCenter(mContext.getWindow().getDecorView());
    }

    /**
     * Marks the next button active when custom mode is on or at least one floor in the adapter is
     * checked; with no adapter and custom mode off it stays inactive.
     */
    private void selected() {
        boolean aSelected = false;
        if (!isCustom) {
            if (mAdapter1 != null) {
                for (int i = 0; i < mAdapter1.getData().size(); i++) {
                    if (mAdapter1.getData().get(i).isChecked()) {
                        aSelected = true;
                        break;
                    }
                }
            }
        } else {
            aSelected = true;
        }
        tv_next.setSelected(aSelected);
    }

    /**
     * Returns 0 for any text Integer.parseInt rejects, including empty or out-of-int-range input,
     * e.g. "abc" gives 0.
     */
    private int stringToInt(String s) {
        int temp = 0;
        try {
            temp = Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
        return temp;
    }

    /**
     * Shows exactly one content pane and highlights its tab; type 1 selects the new-space pane,
     * any other value the existing one.
     */
    private void setLinearLayoutSelected() {
        ll_existing_space.setSelected(type != 1);
        ll_existing_space_content.setVisibility(type != 1 ? View.VISIBLE : View.GONE);
        ll_new_space.setSelected(type == 1);
        ll_new_space_content.setVisibility(type != 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 有已选空间时，加载数据
     */
    private void setExistingView() {
        ll_data = view.findViewById(R.id.ll_data);
        ll_null_data = view.findViewById(R.id.ll_null_data);
        tv_ok = view.findViewById(R.id.tv_ok);

        // Keys are floors and values their space names; listTemp takes the key set's order, and
        // both wheels start on the first floor and its first space, which needs each floor's space
        // list to be non-empty because get(0) is read.
        map = DataJsonUtil.getInstance().floorAndSpaceExisting();
        if (map.size() != 0) {
            isNull = false;
            ll_data.setVisibility(View.VISIBLE);
            ll_null_data.setVisibility(View.GONE);
            tv_ok.setText("确定");
            floorExistingStrList = new ArrayList<>();
            List<String> listTemp = new ArrayList<>();
            listTemp.addAll(map.keySet());
            spaceExistingStrList = new ArrayList<>();
            spaceExistingStrList.addAll(map.get(listTemp.get(0)));
            for (int i = 0; i < listTemp.size(); i++) {
                floorExistingStrList.add(listTemp.get(i) + "层");
            }
            // Strips the label's suffix, so "3层" gives "3", which is the same value as
            // listTemp.get(0).
            level = getLevel(floorExistingStrList.get(0));
            left = view.findViewById(R.id.left);
            left.setItems(floorExistingStrList);
            left.setSeletion(floorIndex);
            left.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    Log.d("ReplaceSpacePop_log", "floorList selectedIndex  = " + selectedIndex);
                    // The wheel's index is one above the listTemp index here, so index 1 maps to
                    // the first floor; the space wheel is then reset to that floor's first space.
                    level = listTemp.get(selectedIndex - 1);
                    spaceExistingStrList = new ArrayList<>();
                    spaceExistingStrList.addAll(map.get(level));
                    space_name = spaceExistingStrList.get(0);
                    setSpaceListView();
                }
            });
            space_name = spaceExistingStrList.get(0);
            setSpaceListView();
        } else {
            isNull = true;
            ll_null_data.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
            tv_ok.setText("创建新空间");
        }

        view.findViewById(R.id.v_top_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.cv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With data, saves the current wheel choice and closes; without data, the same
                // button (labelled for creating a new space) switches to the new-space pane.
                if (!isNull) {
                    if (level.length() > 0 && space_name.length() > 0) {
                        save(level, space_name);
                        dismiss();
                    } else {
                        ToastUtil.showToast("未选择楼层或空间");
                    }
                } else {
                    type = 1;
                    setLinearLayoutSelected();
                }
            }
        });

    }

    /**
     * 加载空间列表
     */
    private void setSpaceListView() {
        // Rebuilds the right wheel from spaceExistingStrList starting at index 0, matching the
        // space_name the caller just set, and replaces the listener so later scrolls update
        // space_name from the item text.
        right = view.findViewById(R.id.right);
        spaceIndex = 0;
        right.setItems2(spaceExistingStrList);
        right.setSeletion(spaceIndex);
        right.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("ReplaceSpacePop_log", "spaceList selectedIndex  = " + selectedIndex);
                space_name = item;
            }
        });

    }

    /**
     * 截取楼层
     */
    private String getLevel(String level) {
        // Drops the last character, the 层 suffix added in setExistingView; e.g. "12层" becomes
        // "12".
        return level.substring(0, level.length() - 1);
    }

    /**
     * Receives the chosen floor level and space name from either path; each caller invokes dismiss
     * right after it.
     */
    public abstract void save(String floor, String spaceName);
}
