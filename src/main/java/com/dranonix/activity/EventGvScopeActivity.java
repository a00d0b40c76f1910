/*
 * Lets the user split an event's target number across a tree of levels, working on conversion
 * counts when isCV is true and on order amounts otherwise. The upper list is the path of levels
 * from the top to the current level, and the lower list holds the checked children of the current
 * level, each with an editable value. Breadcrumb clicks, drill-down arrows, edits, the distribute
 * action and reset all change the shared fields currentParentItem, distributionNum and countNum,
 * mostly on single-thread executors, and then refresh both adapters through runOnUiThread. Commit
 * stores newList back into the shared EventsEditInfoBean and finishes.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.databinding.ActivityEventGvScopeBinding;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.DialogMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 活动 拆分调整用
 */
@AndroidEntryPoint
public class EventGvScopeActivity extends Hilt_EventGvScopeActivity implements View.OnClickListener {
    @Inject
    EventViewModel model;

    Activity activity;
    /**
     * Chooses which field pair is read and written everywhere: convert_num / getConvertNum when
     * true, order_price_num / getOrderPriceNum when false; it starts true and is replaced by the
     * intent extra.
     */
    private boolean isCV = true;

    private BaseViewAdapter<EventLevelBean> parentBaseViewAdapter;
    BaseViewAdapter<EventLevelBean> childBaseViewAdapter;
    /**
     * The top-level target, taken once from the edit info bean in the chosen mode; setAllList
     * writes it into whichever level becomes current.
     */
    private String convert_num;
    /**
     * Share per child returned by model.getDistribution for the current level; each child row
     * shows it as its target and the distribute action writes it into every child.
     */
    int distributionNum = 0;
    /**
     * Sum of the current level's child values, shown only on the last breadcrumb row as
     * "countNum/target".
     */
    int countNum = 0;

    /**
     * Level whose children fill the lower list; the text watcher and reset both act on it.
     */
    private EventLevelBean currentParentItem;
    /**
     * Holds the same EventLevelBean objects as the bean's list (an ArrayList copy keeps
     * references), so values set through setNum are already inside it when commit stores it.
     */
    private ArrayList<EventLevelBean> newList;

    public static void start(Context context, boolean isCV) {
        Intent intent = new Intent(context, EventGvScopeActivity.class);
        intent.putExtra("isCV", isCV);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        activity = this;
        // Falls back to conversion mode when the extra is absent.
        isCV = getIntent().getBooleanExtra("isCV", true);
        binding.vTitle.setTitle(getMyTitle());

        EventsEditInfoBean eventsEditInfoBean = EventViewModel.getEventsEditInfoBean();
        convert_num = getMNum(eventsEditInfoBean);

        binding.cvSearch.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);

