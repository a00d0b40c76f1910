/*
 * Renders order items read-only, one row per item. The item's type string shows one of four
 * sections and hides the rest: "1" images, "2" optional long text, "3" text, "4" single choice.
 * Image rows get a fresh ImageVideoAdapter2 in a three-column grid with deleting turned off.
 * Choice rows rebuild disabled radio buttons and mark the answered sub item. The fields
 * tv_text_value, tv_long_text, imageVideoAdapter2 and currentRadio are overwritten on each bind,
 * so they refer to the most recently bound row.
 */
package com.dranonix.common.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ShowItemAdapter extends BaseViewAdapter<OrderInfoBean.ItemList> {

    private Activity mActivity;

    private ImageVideoAdapter2 imageVideoAdapter2;
    private TextView tv_text_value;
    private TextView tv_long_text;
    private RadioButton currentRadio;
    /**
     * Incremented before each image-row bind, so each new ImageVideoAdapter2 gets a distinct code:
     * the first bind gets 1004, the next 1005. Rebinding a recycled row raises it again.
     */
    private int resultCode = 1003;

    public ShowItemAdapter(Activity activity) {
        super(R.layout.item_show_customer_option_child);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.ItemList item) {

        helper.setText(R.id.tv_group_name, item.getItem_name());

        LinearLayout ll_text = helper.getView(R.id.ll_text);
        //单选
        RadioGroup ll_option = helper.getView(R.id.ll_option);
        //选填文字
        LinearLayout ll_long_text = helper.getView(R.id.ll_long_text);
        //图片
        RecyclerView img_recyclerview = helper.getView(R.id.img_recyclerview);

        // All four sections are hidden first because a recycled holder may still show the section
        // of a different type. An unknown type leaves only the group name visible.
        ll_text.setVisibility(View.GONE);
        ll_option.setVisibility(View.GONE);
        ll_long_text.setVisibility(View.GONE);
        img_recyclerview.setVisibility(View.GONE);

        tv_text_value = helper.getView(R.id.tv_text_value);
        tv_long_text = helper.getView(R.id.tv_long_text);

        switch (item.getType()) {
            case "1":
                resultCode++;
                //图片
                img_recyclerview.setVisibility(View.VISIBLE);

                //拼装图片数据
                List<ContentInfoBean.ImageBean> imageBeans = new ArrayList<>();
                // For type "1" the value list must be non-null. Each value's item_value becomes
                // one unchecked image bean.
                for (int im = 0; im < item.getValue_list().size(); im++) {
                    //isImage		bool	是否是Image
                    //img_path		string	图片路径
                    //isCheck		bool	是否选中
                    ContentInfoBean.ImageBean imageBean = new ContentInfoBean.ImageBean();
                    imageBean.isImage = true;
                    imageBean.img_path = item.getValue_list().get(im).getItem_value();
                    imageBean.isCheck = false;
                    imageBeans.add(imageBean);
                }

                imageVideoAdapter2 = new ImageVideoAdapter2(mActivity, resultCode);
                // The decoration is added only on the first bind of this RecyclerView; otherwise
                // each rebind would stack another 8dp spacing.
                if (img_recyclerview.getItemDecorationCount() == 0) {
                    img_recyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
                }
                img_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
                img_recyclerview.setAdapter(imageVideoAdapter2);
                // The maximum is set to the number of images passed in, with video off, before the
                // data is handed over.
                imageVideoAdapter2.setMaxLength(imageBeans.size());
                imageVideoAdapter2.setShowVideo(false);
                imageVideoAdapter2.setNewData(imageBeans);
                //动态赋值隐藏删除按钮
                imageVideoAdapter2.setShowDel(false);
                break;
            case "2":
                //选填文字
                ll_long_text.setVisibility(View.VISIBLE);
                // Only the first value is shown. With an empty value list the text is cleared.
                tv_long_text.setText(item.getValue_list().size() > 0 ? item.getValue_list().get(0).getItem_value() : "");
                break;
            case "3":
                //文字
                ll_text.setVisibility(View.VISIBLE);
                // As with type "2", only the first value is shown, and an empty list clears the
                // text.
                tv_text_value.setText(item.getValue_list().size() > 0 ? item.getValue_list().get(0).getItem_value() : "");
                break;
            case "4":
                //单选列表
                ll_option.setVisibility(View.VISIBLE);
                // Buttons from an earlier bind of this recycled group are removed before new ones
                // are added.
                ll_option.removeAllViews();
                //单选列表
                for (int j = 0; j < item.getSub_item_list().size(); j++) {
                    RadioButton radioButton = new RadioButton(mActivity);
                    if (item.getValue_list() != null) {
                        // A button starts checked when the first value's item_id equals this sub
                        // item's id; for example, a value id "7" checks the sub item whose id is
                        // "7". getItem_id() must not be null here.
                        if (item.getValue_list().size() > 0 && item.getValue_list().get(0).getItem_id().equals(item.getSub_item_list().get(j).getId())) {
                            radioButton.setChecked(true);
                        }
                    }
                    // A generated id is needed because RadioGroup tracks its checked child by view
                    // id; the sub item id goes into the tag instead.
                    radioButton.setId(View.generateViewId());
                    radioButton.setTag(item.getSub_item_list().get(j).getId());
                    radioButton.setText(item.getSub_item_list().get(j).getSub_name());
                    // The color is fixed from the checked state at build time: green for the
                    // answer, gray for the others.
                    radioButton.setTextColor(radioButton.isChecked() ? 0xFF2BA65C : 0xFF484C54);
                    radioButton.setPadding(0, DisplayUtil.dp2px(10), 0, DisplayUtil.dp2px(10));
                    radioButton.setButtonDrawable(null);
                    // Zero width with weight 1 splits the row evenly among all buttons.
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.weight = 1;
                    layoutParams.setMargins(10, 0, 0, 0);
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setGravity(Gravity.CENTER);
                    // Disabled buttons cannot be tapped, so the recorded answer cannot be changed
                    // here.
                    radioButton.setEnabled(false);
                    radioButton.setBackgroundResource(R.drawable.selector_item_list);
                    ll_option.addView(radioButton);
                }

                // currentRadio is a single field shared by the whole adapter, so the previously
                // stored button may belong to another row. It is unchecked and grayed before the
                // newly checked one is recolored.
                ll_option.setOnCheckedChangeListener((group, checkedId) -> {
                    if (currentRadio != null) {
                        currentRadio.setChecked(false);
                        currentRadio.setTextColor(0xFF484C54);
                    }
                    currentRadio = group.findViewById(checkedId);
                    currentRadio.setTextColor(currentRadio.isChecked() ? 0xFF2BA65C : 0xFF484C54);

                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Only delegates to the base count.
        return super.getItemCount();
    }
}
