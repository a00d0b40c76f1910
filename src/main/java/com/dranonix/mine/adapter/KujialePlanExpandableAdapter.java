/*
 * Feeds an ExpandableListView in which each group is a level and its children are that level's
 * spaces. A group row shows the level number and the sum of price × quantity over every product
 * and accessory in all its spaces. A child row shows one space: the same sum for that space, a
 * nested product list, and a drawing banner that appears when a switch is on. Toggling the switch
 * flips the space's showDrawing flag and rebinds everything, so the visibility of the drawing
 * section always follows that flag.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.KujialeLevelItemBean;
import com.dranonix.common.entity.KujialeSpaceItemBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesItemBean;
import com.dranonix.common.entity.QuotationSpaceProductItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.NoScrollRecycler;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;
import com.dranonix.quotation.adapter.CusPlanProductAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KujialePlanExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * The constructor replaces this default with the caller's list, so later changes to that list
     * show up after a notify call.
     */
    private List<KujialeLevelItemBean> jsonInfo1List = new ArrayList<>();
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数

    public KujialePlanExpandableAdapter(Context mContext, List<KujialeLevelItemBean> jsonInfo1List) {
        context = mContext;
        this.jsonInfo1List = jsonInfo1List;
    }

    @Override
    public int getGroupCount() {
        return jsonInfo1List.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every level must have a non-null space list; the child count, child lookup and both
        // total loops all read it.
        return jsonInfo1List.get(groupPosition).getSpace_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return jsonInfo1List.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return jsonInfo1List.get(groupPosition).getSpace_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not rely on
        // them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A group view is inflated anew on each call and convertView is never reused; the holder
        // only looks up the two text views.
        convertView =LayoutInflater.from(context).inflate(R.layout.item_quotation_info_level, null);
        holder = new GroupViewHolder(convertView);

        holder.tv_level.setText(jsonInfo1List.get(groupPosition).getLevel()+"层");

        KujialeLevelItemBean levelItemBean = jsonInfo1List.get(groupPosition);
        // Example: a space with a product priced "10.5" × 2 and one accessory "3" × 1 adds 21 + 3
        // = 24, shown as "24.00".
        double total = 0.0d;
        for (int i = 0; i < levelItemBean.getSpace_list().size(); i++) {
            KujialeSpaceItemBean spaceItemBean = levelItemBean.getSpace_list().get(i);
            for (int j = 0; j < spaceItemBean.getProduct_list().size(); j++) {
                QuotationSpaceProductItemBean productItemBean = spaceItemBean.getProduct_list().get(j);
                total += NumberUtils.str2Double(productItemBean.getPrice()) * productItemBean.getNum();
                for (int k = 0; k < productItemBean.getAccessories_list().size(); k++) {
                    QuotationSpaceAccessoriesItemBean accessoriesItemBean = productItemBean.getAccessories_list().get(k);
                    total += NumberUtils.str2Double(accessoriesItemBean.getPrice()) * accessoriesItemBean.getNum();
                }
            }
        }
        String price0 = "0.00";
        // A zero total keeps the literal "0.00" instead of calling the formatter.
        if(total != 0){
            price0 = decimalFormat.format(total);
        }

        holder.tv_price.setText(price0);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A recycled child view brings back the holder that the ChildViewHolder constructor stored
        // as its tag.
        if(convertView == null){
            convertView =LayoutInflater.from(context).inflate(R.layout.item_quotation_info, null,false);
            holder = new ChildViewHolder(convertView);
        }else{
            holder=(ChildViewHolder) convertView.getTag();
        }
        final KujialeSpaceItemBean item =jsonInfo1List.get(groupPosition).getSpace_list().get(childPosition);
        holder.tv_item_level.setText(item.getLevel()+"层·");
        holder.tv_item_space.setText(item.getSpace_name());
        // The switch is marked selected and checked from the item's flag.
        holder.sw_img.setSelected(item.isShowDrawing());
        // The old listener is removed before setChecked; otherwise a recycled switch would fire
        // its previous item's listener and flip that item's flag.
        holder.sw_img.setOnCheckedChangeListener(null);
        holder.sw_img.setChecked(item.isShowDrawing());
        // The whole drawing block is hidden when a space has no drawings; the inner image area
        // shows only while showDrawing is true.
        holder.ll_item_img.setVisibility(item.getDrawing_list().size() == 0 ? View.GONE : View.VISIBLE);
        holder.ll_img.setVisibility(item.isShowDrawing() ? View.VISIBLE : View.GONE);
        holder.sw_img.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The stored flag is inverted instead of using the checked argument. A full rebind
                // is what actually shows or hides ll_img.
                item.setShowDrawing(!item.isShowDrawing());
                notifyDataSetChanged();
            }
        });


        // For an empty drawing list setBanner changes nothing, and the block is already GONE from
        // the visibility step above.
        setBanner(holder.banner,holder.tv_img_tab ,item.getDrawing_list());

        // A new layout manager and product adapter are made on each bind, and nested scrolling is
        // turned off so the inner list does not scroll apart from the outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv_pro.setLayoutManager(layoutManager);
        holder.rv_pro.setHasFixedSize(true);
        holder.rv_pro.setNestedScrollingEnabled(false);

        CusPlanProductAdapter productAdapter = new CusPlanProductAdapter(context, item.getProduct_list());
        holder.rv_pro.setAdapter(productAdapter);

        // This is the same price × quantity sum as the group row, limited to this one space.
        double total = 0.0d;
        for (int j = 0; j < item.getProduct_list().size(); j++) {
            QuotationSpaceProductItemBean productItemBean = item.getProduct_list().get(j);
            total += NumberUtils.str2Double(productItemBean.getPrice()) * productItemBean.getNum();
            for (int k = 0; k < productItemBean.getAccessories_list().size(); k++) {
                QuotationSpaceAccessoriesItemBean accessoriesItemBean = productItemBean.getAccessories_list().get(k);
                total += NumberUtils.str2Double(accessoriesItemBean.getPrice()) * accessoriesItemBean.getNum();
            }
        }

        String price = "0.00";
        if(total != 0){
            price = decimalFormat.format(total);
        }

        holder.tv_price.setText(price);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Keeps the child row's views. The constructor tags the root view with itself so that
     * getChildView can reuse it.
     */
    public static class ChildViewHolder{
        public TextView tv_item_level;
        public TextView tv_item_space;
        public Switch sw_img;
        public LinearLayout ll_img;
        public BGABanner banner;
        public TextView tv_img_tab;
        public NoScrollRecycler rv_pro;
        public TextView tv_price;
        public LinearLayout ll_item_img;

        public ChildViewHolder(View v){
            tv_item_level = (TextView)v.findViewById(R.id.tv_item_level);
            tv_item_space = (TextView)v.findViewById(R.id.tv_item_space);
            sw_img = (Switch) v.findViewById(R.id.sw_img);
            ll_img = (LinearLayout) v.findViewById(R.id.ll_img);
            banner = (BGABanner) v.findViewById(R.id.item_banner);
            tv_img_tab = (TextView) v.findViewById(R.id.tv_img_tab);
            rv_pro = (NoScrollRecycler)v.findViewById(R.id.rv_pro);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            ll_item_img = (LinearLayout) v.findViewById(R.id.ll_item_img);

            v.setTag(this);
        }

    }

    public static class GroupViewHolder {
        TextView tv_level;
        TextView tv_price;

        public GroupViewHolder(View v){
            tv_level = (TextView) v.findViewById(R.id.tv_level);
            tv_price = (TextView) v.findViewById(R.id.tv_price);

            v.setTag(this);
        }
    }

    /**
     * Turns the drawing beans into a list of drawing paths and fills the banner without autoplay.
     * An "index/count" label follows the current page. An empty list leaves the banner and label
     * unchanged.
     */
    private void setBanner(final BGABanner banner, final TextView tvImgTab , List<DrawingBean> list1) {
        if (list1.size() != 0){

            final List<String> list =new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                list.add(list1.get(i).getDrawing());
            }
            banner.setAutoPlayAble(false);
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // page index is 0-based, the label is 1-based
                    tvImgTab.setText((i + 1) +"/"+ list.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                    ImageView imageView = itemView.findViewById(R.id.imageView);
                    GlideApp.with(context).load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_T))
                            .applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                            .into(imageView);
                }
            });
            // The page layout must contain an imageView id; the empty second list gives the pages
            // no tip texts.
            banner.setData(R.layout.layout_banner_img_2,list,new ArrayList());
            // The page listener reacts only to page changes, so the label for the first page is
            // set here. For example, three drawings start as "1/3".
            tvImgTab.setText("1/"+ list.size());

        }
    }
}
