/*
 * Lets the user pick related products from a commodity list and returns the picks to the caller as
 * an activity result. A caller opens it with one of the start methods. The list-taking overload
 * seeds both selectBeans and checkBeans with beans already chosen. initLiveData asks the injected
 * view model for the commodity list, and its LiveData fills the adapter. Each row draws its check
 * icon from the current selection and toggles it on tap. The commit button returns checkBeans
 * under the "list" extra with RESULT_OK.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.activity.widget.LabelTextView;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CommodityBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@AndroidEntryPoint
public class RelatedProductseActivity extends Hilt_RelatedProductseActivity {
    /**
     * Filled by Hilt's generated members injector, which assigns the field directly, so it cannot
     * be private.
     */
    @Inject
    ConversionRecordViewModel model;
    private BaseViewAdapter<CommodityBean> baseViewAdapter;
    private String commodity_id;

    /**
     * Opens the picker with beans already chosen; the user's edited selection comes back in the
     * "list" result extra for the given request code.
     */
    public static void start(Activity activity, String commodity_id, ArrayList<CommodityBean> beans, int code) {
        Intent intent = new Intent(activity, RelatedProductseActivity.class);
        intent.putExtra("commodity_id", commodity_id);
        intent.putExtra("list", beans);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Opens the picker with nothing preselected, which leaves selectBeans null, so rows read their
     * checked state from checkBeans alone.
     */
    public static void start(Activity activity, String commodity_id, int code) {
        Intent intent = new Intent(activity, RelatedProductseActivity.class);
        intent.putExtra("commodity_id", commodity_id);
        activity.startActivityForResult(intent, code);
    }

    private ArrayList<CommodityBean> selectBeans;

    @Override
    protected void initViews() {
        super.initViews();
        commodity_id = getIntent().getStringExtra("commodity_id");
        // Null when the activity was opened through the overload that takes no list.
        selectBeans = (ArrayList<CommodityBean>) getIntent().getSerializableExtra("list");
        binding.tvCommit.setOnClickListener(v -> {
            // Commit is blocked only when nothing is chosen while the list has rows; with an empty
            // list the screen still finishes and returns an empty checkBeans. checkBeans is
            // assigned below, but no click can arrive before initViews returns.
            if ((checkBeans == null || checkBeans.size() == 0) && baseViewAdapter.getItemCount() > 0) {
                ToastUtil.showToast("您还没选择关联的商品");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("list", checkBeans);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        // Starts holding the preselected beans, so a caller that passed ids 3 and 7 sees both rows
        // checked at first.
        checkBeans = new ArrayList<>();
        if (selectBeans != null && selectBeans.size() > 0) {
            checkBeans.addAll(selectBeans);
        }
        (baseViewAdapter = new BaseViewAdapter<CommodityBean>(R.layout.layout_item_related_products) {
            @Override
            protected void convert(BaseViewHolder helper, CommodityBean item) {
                int position = helper.getAbsoluteAdapterPosition();
                boolean isSelect = false;
                // A row is checked when its id matches a bean in selectBeans, or in checkBeans
                // when no list was passed in. Chosen beans must have non-null ids because equals
                // is called on them.
                if (selectBeans != null) {
                    for (int i = 0; i < selectBeans.size(); i++) {
                        if (selectBeans.get(i).getId().equals(item.getId())) {
                            isSelect = TextUtils.equals(selectBeans.get(i).getId(), item.getId());
                        }
                    }
                } else {
                    for (int i = 0; i < checkBeans.size(); i++) {
                        if (checkBeans.get(i).getId().equals(item.getId())) {
                            isSelect = TextUtils.equals(checkBeans.get(i).getId(), item.getId());
                        }
                    }
                }
                LabelTextView tv_state1 = ((LabelTextView) helper.getView(R.id.tv_state1));
                tv_state1.setVisibility(View.VISIBLE);
                // Event form codes "1" to "4" pick the label text, all with label type 5.
                if (TextUtils.equals("1", item.getEvents_formality())) {
                    //邀约
                    tv_state1.setLabelType(5, "邀约");
                } else if (TextUtils.equals("2", item.getEvents_formality())) {
                    //秒杀
                    tv_state1.setLabelType(5, "秒杀");
                } else if (TextUtils.equals("3", item.getEvents_formality())) {
                    //拼团
                    tv_state1.setLabelType(5, "拼团");
                } else if (TextUtils.equals("4", item.getEvents_formality())) {
                    //抽奖
                    tv_state1.setLabelType(5, "抽奖");
                }
                ImageView iv_url = ((ImageView) helper.getView(R.id.iv_url));
                // Tapping the name opens the read-only list of this commodity's sub-items.
                helper.getView(R.id.tv_item).setOnClickListener(v -> {
                    RelatedProductseItemActivity.start(mContext, item.getSlist());
                });
                helper.getView(R.id.iv_check).setOnClickListener(v -> {
                    // Toggle: remove the item if it is already chosen, otherwise add it
                    boolean bool = false;
                    // Removes the first bean with this id from checkBeans, then from selectBeans,
                    // so the two lists stay in step; only when neither list held it is the item
                    // added to both.
                    for (int i = 0; i < checkBeans.size(); i++) {
                        if (checkBeans.get(i).getId().equals(item.getId())) {
                            checkBeans.remove(i);
                            bool = true;
                            break;
                        }
                    }
                    if (selectBeans != null) {
                        for (int i = 0; i < selectBeans.size(); i++) {
                            if (selectBeans.get(i).getId().equals(item.getId())) {
                                selectBeans.remove(i);
                                bool = true;
                                break;
                            }
                        }
                    }
                    if (!bool) {
                        checkBeans.add(item);
                        if (selectBeans != null) {
                            selectBeans.add(item);
                        }
                    }
                    // Rebinds every row so each check icon reflects the changed selection.
                    this.notifyDataSetChanged();
                });
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getList_preview(), ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(12), 0))
                        .into(iv_url);
                // The divider shows on every row but the last: with three items, rows 0 and 1 show
                // it and row 2 hides it.
                helper.setImageResource(R.id.iv_check, isSelect ? R.mipmap.login_check_select : R.mipmap.login_check_default)
                        .setText(R.id.tv_item, item.getCommodity_name())
                        .setVisible(R.id.v_line, position < this.getItemCount() - 1);
            }
        }).setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(baseViewAdapter);
    }

    /**
     * The beans the commit button returns; built in initViews and changed only by the row toggles.
     */
    private ArrayList<CommodityBean> checkBeans;

    @Override
    protected void initLiveData() {
        // Every list the view model publishes replaces the adapter data; the fetch below starts
        // after the observer is attached, so its result reaches the adapter.
        model.commodityBeanList.observe(this, commodityBeans -> {
            baseViewAdapter.setNewData(commodityBeans);
        });
        model.getCommodityListV2();
        super.initLiveData();
    }


}
