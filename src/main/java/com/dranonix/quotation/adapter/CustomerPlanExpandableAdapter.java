/*
 * Backs an expandable list in which floors are groups and each floor's spaces are children. A
 * group row shows the floor label and its total: every product price times its quantity, plus
 * every accessory price times its quantity, across all its spaces. A child row shows the space,
 * the same kind of total for that space, a product list built by CusPlanProductAdapter and a
 * drawing banner that a switch can show or hide. The show-drawing flag is stored on each space
 * bean, and any toggle calls notifyDataSetChanged so every row rebinds from the beans. Taps on a
 * banner pass its drawing URLs to the listener given to the constructor.
 */
package com.dranonix.quotation.adapter;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.QuotationLevelItemBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesItemBean;
import com.dranonix.common.entity.QuotationSpaceItemBean;
import com.dranonix.common.entity.QuotationSpaceProductItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.NoScrollRecycler;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CustomerPlanExpandableAdapter extends BaseExpandableListAdapter {


    private Context context;
    /**
     * Holds the caller's list as given. The constructor replaces the initial empty list.
     */
    private List<QuotationLevelItemBean> jsonInfo1List = new ArrayList<>();
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Receives a space's drawing URL list when that space's banner card is tapped.
     */
    OnItemClickListener onItemClickListener;

    public CustomerPlanExpandableAdapter(Context context, List<QuotationLevelItemBean> data, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.jsonInfo1List = data;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onShowImg(ArrayList<String> data);
    }

    @Override
    public int getGroupCount() {
        return jsonInfo1List.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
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

    /**
     * Ids are plain positions and hasStableIds returns false, so ids do not identify items across
     * data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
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
        // A new group view and holder are inflated on every call, and the passed convertView is
        // not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_quotation_info_level, null);
        GroupViewHolder groupViewHolder = new GroupViewHolder(convertView);
        groupViewHolder.tv_level.setText(jsonInfo1List.get(groupPosition).getLevel() + "层");
        // Floor total: for each space and each product, add price times num, then add price times
        // num for each of that product's accessories. For example, with str2Double giving 10.5 for
        // a product with num 2 and 3 for one accessory with num 1, the total is 21.0 + 3.0 = 24.0.
        double price = 0;
        QuotationLevelItemBean levelItemBean = jsonInfo1List.get(groupPosition);
        for (int i = 0; i < levelItemBean.getSpace_list().size(); i++) {
            QuotationSpaceItemBean spaceItemBean = levelItemBean.getSpace_list().get(i);
            for (int j = 0; j < spaceItemBean.getProduct_list().size(); j++) {
                QuotationSpaceProductItemBean proItemBean = spaceItemBean.getProduct_list().get(j);
                price += NumberUtils.str2Double(proItemBean.getPrice()) * proItemBean.getNum();
                for (int k = 0; k < proItemBean.getAccessories_list().size(); k++) {
                    QuotationSpaceAccessoriesItemBean accessoriesItemBean = proItemBean.getAccessories_list().get(k);
                    price += NumberUtils.str2Double(accessoriesItemBean.getPrice()) * accessoriesItemBean.getNum();
                }
            }
        }
        // A zero total keeps the literal "0.00". Any other sum goes through the formatter, so 24.0
        // shows as "24.00".
        String priceStr = "0.00";
        if (price != 0) {
            priceStr = decimalFormat.format(price);
        }
        groupViewHolder.tv_price.setText(priceStr);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A new child row is inflated only when convertView is null. Otherwise the code reuses the
        // holder that ChildViewHolder's constructor stored as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quotation_info, null, false);
            childViewHolder = new ChildViewHolder(convertView);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        QuotationSpaceItemBean itemBean = (QuotationSpaceItemBean) jsonInfo1List.get(groupPosition).getSpace_list().get(childPosition);

        childViewHolder.tv_item_level.setText(itemBean.getLevel() + "层·");
        childViewHolder.tv_item_space.setText(itemBean.getSpace_name());
        childViewHolder.sw_img.setSelected(itemBean.isShowDrawing());
        // The listener is cleared before setChecked. Otherwise restoring a reused row's switch
        // from its bean would fire the previous row's listener and flip that space's flag.
        childViewHolder.sw_img.setOnCheckedChangeListener(null);
        childViewHolder.sw_img.setChecked(itemBean.isShowDrawing());
        // The drawing section is hidden when the space has no drawings. The banner area inside it
        // follows the bean's showDrawing flag.
        childViewHolder.ll_item_img.setVisibility(itemBean.getDrawing_list().size() == 0 ? View.GONE : View.VISIBLE);
        childViewHolder.ll_img.setVisibility(itemBean.isShowDrawing() ? View.VISIBLE : View.GONE);
        childViewHolder.sw_img.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The code flips the bean's flag instead of reading isChecked, then rebinds all
                // rows, and the rebind shows or hides the banner area again from the flag.
                itemBean.setShowDrawing(!itemBean.isShowDrawing());
                notifyDataSetChanged();
            }
        });
        // setBanner returns at once for an empty drawing list. The section is already hidden above
        // in that case.
        setBanner(childViewHolder.banner, childViewHolder.tv_img_tab, childViewHolder.cv_show_img, itemBean.getDrawing_list());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        childViewHolder.rv_pro.setLayoutManager(linearLayoutManager);
        childViewHolder.rv_pro.setHasFixedSize(true);
        childViewHolder.rv_pro.setNestedScrollingEnabled(false);
        // A new product adapter over the space's product_list is created on every child bind.
        // Expand state survives because it is stored on the product beans.
        CusPlanProductAdapter productAdapter = new CusPlanProductAdapter(context, itemBean.getProduct_list());
        childViewHolder.rv_pro.setAdapter(productAdapter);
        // The space total follows the same rule as the floor total, limited to this space's
        // products and their accessories.
        double price = 0;
        for (int i = 0; i < itemBean.getProduct_list().size(); i++) {
            QuotationSpaceProductItemBean itemProBean = itemBean.getProduct_list().get(i);
            price += NumberUtils.str2Double(itemProBean.getPrice()) * itemProBean.getNum();
            for (int j = 0; j < itemProBean.getAccessories_list().size(); j++) {
                QuotationSpaceAccessoriesItemBean itemAttrBean = itemProBean.getAccessories_list().get(j);
                price += NumberUtils.str2Double(itemAttrBean.getPrice()) * itemAttrBean.getNum();
            }
        }
        String priceStr = "0.00";
        if (price != 0) {
            priceStr = decimalFormat.format(price);
        }
        childViewHolder.tv_price.setText(priceStr);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {


        return true;
    }

    /**
     * The child views are looked up once per inflated child row, and the holder is kept as the
     * view's tag so getChildView can reuse it.
     */
    public static class ChildViewHolder {
        public TextView tv_item_level;
        public TextView tv_item_space;
        public Switch sw_img;
        public BGABanner banner;
        public LinearLayout ll_img;
        public TextView tv_img_tab;
        public NoScrollRecycler rv_pro;
        public TextView tv_price;
        public CardView cv_show_img;
        public LinearLayout ll_item_img;

        public ChildViewHolder(View view) {
            tv_item_level = (TextView) view.findViewById(R.id.tv_item_level);
            tv_item_space = (TextView) view.findViewById(R.id.tv_item_space);
            sw_img = (Switch) view.findViewById(R.id.sw_img);
            ll_img = (LinearLayout) view.findViewById(R.id.ll_img);
            banner = view.findViewById(R.id.item_banner);
            tv_img_tab = view.findViewById(R.id.tv_img_tab);
            rv_pro = (NoScrollRecycler) view.findViewById(R.id.rv_pro);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            cv_show_img = view.findViewById(R.id.cv_show_img);
            ll_item_img = view.findViewById(R.id.ll_item_img);
            view.setTag(this);
        }

    }

    public static class GroupViewHolder {
        TextView tv_level;
        TextView tv_price;

        public GroupViewHolder(View view) {
            tv_level = (TextView) view.findViewById(R.id.tv_level);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(this);
        }

    }

    /**
     * Builds the banner for one space. urls feeds the pages and the page counter, and imgUrls is
     * the ArrayList given to the tap listener. Both hold the same drawing values in the same
     * order.
     */
    private void setBanner(BGABanner banner, final TextView tv_tab, CardView cv_banner, List<DrawingBean> drawingList) {

        if (drawingList.size() == 0) {
            return;
        }

        final List<String> urls = new ArrayList<>();
        final ArrayList<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < drawingList.size(); i++) {
            urls.add(drawingList.get(i).getDrawing());
            imgUrls.add(drawingList.get(i).getDrawing());
        }
        // The click handler captures this call's imgUrls, so each space's card reports its own
        // drawings.
        cv_banner.setOnClickListener(v -> onItemClickListener.onShowImg(imgUrls));

        banner.setAutoPlayAble(false);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // With 3 drawings, selecting position 2 shows "3/3".
            @Override
            public void onPageSelected(int position) {
                // page indicator is 1-based
                tv_tab.setText((position + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                ImageView iv_cover = itemView.findViewById(R.id.imageView);
                GlideApp.with(context).
                        load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                        .into(iv_cover);
            }
        });
        // One page is created per URL from layout_banner_img_2. The counter is then set to the
        // first page, for example "1/3".
        banner.setData(R.layout.layout_banner_img_2, urls, new ArrayList<>());
        tv_tab.setText("1/" + urls.size());
    }

}
