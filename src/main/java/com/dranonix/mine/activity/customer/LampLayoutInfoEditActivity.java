/*
 * Edits the accessories of every product in a lamp layout plan held in memory, keeps a running
 * total and saves the result. initViews reads the shared plan bean and hands its layer list to the
 * adapter. The adapter's callbacks then change the bean's nested layer, space, product and
 * accessory lists in place, redraw, and usually call setTotal. save flattens the same tree into
 * one "id,num" string per product for the view model. When editResult fires, the screen returns
 * RESULT_OK and closes.
 */
package com.dranonix.mine.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dranonix.common.entity.AccessoriesBean;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.LayerBean;
import com.dranonix.common.entity.LayerListBean;
import com.dranonix.common.entity.LayoutEditInfoV2Bean;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.entity.ProductListBean;
import com.dranonix.common.entity.SpaceListBean;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.widget.CartPartsPop;
import com.dranonix.mine.adapter.LampLayoutInfoLayerEditAdapter;
import com.dranonix.mine.vm.LampLayoutInfoEditViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 布灯方案配件编辑. The plan comes from LampLayoutInfoActivity through DataJsonUtil, with each
 * accessory's id already set to its product id. Accessories can be chosen, replaced, removed and
 * counted per product; saving sends every product's accessories and closes the screen, and the
 * plan screen reloads when it shows again.
 */
@AndroidEntryPoint
public class LampLayoutInfoEditActivity extends Hilt_LampLayoutInfoEditActivity {

    /**
     * Only the "layout_id" extra travels in the intent; the plan itself must already be stored in
     * DataJsonUtil, because initViews dereferences it at once.
     */
    public static void startActivity(Context mContext, String layout_id) {
        mContext.startActivity(new Intent(mContext, LampLayoutInfoEditActivity.class)
                .putExtra("layout_id", layout_id));
    }

    /**
     * model sends the save and publishes editResult; lmodel is only handed to each CartPartsPop.
     */
    @Inject
    LampLayoutInfoEditViewModel model;
    @Inject
    LeiShiViewModule lmodel;

    /**
     * The plan being edited; every callback mutates its lists directly, and setTotal and save read
     * them back, so no separate copy of the edits exists.
     */
    private LayoutEditInfoV2Bean bean;
    private LampLayoutInfoLayerEditAdapter mAdapter;
    /**
     * "0.00" always prints two decimals and at least one integer digit, so an empty plan shows
     * "0.00"; DecimalFormat rounds halves to even by default, so 0.125 shows "0.12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void initViews() {
        super.initViews();
        bean = DataJsonUtil.getInstance().getLampLayoutData();
        binding.btnBack.setOnClickListener(v -> finish());
        binding.cvSave.setOnClickListener(v -> save());
        binding.cvHouseType.setOnClickListener(v -> showDrawings(bean.getLayer_list()));

        binding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LampLayoutInfoLayerEditAdapter();
        // Callbacks pass layer and space indexes rather than the space, so getSpace looks the
        // space up again in bean.
        mAdapter.setOnItemClickListener(new LampLayoutInfoLayerEditAdapter.OnItemClickListener() {
            @Override
            public void delete(ProductListBean product, int spaceIndex, int layerIndex) {
                // The product is removed by equals from its space; the total changes, so it is
                // recomputed.
                getSpace(layerIndex, spaceIndex).getProduct_list().remove(product);
                mAdapter.notifyDataSetChanged();
                setTotal();
            }

            @Override
            public void repPart(ProductListBean product, int spaceIndex, int layerIndex, int partIndex) {
                showReplacePartsPop(product, partIndex);
            }

            @Override
            public void addPart(ProductListBean product, int spaceIndex, int layerIndex, int productIndex) {
                showCartPartsPop(product);
            }

            @Override
            public void delPart(AccessoriesBean part, int spaceIndex, int layerIndex, int partIndex) {
                // The row reports only the accessory, so its product is found by which product
                // list of the space contains it.
                ProductListBean product = findProduct(getSpace(layerIndex, spaceIndex), part);
                List<AccessoriesBean> list = product.getAccessories_list();
                list.remove(part);
                // The product is no longer fully fitted once no accessory of the removed type is left.
                boolean typeLeft = false;
                for (AccessoriesBean accessoriesBean : list) {
                    if (TextUtils.equals(accessoriesBean.getType_id(), part.getType_id())) {
                        typeLeft = true;
                        break;
                    }
                }
                if (!typeLeft) {
                    // "2" is the same not-complete flag the parts picker sets when isFull is
                    // false.
                    product.setIs_chosse_all_accessories("2");
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void checkChange() {
                // Nothing in the lists changes here; only the shown total is refreshed.
                setTotal();
            }

            @Override
            public void showDrawingList(List<DrawingBean> drawings_list, int index, String title) {
                // One space's drawings are wrapped in a single layer titled with the given title,
                // so showDrawings treats them like the plan's own layers.
                LayerBean layerBean = new LayerBean();
                layerBean.setLayer_name(title);
                layerBean.setDrawing_list(drawings_list);
                List<LayerBean> layers = new ArrayList<>();
                layers.add(layerBean);
                showDrawings(layers);
            }
        });
        binding.swipeRecyclerView.setAdapter(mAdapter);

        binding.tvTitle.setText(bean.getLayout_name());
        List<LayerBean> layers = bean.getLayer_list();
        // A null or empty layer list shows the empty-state card; the adapter still gets the same
        // value.
        binding.cvNoData.setVisibility(layers == null || layers.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.setNewData(layers);
        // Computed once up front so the total is shown before any edit.
        setTotal();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Published once every product's edit has answered.
        model.editResult.observe(this, result -> {
            // Closes the loading dialog that save opened.
            dismissLoading();
            ToastUtil.showToast("保存成功");
            // Lets a caller that started this screen for a result see that the plan was saved.
            setResult(RESULT_OK);
            finish();
        });
    }

    private SpaceListBean getSpace(int layerIndex, int spaceIndex) {
        // No bounds check: both indexes must match bean's current lists, or get throws
        // IndexOutOfBoundsException.
        return bean.getLayer_list().get(layerIndex).getSpace_list().get(spaceIndex);
    }

    /**
     * The product of the space that holds the accessory; the row reports only the accessory.
     */
    private ProductListBean findProduct(SpaceListBean space, AccessoriesBean part) {
        for (ProductListBean product : space.getProduct_list()) {
            if (product.getAccessories_list().contains(part)) {
                return product;
            }
        }
        // Reached when no product of the space holds the accessory.
        return null;
    }

