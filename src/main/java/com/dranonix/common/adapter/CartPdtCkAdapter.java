/*
 * Binds cart product rows: image, name, material code, two-decimal price, selection state, an
 * editable quantity, and a horizontal strip of chosen accessory images. The accessory panel
 * appears only when the product is checked and is_accessories is not "2". Its texts show whether
 * every accessory has been chosen. Quantity edits here change only the CartProduct count and
 * notify no listener. The bottom divider is hidden on the last row. countViews and closeEditCount
 * track open quantity editors the same way the parts adapter does. The previous text watcher is
 * kept in the EditText's tag under R.id.etNumber.
 */
package com.dranonix.common.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartPdtCkAdapter extends BaseViewAdapter<CartProduct> {
    /**
     * Formats the price with exactly two decimals, for example 3 becomes "3.00".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.00");
    /**
     * Count containers whose editor is currently open.
     */
    private List<View> countViews=new ArrayList<>();

    public CartPdtCkAdapter() {
        super(R.layout.item_product_cart);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CartProduct item) {
        RecyclerView rvParts= helper.getView(R.id.recyclerView);
        TextView tv_01=helper.getView(R.id.tv_01);
        TextView tv_02=helper.getView(R.id.tv_02);
        View dot_green=helper.getView(R.id.dot_green);
        ImageView ivCover=helper.getView(R.id.iv_cover);
        ImageView btnSelect=helper.getView(R.id.btnSelect);
        // All corners are rounded with a 4 dp radius and zero margin.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(),ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4.0F),0))
                .into(ivCover);
        // The model number and category are joined with no separator.
        helper.setText(R.id.tv_name,item.getModel_number()+item.getCategory());
        helper.setText(R.id.tv_model,"物料ID:"+item.getMaterial_code());
        helper.setText(R.id.tv_desc,item.getAttr_name());
        helper.setText(R.id.tv_price,decimalFormat.format(NumberUtils.str2Double(item.getPrice())));

        final List<PartBean> parts = item.getChilds();
        // Hides the divider only on the last position; with 5 rows, only position 4 loses its
        // line.
        if ((helper.getLayoutPosition()==getData().size()-1)){
            helper.setGone(R.id.vlinebom,false);
        }else {
            helper.setGone(R.id.vlinebom,true);
        }
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvParts.setLayoutManager(manager);
        // A new adapter is built on each bind and captures parts so that getItemCount can cap the
        // strip.
        BaseQuickAdapter<PartBean,BaseViewHolder> adapter=new BaseQuickAdapter<PartBean, BaseViewHolder>(R.layout.item_part_img) {
            @Override
            protected void convert(BaseViewHolder helper, PartBean item) {
                ImageView ivCover_=helper.getView(R.id.iv_cover);
                TextView tv_more=helper.getView(R.id.tv_more);

                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(item.getPreview(),ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4.0F),0))
                        .into(ivCover_);
                // Positions 0 to 2 show no overlay; position 3, the fourth and last cell shown,
                // carries the "more" label.
                if (helper.getLayoutPosition()>=3){//最多展示4个配件
                    tv_more.setVisibility(View.VISIBLE);
                }else {
                    tv_more.setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemCount() {
                // Caps the strip at four cells; 7 parts give 4 cells, and 3 parts give 3.
                if (parts!=null&&parts.size()>4){
                    return 4;
                }else {
                    return super.getItemCount();
                }
            }
        };
        rvParts.setAdapter(adapter);
        // Here setGone(..., true) shows the accessory panel; it is hidden in the else branch
        // below.
        if (!"2".equals(item.getIs_accessories())&&item.isChecked()){
            helper.setGone(R.id.v_peijian,true);
            dot_green.setVisibility(View.GONE);
            if (parts!=null&&!parts.isEmpty()){//有已选配件
                tv_01.setText("已选择");
                // A value of "1" means every accessory has been chosen, so the status text is
                // cleared in grey. Otherwise the green dot and the orange text appear.
                if ("1".equals(item.getIs_chosse_all_accessories())){//全部选择了
                    tv_02.setText("");
                    tv_02.setTextColor(Color.parseColor("#6D6F7B"));
                }else {//有配件未选择
                    dot_green.setVisibility(View.VISIBLE);
                    tv_02.setText("有部分配件未选择");
                    tv_02.setTextColor(Color.parseColor("#FF8B00"));
                }
                adapter.setNewData(parts);
                // A checked product with chosen accessories and a count of 0 is raised to a count
                // of 1.
                if (item.getCount()==0){
                    item.setCount(1);
                    item.setChecked(true);
                }
            }
            else {
                tv_01.setText("选择产品配件");
                tv_02.setText("未选择");
                // With no chosen accessories, the strip is emptied so a recycled row shows no old
                // images.
                adapter.setNewData(null);
                tv_02.setTextColor(Color.parseColor("#FF8B00"));
            }
        }else {
            helper.setGone(R.id.v_peijian,false);
        }
        // These clicks also go to the adapter's child-click listener, separate from the direct
        // listeners set below.
        helper.addOnClickListener(R.id.btn_reduce);
        helper.addOnClickListener(R.id.btn_add);
        helper.addOnClickListener(R.id.v_peijian);

        View btn_reduce=helper.getView(R.id.btn_reduce);
        View btn_add=helper.getView(R.id.btn_add);
        if (item.isChecked()){
            btnSelect.setSelected(true);
        }else {
            btnSelect.setSelected(false);
        }
        helper.addOnClickListener(R.id.btnSelect);
        helper.addOnClickListener(R.id.vcover);
        helper.addOnClickListener(R.id.tv_ggshu);

        View itemRoot=helper.getView(R.id.itemRoot);
        View vCount=helper.getView(R.id.vCount);

        EditText etNumber=helper.getView(R.id.etNumber);

        final TextView vCount1=helper.getView(R.id.vCount1);
        final View vCount2=helper.getView(R.id.vCount2);
        vCount1.setVisibility(View.VISIBLE);
        vCount2.setVisibility(View.GONE);


        // Removes the previous bind's watcher before setText, so filling in the count at bind time
        // writes nothing back. The new watcher is attached only at the end.
        Object oldWatcher=etNumber.getTag(R.id.etNumber);
        if (oldWatcher instanceof TextWatcher){
            etNumber.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        int count=item.getCount();
        vCount1.setText(count+"");
        etNumber.setText(count+"");

        vCount1.setOnClickListener(v -> {
            vCount1.setVisibility(View.GONE);
            vCount2.setVisibility(View.VISIBLE);
            countViews.add(vCount);
        });

        btn_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num=item.getCount();
                // The count never drops below 1 from this button: 2 becomes 1, and 1 stays 1.
                if (num>1){
                    num--;
                }
                item.setCount(num);
                // No listener is called, so totals kept outside this adapter are not told about
                // the change.
                item.setChecked(num>0);
                vCount1.setText(num+"");
                etNumber.setText(num+"");
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num=item.getCount();
                num++;
                item.setCount(num);
                // The item is marked checked only when the new count is above 1; for example, 1
                // becomes 2 and the item is checked.
                item.setChecked(num>1);
                vCount1.setText(num+"");
                etNumber.setText(num+"");
            }
        });
        // Tapping the row body closes this row's editor and removes it from countViews.
        itemRoot.setOnClickListener(v -> {
            vCount1.setVisibility(View.VISIBLE);
            vCount2.setVisibility(View.GONE);
            countViews.remove(vCount);
        });

        TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Empty text keeps the current count, and any text that parses sets it; there is
                // no callback.
                if (!TextUtils.isEmpty(str)) {
                    int temp;
                    try {
                        temp = Integer.parseInt(str);
                    } catch (NumberFormatException e) {
                        // Text that does not fit an int keeps the last count.
                        return;
                    }
                    item.setCount(temp);
                }
            }
        };
        etNumber.addTextChangedListener(watcher);
        // The tag lets the next bind of this view find the watcher and remove it.
        etNumber.setTag(R.id.etNumber, watcher);


    }

    public void closeEditCount(){
        // Does nothing when no editor is open. Otherwise it restores display mode on every
        // recorded container, then clears the list.
        if (!countViews.isEmpty()){
            for (View root:countViews){
                if (root!=null){
                    TextView vCount1=root.findViewById(R.id.vCount1);
                    View vCount2=root.findViewById(R.id.vCount2);
                    vCount1.setVisibility(View.VISIBLE);
                    vCount2.setVisibility(View.GONE);
                }
            }
            countViews.clear();
        }
    }
}
