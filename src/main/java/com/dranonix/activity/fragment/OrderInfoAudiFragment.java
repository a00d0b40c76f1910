/*
 * Shows an order's audit log as a vertical timeline and sets up a bottom button whose look and
 * action depend on the order status. All of this is driven by setBean, which must run once the
 * view binding exists. It first styles the button from the bean's status, then builds a fresh list
 * adapter and fills it with the bean's log entries. The button opens the order editor only for
 * statuses "3" and "7". The load-stop callback also hides any loading indicator.
 */
package com.dranonix.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.CreateOrderActivity;
import com.dranonix.activity.R;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.entity.OrderInfoBean.LogList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrderInfoAudiFragment extends Hilt_OrderInfoAudiFragment{

    /**
     * Replaced with a new instance on every setBean call, so it always shows the latest bean's log
     * list.
     */
    private BaseQuickAdapter<LogList, BaseViewHolder> baseQuickAdapter;
    /**
     * Read again by the button's click listener when it fires, so a later setBean also changes
     * which order that listener opens in the editor.
     */
    private OrderInfoBean bean ;

    /**
     * Starts with an empty argument Bundle; the order data arrives afterwards through setBean, not
     * through the arguments.
     */
    public static OrderInfoAudiFragment newInstance(){
        OrderInfoAudiFragment fragment = new OrderInfoAudiFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Needs the view binding to be ready, since it writes to the button and the recycler view
     * right away.
     */
    public void setBean(OrderInfoBean bean) {
        this.bean = bean;
        // Must follow the assignment above, because setBtnStyle reads the status from the field.
        setBtnStyle();
        baseQuickAdapter = new BaseQuickAdapter<LogList,BaseViewHolder>(R.layout.item_audi) {
            @Override
            protected void convert(BaseViewHolder holder, LogList logList) {


                // The description row is collapsed when the entry has no reason text, so the title
                // and time move up together.
                holder.getView(R.id.tv_des).setVisibility(TextUtils.isEmpty(logList.getReason())?View.GONE:View.VISIBLE);

                //查看日志积分和京东值部分
                TextView order_point = holder.getView(R.id.order_point);
                TextView order_jifen = holder.getView(R.id.order_jifen);
                // By default both counters show only for log types "2" and "6", but the branches
                // below can still make them visible. For example, a type "1" entry with point "5"
                // and a non-process role still shows the point line.
                order_point.setVisibility(TextUtils.equals("2",logList.getType()) || TextUtils.equals("6",logList.getType())?View.VISIBLE:View.GONE);
                order_jifen.setVisibility(TextUtils.equals("2",logList.getType()) || TextUtils.equals("6",logList.getType())?View.VISIBLE:View.GONE);
                // When the role check says process, the point line always reads zero, whatever
                // value the entry holds.
                if(TextUtils.isEmpty(logList.getPoint()) || Integer.parseInt(logList.getPoint()) <=0 || RolePermissionsUtils.isProcess() ){
                    order_point.setText("已获得0京东值");
                }else {
                    order_point.setVisibility(View.VISIBLE);
                    order_point.setText("已获得"+logList.getPoint()+"京东值");
                }
                // Same rule for the jifen counter, but it has no role check.
                if(TextUtils.isEmpty(logList.getJifen()) || Integer.parseInt(logList.getJifen()) <=0){
                    order_jifen.setText("已获得0积分");
                }else {
                    order_jifen.setVisibility(View.VISIBLE);
                    order_jifen.setText("已获得"+logList.getJifen()+"积分");
                }
                //-------积分和京东值部分结束

                holder.setText(R.id.tv_title,logList.getLog_text())
                        .setText(R.id.tv_time,logList.getCreate_time())
                        .setVisible(R.id.v_top,holder.getAbsoluteAdapterPosition() != 0)
                        .setVisible(R.id.v_bottom,holder.getAbsoluteAdapterPosition() != (getItemCount() -1))
                        .setText(R.id.tv_des,logList.getReason())
                        .setTextColor(R.id.tv_des,Color.parseColor(holder.getAbsoluteAdapterPosition() == 0?"#3C3F4F":"#9D9FA7"));
            }
        };
        // The adapter is attached before its data is set; the list then shows the bean's log
        // entries.
        binding.recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(bean.getLog_list());
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * 设置底部按钮样式
     */
    private void setBtnStyle(){
        // Statuses "3" and "7" offer re-editing, "2" offers the voucher action, and every other
        // status hides the button.
        boolean showBtn = TextUtils.equals("3",bean.getOrder_status()) ||
                TextUtils.equals("7",bean.getOrder_status());

        boolean isPass = TextUtils.equals("2",bean.getOrder_status());

        // A pass is checked first, so status "2" gets the green style even though it would also
        // fail the other test.
        if(isPass){
            binding.tvBtn.setBackgroundResource(R.drawable.btn_2ba65c_8);
            binding.tvBtn.setText("兑换凭证");
            binding.tvBtn.setVisibility(View.VISIBLE);
        }else if(showBtn){
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setBackgroundResource(R.drawable.btn_0b0f23_8);
            binding.tvBtn.setText("重新编辑");
        }else {
            binding.tvBtn.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden. It captures the two flags from
        // this call, so only the re-edit state opens the editor, with request code 2001, and a
        // click in the pass state does nothing.
        binding.tvBtn.setOnClickListener(v->{
            if(!isPass && showBtn){
                //重新编辑
                CreateOrderActivity.start(mContext, bean,2001);
            }
        });
    }
    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();

    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Hides any loading indicator still showing when the fragment stops loading.
        dismissLoading();
    }
}
