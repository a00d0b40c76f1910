/*
 * Renders the products of one space as RecyclerView rows. Each row shows an image, the model
 * number joined to the category, the sku, the attributes, the price and the quantity, plus a
 * collapsible nested list of accessories. The expand state lives in each product bean's checked
 * flag, so every bind reads it back and recycled holders show the correct state. Tapping the
 * toggle row flips that flag and updates only that holder. Every bind builds a new accessory
 * adapter over the product's accessories_list.
 */
package com.dranonix.quotation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.QuotationSpaceAccessoriesItemBean;
import com.dranonix.common.entity.QuotationSpaceProductItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CusPlanProductAdapter extends RecyclerView.Adapter<CusPlanProductAdapter.Holder> {

	private Context context;
	private List<QuotationSpaceProductItemBean> dataList;
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");

	public CusPlanProductAdapter(Context context, List<QuotationSpaceProductItemBean> dataList) {
		this.context = context;
		this.dataList = dataList;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_quotation_pro, parent, false);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		QuotationSpaceProductItemBean item = dataList.get(position);
		GlideApp.with(context).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0)).into(holder.iv_cover);
		// "%s%s" joins the two values with no separator, so model "A1" and category "Sofa" give
		// "A1Sofa".
		holder.tv_name.setText(String.format("%s%s", item.getModel_number(), item.getCategory()));
		holder.tv_model.setText("sku：" + item.getSku());
		holder.tv_desc.setText(item.getAttr_name());
		holder.tv_price.setText(decimalFormat.format(NumberUtils.str2Double(item.getPrice())));

		// The accessory section is hidden when accessories_list is empty. The list must not be
		// null, or size() throws.
		holder.ll_attr.setVisibility(item.getAccessories_list().size() == 0 ? View.GONE : View.VISIBLE);
		holder.llShowHide.setSelected(item.isChecked());
		// Visibility follows the bean's flag rather than the holder, so a reused holder shows the
		// state of its new item.
		holder.rvPart.setVisibility((item.isChecked() ? View.VISIBLE : View.GONE));
		holder.tvNumber.setText("x" + item.getNum());
		holder.rvPart.setLayoutManager(new LinearLayoutManager(context));
		holder.rvPart.setNestedScrollingEnabled(false);
		// The listener captures this bind's item and holder. Each rebind replaces it, so a reused
		// holder toggles only its current item.
		holder.llShowHide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				item.setChecked(!item.isChecked());
				holder.llShowHide.setSelected(item.isChecked());
				holder.rvPart.setVisibility((item.isChecked() ? View.VISIBLE : View.GONE));
			}
		});
		// This anonymous adapter is recreated on every bind. Its onCreateViewHolder and
		// onViewDetachedFromWindow overrides only call super.
		BaseViewAdapter<QuotationSpaceAccessoriesItemBean> proAdapter = new BaseViewAdapter<QuotationSpaceAccessoriesItemBean>(R.layout.item_quotation_attr) {

			@Override
			public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				return super.onCreateViewHolder(parent, viewType);
			}

			@Override
			public void onViewDetachedFromWindow(BaseViewHolder holder) {
				super.onViewDetachedFromWindow(holder);

			}

			@Override
			protected void convert(BaseViewHolder helper, QuotationSpaceAccessoriesItemBean item) {
				ImageView iv_cover = helper.getView(R.id.ivPart);
				GlideApp.with(mContext).
						load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
						.applyImgSmall()
						.transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
						.into(iv_cover);
				helper.setText(R.id.tvPartName, item.getModel_number()+item.getCategory());
				helper.setText(R.id.tvPartModel, "sku：" + item.getMaterial_code());
				helper.setText(R.id.tvPartContent, item.getAttr_name());
				// BaseViewHolder.setGone shows the attribute line when the text is non-empty and
				// hides it when the text is empty.
				helper.setGone(R.id.tvPartContent, !TextUtils.isEmpty(item.getAttr_name()));
				// Appending "" passes the text form of getPrice() to str2Double. The result is
				// then shown with two decimals, so 3 becomes "3.00".
				helper.setText(R.id.tvPartPrice, CusPlanProductAdapter.this.decimalFormat.format(NumberUtils.str2Double(item.getPrice() + "")));
				int pos = helper.getLayoutPosition();
				// Every accessory except the last shows the divider. With three accessories,
				// positions 0 and 1 show it and position 2 hides it.
				helper.setGone(R.id.vPartLine, pos != getData().size() - 1);
				TextView tv_num=helper.getView(R.id.tv_num);
				tv_num.setText("x"+item.getNum());
			}
		};
		holder.rvPart.setAdapter(proAdapter);
		// The product's accessories list is handed to the nested adapter after that adapter is
		// attached to rvPart.
		proAdapter.setNewData(item.getAccessories_list());
		// The holder's current position is compared with dataList's last index. With 4 products,
		// only position 3 hides the divider.
		int pos = holder.getLayoutPosition();
		// hide the divider on the last item
		holder.vPartLine.setVisibility(pos == (dataList.size() - 1) ? View.GONE : View.VISIBLE);

	}

	@Override
	public void onViewDetachedFromWindow(Holder holder) {
		super.onViewDetachedFromWindow(holder);

	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}


	/**
	 * Looks up the row's child views once per inflated row, so binding does not search for them
	 * again.
	 */
	class Holder extends RecyclerView.ViewHolder {

		public ImageView iv_cover;
		public TextView tv_name, tv_model, tv_desc, tv_price;
		public RecyclerView rvPart;
		private LinearLayout llShowHide;
		public LinearLayout ll_attr;
		public TextView tvNumber;
		public View vPartLine;

		public Holder(View itemView) {
			super(itemView);
			ll_attr = itemView.findViewById(R.id.ll_attr);
			iv_cover = itemView.findViewById(R.id.iv_cover);
			tv_name = itemView.findViewById(R.id.tv_name);
			tv_model = itemView.findViewById(R.id.tv_model);
			tv_desc = itemView.findViewById(R.id.tv_desc);
			tv_price = itemView.findViewById(R.id.tv_price);
			tvNumber = itemView.findViewById(R.id.tv_num);
			rvPart = itemView.findViewById(R.id.rv_attr);
			llShowHide = itemView.findViewById(R.id.ll_show_hide);
			vPartLine = itemView.findViewById(R.id.vPartLine);

		}
	}

}
