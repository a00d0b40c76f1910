/*
 * Lets the user pick a floor from a list or type a custom floor number, then reports the choice
 * through selectFloor and closes. The constructor pre-checks rows whose level matches checkFloor,
 * and the adapter's convert keeps the floor field pointing at the checked row as rows are bound.
 * isCustom switches between list mode and custom mode. selected only changes the look of the next
 * label; the confirm handler does its own checks before calling selectFloor.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

import java.util.List;

public abstract class SelectFloorPop extends BasePop {

    private View vtopView;
    private ImageView btn_close;
    private RecyclerView rv_floor;
    private ImageView iv_custom_floor;
    private TextView et_custom_floor;
    private LinearLayout ll_custom_floor;
    boolean isCustom = false;
    private CardView cv_next;
    private TextView tv_next;
    private BaseQuickAdapter<FloorBean, BaseViewHolder> mAdapter1;
    /**
     * Floor reported by confirm in list mode; it starts as checkFloor, so if checkFloor matches no
     * row it is reported unchanged until a row is picked.
     */
    private FloorBean floor;


    public abstract void selectFloor(boolean isCustom, FloorBean floor);

    public SelectFloorPop(Activity context,int type, boolean isCustomSelect, List<FloorBean> list, FloorBean checkFloor) {
        super(context);
        this.isCustom=isCustomSelect;
        this.floor=checkFloor;
        // Matching is by level text and sets the checked flag on the caller's own FloorBean
        // objects; rows that were already checked stay checked.
        if(!isCustomSelect && checkFloor!=null){
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getLevel(), floor.getLevel())) {
                    list.get(i).setChecked(true);
                }
            }
        }

        View view = View.inflate(context, R.layout.window_select_floor, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        vtopView = (View) view.findViewById(R.id.v_top_view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // A type of 0 shows the plain title; any other value shows the change-space title.
        if (type==0){
            tvTitle.setText("选择楼层");
        }else {
            tvTitle.setText("更换空间:选择楼层");
        }

        btn_close = (ImageView) view.findViewById(R.id.btn_close);
        rv_floor = (RecyclerView) view.findViewById(R.id.rv_floor);
        iv_custom_floor = (ImageView) view.findViewById(R.id.iv_custom_floor);
        et_custom_floor = (TextView) view.findViewById(R.id.et_custom_floor);
        ll_custom_floor = (LinearLayout) view.findViewById(R.id.ll_custom_floor);
        cv_next = (CardView) view.findViewById(R.id.cv_next);
        tv_next = (TextView) view.findViewById(R.id.tv_next);

        iv_custom_floor.setSelected(isCustom);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_floor.setLayoutManager(linearLayoutManager);
        mAdapter1 = new BaseQuickAdapter<FloorBean, BaseViewHolder>(R.layout.item_select_floor) {
            @Override
            protected void convert(BaseViewHolder helper, FloorBean item) {
                TextView tv_item_floor = (TextView) helper.getView(R.id.tv_item_floor);
                ImageView iv_item_floor = (ImageView) helper.getView(R.id.iv_item_floor);
                tv_item_floor.setText(item.getLevel() + "层");
                tv_item_floor.setSelected(item.isChecked());



                // In custom mode every row's radio icon is cleared while its text keeps the
                // checked look; in list mode a checked row also becomes floor, so floor follows
                // the latest checked row that was bound.
                if (isCustom) {
                    iv_item_floor.setSelected(false);
                } else {
                    if (item.isChecked()){
                        floor=item;
                    }
                    iv_item_floor.setSelected(item.isChecked());
                }
            }
        };
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a row leaves custom mode, empties the custom text and makes this the
                // only checked row; the refresh that follows rebinds the rows so convert sets
                // floor to it.
                FloorBean it = mAdapter1.getItem(position);
                isCustom = false;
                iv_custom_floor.setSelected(isCustom);
                et_custom_floor.setText("");
                for (FloorBean bean : mAdapter1.getData()) {
                    bean.setChecked(false);
                }
                it.setChecked(true);
                selected();
                mAdapter1.notifyDataSetChanged();
            }
        });
        rv_floor.setAdapter(mAdapter1);
        mAdapter1.setNewData(list);
        selected();


        vtopView.setOnClickListener(view1 -> dismiss());
        btn_close.setOnClickListener(view12 -> dismiss());
        ll_custom_floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // floor is not cleared here; confirm replaces it with a new FloorBean built from
                // the typed text.
                isCustom = true;
                iv_custom_floor.setSelected(isCustom);
                mAdapter1.notifyDataSetChanged();
                selected();
            }
        });
        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom mode needs non-empty text, parsed to an int level, so "12" gives 12 and
                // "abc" gives 0; list mode needs floor to be set. Either failure shows a toast and
                // keeps the popup open.
                if (isCustom) {
                    if (TextUtils.isEmpty(et_custom_floor.getText().toString())) {
                        ToastUtil.showToast("请输入自定义楼层");
                        return;
                    }
                    floor = new FloorBean();
                    floor.setLevel(stringToInt(et_custom_floor.getText().toString()));

                } else {
                    if (floor == null) {
                        ToastUtil.showToast("请选择楼层");
                        return;
                    }
                }
                selectFloor(isCustom, floor);
                dismiss();
            }
        });


    }


    /**
     * Any parse failure, including a value outside int range, yields 0.
     */
    private int stringToInt(String str) {
        int number = 0;
        try {
            number = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return number;
    }


    /**
     * Drives only the selected look of the next label: always on in custom mode, otherwise on when
     * at least one row is checked.
     */
    private void selected() {
        if (!isCustom) {
            boolean isChecked = false;
            for (FloorBean bean : mAdapter1.getData()) {
                if (bean.isChecked()){
                    isChecked= true;
                    break;
                }
            }
            tv_next.setSelected(isChecked);
        } else {
            tv_next.setSelected(true);
        }
    }


}