        // A disabled view gets no clicks, so the search branch of onClick is not reached from it.
        binding.cvSearch.setEnabled(false);
        initParentRy();
        initChildRy();
        newList = new ArrayList<>(eventsEditInfoBean.getLevel_id_list());
        // The whole top-level list becomes the breadcrumb and its first element becomes the
        // current level.
        setList(newList);
    }

    private String getMNum(EventsEditInfoBean bean) {
        return isCV ? bean.getConvert_num() : bean.getOrder_price_num();
    }

    private String getMNum(EventLevelBean bean) {
        return isCV ? bean.getConvert_num() : bean.getOrder_price_num();
    }

    public void setList(List<EventLevelBean> list) {
        // A null or empty list clears the breadcrumb and leaves currentParentItem unset.
        if (list == null || list.isEmpty()) {
            parentBaseViewAdapter.setNewData(null);
            return;
        }
        setAllList(list, list.get(0));
    }


    /**
     * 切换当前层级，刷新层级列表和下级列表
     */
    final void setAllList(List<EventLevelBean> list, EventLevelBean currentParent) {
        // Makes currentParent current, writes the top-level target into it, asks the model to
        // split that target over its children, and sums the children's present values. The
        // adapters are updated on the UI thread, so callers on any thread can use this.
        this.currentParentItem = currentParent;
        setNum(currentParent, convert_num);
        distributionNum = model.getDistribution(currentParent.getSlist(), convert_num);
        countNum = getAllSRealNum(this.currentParentItem);

        mContext.runOnUiThread(() -> {
            parentBaseViewAdapter.setNewData(new ArrayList<>(list));
            childBaseViewAdapter.setNewData(currentParent.getSlist());
        });
    }

    private void initParentRy() {
        // Breadcrumb rows: the top line is hidden on row 0 and the bottom line on the last row.
        // Only the last row, which is the current level, shows the distribute button, the
        // "countNum/target" text and the selected label. With rows A, B, C, only C shows the
        // numbers.
        parentBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store4) {
            @Override
            protected void convert(BaseViewHolder helper, EventLevelBean item) {
                int adapterPosition = helper.getAbsoluteAdapterPosition();
                final String mNum = getMNum(item);
                helper.setVisible(R.id.v_bottom, adapterPosition < getItemCount() - 1)
                        .setVisible(R.id.v_top, adapterPosition > 0)
                        .setBackgroundRes(R.id.v_circle, adapterPosition == 0 ? R.drawable.circle_green : R.drawable.circle_green_s_1)
                        .setText(R.id.tv_distribution_num, "/" + mNum)
                        .setText(R.id.tv_real_num, countNum + "")
                        .setVisible(R.id.tv_distribution, adapterPosition == getItemCount() - 1)
                        .setVisible(R.id.tv_distribution_num, adapterPosition == getItemCount() - 1)
                        .setVisible(R.id.tv_real_num, adapterPosition == getItemCount() - 1)
                        .setText(R.id.tv_key, item.getLevel_name());
                helper.getView(R.id.tv_key).setSelected(adapterPosition == getItemCount() - 1);
                helper.getView(R.id.tv_distribution).setOnClickListener(view -> {
                    // A target that does not parse counts as 0; for example, a target of 3 against
                    // a getCheckChildNum of 5 sets isExceed, and OK then does nothing.
                    boolean isExceed = getMNumInt(mNum) < item.getCheckChildNum();
                    showDialog(isExceed, new DialogMessage.CancelListener() {
                        @Override
                        public void onOk() {
                            if (isExceed) {
                                return;
                            }
                            // Overwrites every child of this level with distributionNum, replacing
                            // manual entries, then recomputes countNum and redraws this row and
                            // the child list.
                            Executors.newSingleThreadExecutor().execute(() -> {
                                for (EventLevelBean bean : item.getSlist()) {
                                    setNum(bean, distributionNum + "");
                                }
                                countNum = getAllSRealNum(item);

                                activity.runOnUiThread(() -> {
                                    parentBaseViewAdapter.notifyItemChanged(adapterPosition, -1);
                                    childBaseViewAdapter.notifyDataSetChanged();
                                });
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                });
                // The selected row is the current one, so clicking it does nothing. Otherwise the
                // breadcrumb is cut to rows 0..adapterPosition: clicking B in A, B, C leaves A, B
                // with B current.
                helper.itemView.setOnClickListener(view -> {
                    if (helper.getView(R.id.tv_key).isSelected()) {
                        return;
                    }
                    List<EventLevelBean> list = new ArrayList<>();
                    for (int i = 0; i <= adapterPosition; i++) {
                        list.add(getItem(i));
                    }
                    setAllList(list, item);
                });
            }

            // Returns 0 after printing the trace when the text is not an integer.
            private int getMNumInt(String num) {
                try {
                    return Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        };
        binding.recyclerView1.setAdapter(parentBaseViewAdapter);
    }

    private void initChildRy() {
        childBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store5) {
            @Override
            protected void convert(BaseViewHolder helper, EventLevelBean item) {

                View v_top = helper.getView(R.id.fl_root);
                View rl_view = helper.getView(R.id.rl_view);
                // Unchecked or null children are collapsed, so only checked items take up space.
                if (item == null || !item.isCheck()) {
                    v_top.setVisibility(View.GONE);
                    rl_view.setVisibility(View.GONE);
                    return;
                }
                v_top.setVisibility(View.VISIBLE);
                rl_view.setVisibility(View.VISIBLE);
                // No drill-down arrow for items whose isShop() is true.
                helper.getView(R.id.iv_arrow).setVisibility(item.isShop() ? View.GONE : View.VISIBLE);
                EditText ed_value = helper.getView(R.id.ed_value);
                // On every edit, warns with a toast when the value exceeds distributionNum. It
                // stores the raw text, even if empty or non-numeric, into the item, then
                // recomputes countNum and redraws the last breadcrumb row.
                TextWatcherImp mTextWatcher = new TextWatcherImp() {
                    int parsed = 0;

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String num = ed_value.getText().toString();
                        try {
                            parsed = Integer.parseInt(num);
                            if (parsed > distributionNum) {
                                ToastUtil.showToast("调整的数字大于目标，请检查");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        Executors.newSingleThreadExecutor().execute(() -> {
                            setNum(item, num);
                            countNum = getAllSRealNum(currentParentItem);
                            activity.runOnUiThread(() -> parentBaseViewAdapter.notifyItemChanged(parentBaseViewAdapter.getItemCount() - 1, -1));
                        });
                    }
                };
                // The previous watcher kept in the tag is removed before setText, so filling a
                // recycled row neither fires the old item's watcher nor writes the new item's
                // value back. The new watcher is added only afterwards.
                ed_value.removeTextChangedListener((TextWatcher) ed_value.getTag());
                helper.setText(R.id.tv_key, item.getLevel_name())
                        .setText(R.id.tv_value, String.valueOf(distributionNum))
                        .setText(R.id.ed_value, getMNum(item));
                ed_value.addTextChangedListener(mTextWatcher);
                ed_value.setTag(mTextWatcher);
                helper.getView(R.id.iv_arrow).setOnClickListener(view -> {
                    // Blocks drill-down when the entry is empty, non-numeric or zero.
                    if (getNum(ed_value.getText().toString()) == 0) {
                        return;
                    }
                    // Drills down: splits this item's own value over its children and stores the
                    // typed text in it. The item becomes the current level, is appended to the
                    // breadcrumb, and its children replace the lower list.
                    Executors.newSingleThreadExecutor().execute(() -> {
                        distributionNum = model.getDistribution(item.getSlist(), getMNum(item));
                        setNum(item, ed_value.getText().toString());
                        currentParentItem = item;
                        countNum = getAllSRealNum(currentParentItem);
                        activity.runOnUiThread(() -> {
                            parentBaseViewAdapter.addData(item);
                            parentBaseViewAdapter.notifyDataSetChanged();
                            childBaseViewAdapter.setNewData(item.getSlist());
                        });
                    });
                });
            }
        };
        binding.recyclerView2.setAdapter(childBaseViewAdapter);
    }


    /**
     * Same parse rule as getMNumInt: failures yield 0.
     */
    private int getNum(String num) {
        int parsed = 0;
        try {
            parsed = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    /**
     * Request code handed to SearchEventScopeActivity.start.
     */
    private static final int TO_SEARCHEVENTSCOPE_REQUEST_CODE = 111;

    @Override
    public void onClick(View view) {
        if (view == binding.cvSearch) {
            SearchEventScopeActivity.start(mContext, TO_SEARCHEVENTSCOPE_REQUEST_CODE);
        } else if (view == binding.tvCommit) {
            Executors.newSingleThreadExecutor().execute(() -> {
                // The beans in newList already hold every value set through setNum, so storing the
                // list is the whole commit.
                EventViewModel.getEventsEditInfoBean().setLevel_id_list(newList);
                activity.runOnUiThread(() -> finish());
            });
        } else if (view == binding.tvReset) {
            Executors.newSingleThreadExecutor().execute(() -> {
                // Clears each child of the current level to an empty string and zeroes the
                // displayed sum.
                for (EventLevelBean bean : currentParentItem.getSlist()) {
                    setNum(bean, "");
                }
                countNum = 0;
                activity.runOnUiThread(() -> {
                    parentBaseViewAdapter.notifyDataSetChanged();
                    childBaseViewAdapter.notifyDataSetChanged();
                });
            });
        }
    }


    private void showDialog2() {
        DialogMessage mDialogMessage = new DialogMessage(mContext);
        mDialogMessage.setGoneTitle(false);
        mDialogMessage.setContentSize(18);
        mDialogMessage.setContent("调整的数字大于目标，请检查");
        mDialogMessage.setOkContent("确认");
        mDialogMessage.setOkColor(Color.parseColor("#008755"));
        mDialogMessage.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The message depends on isExceed: when true, it says the target is smaller than the number of
     * participating levels; otherwise it warns that distributing clears manual input. Both buttons
     * report to listener.
     */
    private void showDialog(boolean isExceed, DialogMessage.CancelListener listener) {
        DialogMessage mDialogMessage = new DialogMessage(mContext);
        mDialogMessage.setGoneTitle(false);
        mDialogMessage.setContentSize(18);
        if (isExceed) {
            mDialogMessage.setContent("目标单量少于活动参与层级数量，无法进行平均分配，请修改目标值，或调整参与活动的层级");
        } else {
            mDialogMessage.setContent("分配会清空手动输入内容，是否继续");
        }
        mDialogMessage.setCancelContent("取消");
        mDialogMessage.setCancelColor(Color.parseColor("#787D85"));
        mDialogMessage.setOkContent("确认");
        mDialogMessage.setOkColor(Color.parseColor("#008755"));
        mDialogMessage.setCancelListener(listener);
    }


    /**
     * The title names conversion targets in orders or order targets in yuan, depending on isCV.
     */
    private String getMyTitle() {
        return isCV ? "活动转化目标拆分（单）" : "活动报单目标拆分（元）";
    }

    /**
     * Writes the value as text into the field of the active mode.
     */
    final void setNum(EventLevelBean item, String num) {
        if (isCV) {
            item.setConvert_num(num);
        } else {
            item.setOrder_price_num(num);
        }
    }

    /**
     * Adds the children's numeric getters in the active mode; a null or empty child list gives 0.
     * Children holding 2 and 3 give 5.
     */
    public int getAllSRealNum(EventLevelBean currentParentItem) {
        int num = 0;
        List<EventLevelBean> slist = currentParentItem.getSlist();
        if (slist != null && slist.size() > 0) {
            for (EventLevelBean bean : slist) {
                num += isCV ? bean.getConvertNum() : bean.getOrderPriceNum();
            }
        }
        return num;
    }

}
