/*
 * Shows a priced quotation tree in an ExpandableListView. Each group is a layer with its name and
 * price. Each child is a space with its floor label, a switch that reveals a drawing carousel, a
 * read-only product list and a price. Child rows reuse the recycled view through the holder stored
 * in its tag, while group rows are inflated anew on every call. Flipping the switch toggles the
 * space's isShowDrawing flag and refreshes the whole list, and the rebind then shows or hides the
 * carousel from that flag.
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
import com.dranonix.common.entity.LayerBean;
import com.dranonix.common.entity.SpaceListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.NoScrollRecycler;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LampLayoutInfoExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Layers in display order; group positions index straight into this list, and child positions
     * into each layer's space list.
     */
    private List<LayerBean> jsonInfo1List = new ArrayList<>();
    private Context context;
    /**
     * Formats prices to two decimals with no grouping, e.g. 1234.5 becomes "1234.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public LampLayoutInfoExpandableAdapter(Context context, List<LayerBean> jsonInfo1List) {
        this.context = context;
        this.jsonInfo1List = jsonInfo1List;
    }

    @Override
    public int getGroupCount() {
        return jsonInfo1List.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return jsonInfo1List.get(i).getSpace_list().size();
    }

    @Override
    public Object getGroup(int i) {
        return jsonInfo1List.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return jsonInfo1List.get(i).getSpace_list().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are just positions and change when the data moves, which matches hasStableIds
        // returning false.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // The recycled view passed in is ignored: a new row is inflated and a new holder tagged on
        // every call.
        view = LayoutInflater.from(context).inflate(R.layout.item_quotation_info_level, null);
        GroupViewHolder holder = new GroupViewHolder(view);
        holder.tv_level.setText(jsonInfo1List.get(i).getLayer_name());
        // The layer price is already a double, unlike the space price below, which is parsed from
        // a string.
        double sumPrice = jsonInfo1List.get(i).getPrice();
        String priceText = sumPrice == 0 ? "0.00" : decimalFormat.format(sumPrice);
        holder.tv_price.setText(priceText);
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // A recycled child view already carries its ChildViewHolder in its tag, set by the
        // holder's constructor.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lamp_layout_space_info, null, false);
            holder = new ChildViewHolder(view);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        SpaceListBean item = jsonInfo1List.get(i).getSpace_list().get(i1);
        String level = item.getLevel() + "层·";
        holder.tv_item_level.setText(level);
        holder.tv_item_space.setText(item.getSpace_name());


        // The switch's selected and checked state mirror isShowDrawing. The listener is replaced on
        // every bind, so it always refers to the current item.
        holder.sw_img.setSelected(item.isShowDrawing());
        // Clearing the listener first keeps setChecked from firing the handler left by an earlier
        // bind. On a recycled view that handler may belong to another space and would flip that
        // space's flag.
        holder.sw_img.setOnCheckedChangeListener(null);
        holder.sw_img.setChecked(item.isShowDrawing());
        // The whole image section is hidden when the space has no drawings, whatever the switch
        // says.
        holder.ll_item_img.setVisibility(item.getDrawing_list().size() == 0 ? View.GONE : View.VISIBLE);
        holder.ll_img.setVisibility(item.isShowDrawing() ? View.VISIBLE : View.GONE);
        holder.sw_img.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Flips the stored flag instead of using the new checked value; since the switch
                // was set from the flag, the two agree. The refresh rebinds the rows so ll_img
                // visibility follows the new flag.
                item.setShowDrawing(!item.isShowDrawing());
                notifyDataSetChanged();
            }
        });
        // With an empty drawing list setBanner returns early and leaves the banner as it was; the
        // section is already hidden above in that case.
        setBanner(holder.banner, holder.tv_img_tab, item.getDrawing_list());


        // A fresh layout manager and LampLayoutProductAdapter are created on each bind, and nested
        // scrolling is turned off on the inner list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv_pro.setLayoutManager(mLayoutManager);
        holder.rv_pro.setHasFixedSize(true);
        holder.rv_pro.setNestedScrollingEnabled(false);

        LampLayoutProductAdapter mLampLayoutProductAdapter = new LampLayoutProductAdapter(context, item.getProduct_list());
        holder.rv_pro.setAdapter(mLampLayoutProductAdapter);

        // The space price arrives as a string; str2Double parses it, and zero prints as "0.00".
        double sumPrice = NumberUtils.str2Double(item.getPrice());
        String priceText = sumPrice == 0 ? "0.00" : decimalFormat.format(sumPrice);
        holder.tv_price.setText(priceText);


        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Collects each drawing's path, turns off autoplay, and loads every page through Glide from a
     * URL built by ImgURLUtil with IMG_T, with 4dp rounded corners. The counter reads
     * "page/total", so with 3 drawings, selecting index 1 shows "2/3".
     */
    private void setBanner(BGABanner bgaBanner, TextView tv_img_tab, List<DrawingBean> drawingList) {
        if (drawingList.size() == 0)
            return;
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < drawingList.size(); i++) {
            strings.add(drawingList.get(i).getDrawing());
        }
        bgaBanner.setAutoPlayAble(false);
        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_img_tab.setText((position + 1) + "/" + strings.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bgaBanner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, LinearLayout itemView, String bannerBean, int position) {
                ImageView imageView = itemView.findViewById(R.id.imageView);
                GlideApp.with(context)
                        .load(ImgURLUtil.createImgURL(bannerBean, ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                        .into(imageView);
            }
        });
        // Pages use layout_banner_img_2 and no tip texts; the counter is set to "1/total" directly
        // for the first page.
        bgaBanner.setData(R.layout.layout_banner_img_2, strings, new ArrayList<>());
        tv_img_tab.setText("1/" + strings.size());
    }

    /**
     * Holds the group row's name and price views, and stores itself as the view's tag.
     */
    public static class GroupViewHolder {
        TextView tv_level, tv_price;

        public GroupViewHolder(View view) {
            this.tv_level = view.findViewById(R.id.tv_level);
            this.tv_price = view.findViewById(R.id.tv_price);
            view.setTag(this); // 利用Tag标识来绑定View与ViewHolder
        }
    }

    /**
     * Caches every child-row view that getChildView binds; the constructor tags the view so a
     * recycled row can fetch the holder again.
     */
    public static class ChildViewHolder {
        public TextView tv_item_space, tv_item_level, tv_img_tab, tv_price;
        public Switch sw_img;
        public NoScrollRecycler rv_pro;
        public LinearLayout ll_img, ll_item_img;
        public BGABanner banner;


        public ChildViewHolder(View view) {
            this.tv_item_level = view.findViewById(R.id.tv_item_level);
            this.tv_item_space = view.findViewById(R.id.tv_item_space);
            this.sw_img = view.findViewById(R.id.sw_img);
            this.ll_img = view.findViewById(R.id.ll_img);
            this.banner = view.findViewById(R.id.item_banner);
            this.tv_img_tab = view.findViewById(R.id.tv_img_tab);
            this.rv_pro = view.findViewById(R.id.rv_pro);
            this.tv_price = view.findViewById(R.id.tv_price);
            this.ll_item_img = view.findViewById(R.id.ll_item_img);
            view.setTag(this); // 利用Tag标识来绑定View与ViewHolder
        }
    }


}