    /**
     * Opens the parts picker with the product's accessories and counts preselected. The pick
     * replaces the whole accessory list.
     */
    private void showCartPartsPop(ProductListBean product) {
        // The two lists are parallel, index for index: accessories 7×2 and 9×1 give ["7","9"] and
        // [2,1] as the picker's preselection.
        List<String> partList = new ArrayList<>();
        List<Integer> checkedList = new ArrayList<>();
        for (AccessoriesBean accessoriesBean : product.getAccessories_list()) {
            partList.add(accessoriesBean.getId());
            checkedList.add(accessoriesBean.getNum());
        }
        CartPartsPop cartPartsPop = new CartPartsPop(this, lmodel, product.getProduct_id(), partList, checkedList) {
            @Override
            public void onDefine(List<PartBean> resultList, boolean isFull) {
                product.setAccessories_list(toAccessories(resultList));
                // Maps the picker's isFull to "1", and anything else to "2".
                product.setIs_chosse_all_accessories(isFull ? "1" : "2");
                mAdapter.notifyDataSetChanged();
                setTotal();
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Opens the parts picker on the type of the accessory at partIndex. That accessory is removed
     * and the picked parts are merged in by id, counts added up.
     */
    private void showReplacePartsPop(ProductListBean product, int partIndex) {
        AccessoriesBean replaced = product.getAccessories_list().get(partIndex);
        // The picker gets empty preselection lists plus the replaced accessory's type id, instead
        // of the product's current picks.
        CartPartsPop cartPartsPop = new CartPartsPop(this, lmodel, product.getProduct_id(), new ArrayList<>(), new ArrayList<>(), replaced.getType_id()) {
            @Override
            public void onDefine(List<PartBean> resultList, boolean isFull) {
                List<AccessoriesBean> list = product.getAccessories_list();
                // Removed before merging so the picks can never be added onto the accessory being
                // replaced.
                list.remove(replaced);
                for (AccessoriesBean picked : toAccessories(resultList)) {
                    boolean merged = false;
                    for (AccessoriesBean accessoriesBean : list) {
                        if (TextUtils.equals(accessoriesBean.getId(), picked.getId())) {
                            // Counts are added: an existing 9×1 with a picked 9×2 becomes 9×3; the
                            // loop does not break, so every entry with that id is raised.
                            accessoriesBean.setNum(String.valueOf(accessoriesBean.getNum() + picked.getNum()));
                            merged = true;
                        }
                    }
                    if (!merged) {
                        // Each new id is inserted at index 0, so new picks 11 then 12 end up as
                        // 12, 11 ahead of the older accessories.
                        list.add(0, picked);
                    }
                }
                mAdapter.notifyDataSetChanged();
                ToastUtil.showToast("已替换");
                setTotal();
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }

    private List<AccessoriesBean> toAccessories(List<PartBean> partList) {
        List<AccessoriesBean> accessoriesBeans = new ArrayList<>();
        for (PartBean partBean : partList) {
            AccessoriesBean accessoriesBean = new AccessoriesBean();
            accessoriesBean.setId(partBean.getId());
            // Both id and product_id take the part's id, so save's "id,num" pairs carry the part
            // id just as for accessories loaded with the plan.
            accessoriesBean.setProduct_id(partBean.getId());
            accessoriesBean.setType_id(partBean.getType_id());
            accessoriesBean.setModel_number(partBean.getModel_number());
            // The count is stored as a string because setNum takes a String, while getNum yields
            // the number used in totals and saves.
            accessoriesBean.setNum(String.valueOf(partBean.getCount()));
            accessoriesBean.setSku(partBean.getMaterial_code());
            accessoriesBean.setPreview(partBean.getPreview());
            accessoriesBean.setAttr_name(partBean.getAttr_name());
            accessoriesBean.setPrice(partBean.getPrice());
            accessoriesBean.setProduct_name(partBean.getProduct_name());
            accessoriesBeans.add(accessoriesBean);
        }
        return accessoriesBeans;
    }

    /**
     * Total of the plan: price × num of every product plus that of its accessories, e.g. a product
     * "12.5" × 2 with one accessory "3" × 4 gives "37.00".
     */
    private void setTotal() {
        double total = 0;
        if (bean.getLayer_list() != null) {
            for (LayerBean layerBean : bean.getLayer_list()) {
                for (SpaceListBean spaceListBean : layerBean.getSpace_list()) {
                    for (ProductListBean productBean : spaceListBean.getProduct_list()) {
                        // The price string is parsed by NumberUtils; num is already numeric, so
                        // each line adds price × quantity.
                        total += NumberUtils.str2Double(productBean.getPrice()) * productBean.getNum();
                        for (AccessoriesBean accessoriesBean : productBean.getAccessories_list()) {
                            total += NumberUtils.str2Double(accessoriesBean.getPrice()) * accessoriesBean.getNum();
                        }
                    }
                }
            }
        }
        binding.tvTotalPrice.setText(decimalFormat.format(total));
    }

    /**
     * Sends one edit per product: its layout product id and its accessories as "id,num" pairs
     * joined by '#', e.g. "7,2#9,1". A plan without products has nothing to send and just closes.
     */
    private void save() {
        Map<String, String> map = new HashMap<>();
        if (bean.getLayer_list() != null) {
            for (LayerBean layerBean : bean.getLayer_list()) {
                for (SpaceListBean spaceListBean : layerBean.getSpace_list()) {
                    for (ProductListBean productBean : spaceListBean.getProduct_list()) {
                        StringBuilder accessories = new StringBuilder();
                        for (AccessoriesBean accessoriesBean : productBean.getAccessories_list()) {
                            if (accessories.length() > 0) {
                                accessories.append("#");
                            }
                            accessories.append(accessoriesBean.getId()).append(",").append(accessoriesBean.getNum());
                        }
                        // Keyed by the layout product id. A product without accessories still gets
                        // an entry with an empty string, and a repeated id keeps only the last
                        // product's string.
                        map.put(productBean.getId(), accessories.toString());
                    }
                }
            }
        }
        // The map is empty only when the plan has no products at all, since every product adds an
        // entry.
        if (map.isEmpty()) {
            finish();
            return;
        }
        // The loading dialog stays up until the editResult observer dismisses it.
        showLoading("保存中...");
        model.editLayoutAccessories(map);
    }

    /**
     * Opens the drawing viewer on the given layers, as the plan screen does.
     */
    private void showDrawings(List<LayerBean> layers) {
        List<LayerListBean.LayerBean> list = new ArrayList<>();
        if (layers != null) {
            for (LayerBean layer : layers) {
                // Layers with a null or empty drawing list are skipped, so a plan where no layer
                // has drawings ends in the toast below.
                if (layer.getDrawing_list() != null && !layer.getDrawing_list().isEmpty()) {
                    LayerListBean.LayerBean layerBean = new LayerListBean.LayerBean();
                    layerBean.setLayer_name(layer.getLayer_name());
                    layerBean.setDrawing_list(layer.getDrawing_list());
                    list.add(layerBean);
                }
            }
        }
        if (list.isEmpty()) {
            ToastUtil.showToast("该布灯方案暂无图纸");
            return;
        }
        LayerListBean layerListBean = new LayerListBean();
        layerListBean.setList(list);
        // The layers go to the viewer as Gson JSON of a LayerListBean, not as objects.
        ShowImgLampLayoutActivity.startActivity(mContext, new Gson().toJson(layerListBean));
    }
}
