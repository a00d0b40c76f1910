/*
 * Popup listing the cart products passed in, with counts of products and accessories; rows or
 * single accessories can be deleted and the whole list cleared. Deletions act directly on the
 * caller's list and report it through change. dismiss is overridden so every close path reports
 * the adapter's current list through change once more. The save button calls savePro before that
 * closing dismiss.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.dranonix.quotation.adapter.SelectProductAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectProPop extends BasePop {

    SelectProductAdapter adapter;

    public SelectProPop(Activity mContext, List<CartProduct> list) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.window_select_pro_info, null);
        setContentView(view);

        // The accessory total sums the child list sizes of all products and skips products whose
        // child list is null; e.g. products with 2, null and 3 children give 5. Both counts are
        // computed once here, from the list as it stands at construction.
        int num = 0;
        if (list.size() > 0) {
            for (CartProduct product : list) {
                if (product.getChilds() != null) {
                    num += product.getChilds().size();
                }
            }
        }

        TextView tv_pro_num = view.findViewById(R.id.tv_pro_num);
        TextView tv_accessory_num = view.findViewById(R.id.tv_accessory_num);
        tv_pro_num.setText(String.valueOf(list.size()));
        tv_accessory_num.setText(String.valueOf(num));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter =new SelectProductAdapter(mContext, list, new SelectProductAdapter.OnItemClickListener() {

            @Override
            public void del(int productPosition) {
                // This removes from the same list object the constructor received, so the caller's
                // list changes too; that list is then handed back to the adapter and to change.
                list.remove(productPosition);
                ToastUtil.showToast("已删除");
                adapter.setDataList(list);
                change(list);
            }

            @Override
            public void delPart(int productPosition, int accessoryPosition) {
                // Removes one accessory from the product at productPosition, again inside the
                // caller's list.
                list.get(productPosition).getChilds().remove(accessoryPosition);
                ToastUtil.showToast("已删除");
                adapter.setDataList(list);
                change(list);

            }

            @Override
            public void checkChange() {

            }
        }));

        //保存
        view.findViewById(R.id.cv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePro();
                dismiss();
            }
        });

        //空白处
        view.findViewById(R.id.ll_select_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //空白处
        view.findViewById(R.id.v_top_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //清空商品信息
        view.findViewById(R.id.ll_pro_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the adapter gets the empty list. dismiss then reads that empty list from
                // the adapter and passes it to change, which is how clearing reaches the subclass.
                adapter.setDataList(new ArrayList<>());
                ToastUtil.showToast("已清空");
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Every close path ends here, so change always gets the adapter's list last, after any
        // savePro call.
        List<CartProduct> list = adapter.getDataList();
        change(list);

        super.dismiss();
    }

    /**
     * 保存
     */
    public abstract void savePro();

    public abstract void change(List<CartProduct> list);
}
