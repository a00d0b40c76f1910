/*
 * Keeps the app's quotation data as strings in SharedPreferences, through SharedPreferencesUtil,
 * and edits it by loading, changing and saving. The main list of spaces is stored as one Gson JSON
 * array; each space has a level, a space name, a price and products that carry accessories. Every
 * edit reads the whole array with getDataList, changes the objects in memory and writes the whole
 * array back with setDataList. A temporary space list, a lamp layout object, a list of image
 * strings and plain strings for service charge, discount and discount type each sit under their
 * own key, and an empty string marks any of them as cleared. init passes the context to
 * SharedPreferencesUtil.init and resets five keys, but leaves the main space list and the image
 * list as stored.
 */
package com.dranonix.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranonix.common.entity.DelQuotationSpaceProductBean;
import com.dranonix.common.entity.LayoutEditInfoV2Bean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数据Josn 工具类
 */
public class DataJsonUtil {


    /**
     * Held only to pass to SharedPreferencesUtil in init; nothing else in this class reads it.
     */
    private Context context;

    /**
     * The single shared instance, created on the first call of getInstance.
     */
    private static DataJsonUtil instance;

    /**
     * The lock and the second null check inside it stop two threads from each creating an instance
     * when they race on the first call.
     */
    public static DataJsonUtil getInstance() {
        if (instance == null) {
            synchronized (DataJsonUtil.class) {
                if (instance == null) {
                    instance = new DataJsonUtil();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        SharedPreferencesUtil.getInstance().init(this.context);
        // Clears the temporary list, the lamp layout and the three price strings on every init, so
        // these last only until the next init. The main space list (key) and the image list
        // (key_drawimgs) keep their stored values.
        SharedPreferencesUtil.getInstance().putString(key_temp, "");
        SharedPreferencesUtil.getInstance().putString(lampLayoutKey, "");
        SharedPreferencesUtil.getInstance().putString(key_DiscountType, "");
        SharedPreferencesUtil.getInstance().putString(key_Discount, "");
        SharedPreferencesUtil.getInstance().putString(key_ServiceCharge, "");

    }

    /**
     * Each key names one preference entry that holds either a Gson JSON string or a plain string.
     * Writing the empty string marks an entry as cleared, and the getters here treat an empty
     * value as no data.
     */
    private static final String key = "QuotationSpaceList";
    private static final String key_temp = "QuotationSpaceList_temp";
    private static final String lampLayoutKey = "LampLayoutSpaceList";
    private static final String key_ServiceCharge = "key_ServiceCharge";
    private static final String key_Discount = "key_Discount";
    private static final String key_DiscountType = "key_DiscountType";
    private static final String key_drawimgs = "key_drawimgs";

    public static final String keyImportLamp = "key_importlamp";
    public static final String keyImportKJL = "key_importkjl";

    /**
     * 设置服务费
     */
    public void setServiceCharge(String serviceCharge) {
        // Stored as given, with no check of its format; delServiceCharge or init reset it to the
        // empty string.
        SharedPreferencesUtil.getInstance().putString(key_ServiceCharge, serviceCharge);
    }
    /**
     * 获取服务费
     */
    public String getServiceCharge() {
        return  SharedPreferencesUtil.getInstance().getString(key_ServiceCharge);
    }

    /**
     * 清除服务费
     */
    public void delServiceCharge() {
        SharedPreferencesUtil.getInstance().putString(key_ServiceCharge, "");
    }

    /**
     * 设置折扣
     */
    public void setDiscount(String discount) {
        SharedPreferencesUtil.getInstance().putString(key_Discount, discount);
    }
    /**
     * 获取折扣
     */
    public String getDiscount() {
        // Returns whatever string was stored, including the empty string after delDiscount or
        // init; no number parsing happens here.
        return  SharedPreferencesUtil.getInstance().getString(key_Discount);
    }

    /**
     * 清除折扣
     */
    public void delDiscount() {
        SharedPreferencesUtil.getInstance().putString(key_Discount, "");
    }

    /**
     * 设置折扣类型
     */
    public void setDiscountType(String discountType) {
        SharedPreferencesUtil.getInstance().putString(key_DiscountType, discountType);
    }
    /**
     * 获取折扣类型
     */
    public String getDiscountType() {
        return SharedPreferencesUtil.getInstance().getString(key_DiscountType);
    }

    /**
     * 清除折扣类型
     */
    public void delDiscountType() {
        SharedPreferencesUtil.getInstance().putString(key_DiscountType, "");
    }



    /**
     * 保存图片列表
     */
    public void setDrawimgs(List<String> drawimgs) {
        Gson gson = new Gson();
        // The TypeToken gives Gson the List<String> element type. The whole stored list is
        // overwritten; nothing is appended.
        String json = gson.toJson(drawimgs, new TypeToken<List<String>>() {
        }.getType());
        SharedPreferencesUtil.getInstance().putString(key_drawimgs, json);
    }
    /**
     * 获取图片列表
     */
    public List<String> getDrawimgs() {
        try {
            String json = SharedPreferencesUtil.getInstance().getString(key_drawimgs);
            // An empty entry means nothing was stored or delDrawimgs cleared it, so a new empty
            // list is returned without parsing.
            if (json.isEmpty()) {
                return new ArrayList<String>();
            }
            Gson gson = new Gson();
            List<String> listBeans = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            // An empty parsed list is replaced by a new ArrayList, and any failure inside the try
            // also yields an empty list, so every path returns a non-null list.
            return listBeans.isEmpty() ? new ArrayList<String>() : listBeans;
        } catch (Exception e) {
            return new ArrayList<String>();
        }
    }

    /**
     * 清除图片列表
     */
    public void delDrawimgs() {
        SharedPreferencesUtil.getInstance().putString(key_drawimgs, "");
    }


    /**
     * 保存灯具布局数据
     */
    public void setLampLayoutData(LayoutEditInfoV2Bean layoutEditInfoBean) {
        // The key is emptied before serializing; if toJson throws, the entry is left empty rather
        // than still holding the previous layout.
        SharedPreferencesUtil.getInstance().putString(lampLayoutKey, "");
        Gson gson = new Gson();
        String json = gson.toJson(layoutEditInfoBean, new TypeToken<LayoutEditInfoV2Bean>() {
        }.getType());
        Log.d("childs_log", "json  = " + json);
        SharedPreferencesUtil.getInstance().putString(lampLayoutKey, json);
    }

    /**
     * 获取灯具布局数据
     */
    public LayoutEditInfoV2Bean getLampLayoutData() {
        try {
            String json = SharedPreferencesUtil.getInstance().getString(lampLayoutKey);
            // Returns null, not an empty bean, both when nothing is stored and when parsing fails,
            // so callers must check for null.
            if (json.isEmpty()) {
                return null;
            }
            Gson gson = new Gson();
            LayoutEditInfoV2Bean layoutEditInfoBeans = gson.fromJson(json, new TypeToken<LayoutEditInfoV2Bean>() {
            }.getType());
            return layoutEditInfoBeans;
        } catch (Exception e) {
            Log.d("registerAdapterData_log", "e = " + e.toString());
            return null;
        }
    }

    /**
     * 获取空间数量
     */
    public int getDataListNum() {
        // Loads and parses the whole stored array only to count it; a missing or unreadable list
        // counts as 0.
        return getDataList().size();
    }

    /**
     * 获取层-空间字典
     */
    public   Map<String, List<String>>  floorAndSpaceExisting() {
        // Maps each level to the names of its spaces, in stored order. Example: stored
        // (1F,Kitchen), (1F,Hall), (2F,Bed), (1F,Bath) give 1F→[Kitchen,Hall,Bath] and 2F→[Bed];
        // key order follows the HashMap, not storage.
        Map<String, List<String>> map = new HashMap<>();
        List<String> lists = new ArrayList<>();
        List<QuotationSpaceBean> listBeans = getDataList();
        String level = "";
        for (QuotationSpaceBean bean : listBeans) {
            // Records a level only when it differs from the previous space's level, so a level can
            // still reappear after another one. In the example this step yields [1F,2F,1F], and
            // the HashSet below removes the repeat.
            if (TextUtils.isEmpty(level) || !level.equals(bean.getLevel())) {
                level = bean.getLevel();
                lists.add(level);
            }
        }

        // Deduplicates through a HashSet, which drops the order of first appearance.
        HashSet hashSet = new HashSet(lists);
        lists.clear();
        lists.addAll(hashSet);
        // For each distinct level, all spaces are scanned again, so the cost grows with levels
        // times spaces.
        for (String l : lists) {
            List<String> listBeans1 = new ArrayList<>();
            for (QuotationSpaceBean bean : listBeans) {
                if (bean.getLevel().equals(l)) {
                    listBeans1.add(bean.getSpace_name());
                }
            }
            map.put(l, listBeans1);
        }
        return map;
    }

    /**
     * 清除临时空间集合
     */
    public void delTempDataList() {
        SharedPreferencesUtil.getInstance().putString(key_temp, "");
    }

    /**
     * 获取临时空间集合
     */
    public List<QuotationSpaceBean> getTempDataList() {
        try {
            String json = SharedPreferencesUtil.getInstance().getString(key_temp);
            // An empty entry means no temporary list. Unlike getDataList, the parsed list comes
            // back with its product checked flags exactly as stored.
            if (json.isEmpty())
                return new ArrayList<>();
            Log.d("registerAdapterData_log", "json = " + json);
            Gson gson = new Gson();
            List<QuotationSpaceBean> listBeans = gson.fromJson(json, new TypeToken<List<QuotationSpaceBean>>() {
            }.getType());
            return listBeans;
        } catch (Exception e) {
            Log.d("registerAdapterData_log", "e = " + e.toString());
            return new ArrayList<>();
        }
    }

    /**
     * 获取空间集合
     */
    public List<QuotationSpaceBean> getDataList() {
        try {
            // The empty string means no spaces yet. Any error while reading or parsing is logged
            // and yields an empty list, so callers cannot tell a broken entry from an empty one.
            String json = SharedPreferencesUtil.getInstance().getString(key);
            if (json.isEmpty())
                return new ArrayList<>();
            Gson gson = new Gson();
            List<QuotationSpaceBean> listBeans = gson.fromJson(json, new TypeToken<List<QuotationSpaceBean>>() {
            }.getType());
            // Every product's checked flag is reset on load, while accessories keep theirs.
            // Product selection therefore never survives a reload and exists only on lists held in
            // memory.
            for (int i = 0; i < listBeans.size(); i++) {
                List<QuotationSpaceProductBean> product_list = listBeans.get(i).getProduct_list();

                for (int j = 0; j < product_list.size(); j++) {
                    QuotationSpaceProductBean bean = product_list.get(j);
                    bean.setChecked(false);
                }
            }
            return listBeans;
        } catch (Exception e) {
            Log.d("registerAdapterData_log", "e = " + e.toString());
            return new ArrayList<>();
        }
    }


    /**
     * Returns true if any product in any space is checked and false for an empty list; accessories
     * are not looked at. Lists fresh from getDataList always give false, because loading clears
     * these flags.
     */
    public boolean isProductBeanChecked(List<QuotationSpaceBean> listBeans) {

        boolean isProductBeanChecked = false;

        for (int i = 0; i < listBeans.size(); i++) {
            List<QuotationSpaceProductBean> product_list = listBeans.get(i).getProduct_list();
            for (QuotationSpaceProductBean listbean : product_list) {

                boolean isChecked = listbean.isChecked();
                if (isChecked)
                    isProductBeanChecked = true;
            }
        }
        return isProductBeanChecked;
    }

    /**
     * 获取被选中空间集合
     */
    public List<QuotationSpaceBean> getSelectDataList() {
        // Selection here means the space's expand flag, not the product checked flag. The same
        // space objects come back in stored order, and changes to them are not saved until
        // setDataList is called.
        List<QuotationSpaceBean> listBeans = getDataList();
        List<QuotationSpaceBean> listBeans2 = new ArrayList<>();

        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).isExpand()) {
                listBeans2.add(listBeans.get(i));
            }
        }
        return listBeans2;
    }

    /**
     * 清除所有
     */
    public void delAllDataList() {
        SharedPreferencesUtil.getInstance().putString(key, "");
    }

    /**
     * 删除被选中空间
     */
    public void delDataList() {
        // Deletes every space whose expand flag is set, then saves the rest.
        List<QuotationSpaceBean> listBeans = getDataList();
        List<QuotationSpaceBean> listBeans2 = new ArrayList<>();

        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).isExpand()) {
                listBeans2.add(listBeans.get(i));
            }
        }
        // removeAll matches with equals, and listBeans2 holds the very objects taken from
        // listBeans.
        listBeans.removeAll(listBeans2);
        setDataList(listBeans);
    }


    /**
     * 设置添加所有列表数据
     */
    public void setDataList(List<QuotationSpaceBean> listBeans) {
        // Replaces the stored array as a whole. Apart from delAllDataList, this is the only writer
        // of the main key, and each editing method here ends by calling it.
        Gson gson = new Gson();
        String json = gson.toJson(listBeans, new TypeToken<List<QuotationSpaceBean>>() {
        }.getType());
        Log.d("childs_log", "json  = " + json);
        SharedPreferencesUtil.getInstance().putString(key, json);
    }


    /**
     * 添加空间列表数据
     */
    public void addQuotationSpaceList(List<QuotationSpaceBean> listBeans) {
        // Each item goes through a full load, merge and save in addQuotationSpaceBean, so items
        // apply in order and a later item can merge into a space an earlier one created. n items
        // cost n reads and n writes of the whole array.
        for (int i = 0; i < listBeans.size(); i++) {
            addQuotationSpaceBean(listBeans.get(i));
        }
    }

    /**
     * 添加商品数据
     */
    public void moveProductInSpace(QuotationSpaceBean space_bean) {
        // Merges space_bean into the stored space with the same level and name. Quantities of
        // products with the same product id are added, and so are those of their accessories with
        // the same product id; new products and accessories go to the front of their lists. With
        // no matching space, the whole space_bean is inserted at the front of the list.
        List<QuotationSpaceBean> listBeans = getDataList();
        boolean isOk = false;
        for (int i = 0; i < listBeans.size(); i++) {
            QuotationSpaceBean listBean = listBeans.get(i);

            // A space matches only when both level and space name are equal; the same name on
            // another level is a different space.
            if (listBean.getLevel().equals(space_bean.getLevel())
                    && listBean.getSpace_name().equals(space_bean.getSpace_name())
            ) {

                List<QuotationSpaceProductBean> product_list1 = listBean.getProduct_list();
                List<QuotationSpaceProductBean> product_list2 = space_bean.getProduct_list();
                // The inner loops never break, so every stored product with the same id gets the
                // added quantity; isProductOk only records whether any product matched.
                for (int m = 0; m < product_list2.size(); m++) {
                    QuotationSpaceProductBean listBean2 = product_list2.get(m);
                    boolean isProductOk = false;
                    for (int n = 0; n < product_list1.size(); n++) {
                        QuotationSpaceProductBean listBean1 = product_list1.get(n);
                        if (listBean2.getProduct_id().equals(listBean1.getProduct_id())) {
                            // getNum gives a number but setNum takes a string, so the sum is
                            // turned into text; for example, stored 2 plus incoming 3 is saved as
                            // the string form of 5.
                            listBean1.setNum(String.valueOf(listBean1.getNum() + listBean2.getNum()));
                            List<QuotationSpaceAccessoriesBean> accessories_list1 = listBean1.getAccessories_list();
                            List<QuotationSpaceAccessoriesBean> accessories_list2 = listBean2.getAccessories_list();
                            for (int p = 0; p < accessories_list2.size(); p++) {
                                QuotationSpaceAccessoriesBean listBean3 = accessories_list2.get(p);
                                boolean isAccessoriesOk = false;
                                for (int q = 0; q < accessories_list1.size(); q++) {
                                    QuotationSpaceAccessoriesBean listBean4 = accessories_list1.get(q);
                                    if (listBean3.getProduct_id().equals(listBean4.getProduct_id())) {
                                        listBean4.setNum(String.valueOf(listBean4.getNum() + listBean3.getNum()));
                                        isAccessoriesOk = true;
                                    }
                                }
                                if (!isAccessoriesOk) {
                                    accessories_list1.add(0, listBean3);
                                }
                            }
                            isProductOk = true;
                        }
                    }
                    if (!isProductOk) {
                        // Inserting at index 0 puts newly added products before the ones already
                        // stored.
                        product_list1.add(0, listBean2);
                    }


                }
                isOk = true;

            }
            // Runs for every stored space, matched or not, so all stored prices are rebuilt from
            // their products. Example: a product priced "10" with quantity 2 and its accessory
            // priced "3" with quantity 1 give 23.0, stored as "23.0". A space inserted below keeps
            // the price it arrived with.
            double price = 0;
            List<QuotationSpaceProductBean> product_list0 = listBean.getProduct_list();
            for (QuotationSpaceProductBean inBean : product_list0) {
                price += (NumberUtils.str2Double(inBean.getPrice()) * inBean.getNum());
                List<QuotationSpaceAccessoriesBean> accessories_list = inBean.getAccessories_list();
                for (QuotationSpaceAccessoriesBean bean : accessories_list)
                    price += (NumberUtils.str2Double(bean.getPrice()) * bean.getNum());
            }
            Log.d("pro_log", "price = " + price);
            listBean.setPrice(String.valueOf(price));
        }
        // New spaces go to the front here, whereas addQuotationSpaceBean appends them at the end.
        if (!isOk) {
            listBeans.add(0, space_bean);
        }
        setDataList(listBeans);
    }

    /**
     * 添加临时空间列表数据
     */
    public void addQuotationSpaceTempList(List<QuotationSpaceBean> listBeans) {
        // Builds a fresh list from the given beans only, folding each one in with
        // addQuotationSpaceBeanTemp, and then overwrites key_temp. Any temporary list stored
        // before is neither read nor kept.
        List<QuotationSpaceBean> listBeansNew = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            listBeansNew = addQuotationSpaceBeanTemp(listBeansNew, listBeans.get(i));
        }
        Gson gson = new Gson();
        String json = gson.toJson(listBeansNew, new TypeToken<List<QuotationSpaceBean>>() {
        }.getType());
        Log.d("childs_log", "json  = " + json);
        SharedPreferencesUtil.getInstance().putString(key_temp, json);
    }

    /**
     * 添加商品数据
     */
    public List<QuotationSpaceBean> addQuotationSpaceBeanTemp(List<QuotationSpaceBean> listBeans, QuotationSpaceBean bean) {
        // Changes and returns the very listBeans passed in, which is what lets
        // addQuotationSpaceTempList chain the calls on one list.
        boolean isOk = false;

        // getQuotationSpaceBean first folds bean's duplicate products together and sets its price;
        // it changes bean itself and returns it.
        QuotationSpaceBean listBeanTemp = getQuotationSpaceBean(bean);

        for (int i = 0; i < listBeans.size(); i++) {
            QuotationSpaceBean listBean = listBeans.get(i);
            if (listBean.getLevel().equals(listBeanTemp.getLevel())
                    && listBean.getSpace_name().equals(listBeanTemp.getSpace_name())
            ) {
                // The merged list starts from the new bean's products and then folds in the stored
                // ones. The product objects of listBeanTemp therefore receive the added quantities
                // and become the products of the stored entry.
                List<QuotationSpaceProductBean> arrayList = new ArrayList<>();
                List<QuotationSpaceProductBean> product_list1 = listBeanTemp.getProduct_list();
                List<QuotationSpaceProductBean> product_list2 = listBean.getProduct_list();

                arrayList = getPList(arrayList, product_list1);
                arrayList = getPList(arrayList, product_list2);

                double price = 0;
                for (QuotationSpaceProductBean inBean : arrayList) {
                    price += (NumberUtils.str2Double(inBean.getPrice()) * inBean.getNum());
                    List<QuotationSpaceAccessoriesBean> accessories_list = inBean.getAccessories_list();
                    for (QuotationSpaceAccessoriesBean bean1 : accessories_list)
                        price += (NumberUtils.str2Double(bean1.getPrice()) * bean1.getNum());
                }
                Log.d("pro_log", "price = " + price);
                listBean.setPrice(String.valueOf(price));
                listBean.setProduct_list(arrayList);
                isOk = true;
            }
        }
        if (!isOk) {
            // With no entry of the same level and name, the normalized bean is inserted at the
            // front.
            listBeans.add(0 , listBeanTemp);
        }
        // This JSON is built only for the log line; nothing is stored here, because the caller
        // writes key_temp.
        Gson gson = new Gson();
        String json = gson.toJson(listBeans, new TypeToken<List<QuotationSpaceBean>>() {
        }.getType());
        Log.d("childs_log", "json  = " + json);
        return listBeans;
    }



    /**
     * 将商品合并到结果集合中，相同商品累加数量
     */
    private List<QuotationSpaceProductBean> getPList(List<QuotationSpaceProductBean> arrayList, List<QuotationSpaceProductBean> product_list1) {
        // Folds product_list1 into arrayList: a product whose id is already present adds its
        // quantity and accessories to that entry, and any other product goes to index 0. arrayList
        // is changed in place and also returned. Example: folding [A(2), B(1), A(3)] into an empty
        // list gives [B(1), A(5)].
        for (int n = 0; n < product_list1.size(); n++) {
            QuotationSpaceProductBean listBean1 = product_list1.get(n);

            // The first product goes in without a search, because there is nothing to match yet.
            if (arrayList.size() == 0) {
                arrayList.add(listBean1);
            } else {
                boolean isOk = false;
                for (int m = 0; m < arrayList.size(); m++) {
                    QuotationSpaceProductBean listBean2 = arrayList.get(m);
                    if (listBean1.getProduct_id().equals(listBean2.getProduct_id())) {
                        listBean2.setNum(String.valueOf(listBean2.getNum() + listBean1.getNum()));
                        List<QuotationSpaceAccessoriesBean> accessories_list2 = listBean2.getAccessories_list();
                        List<QuotationSpaceAccessoriesBean> accessories_list1 = listBean1.getAccessories_list();
                        for (int p = 0; p < accessories_list1.size(); p++) {
                            QuotationSpaceAccessoriesBean listBean3 = accessories_list1.get(p);
                            boolean isAccessoriesOk = false;
                            for (int q = 0; q < accessories_list2.size(); q++) {
                                QuotationSpaceAccessoriesBean listBean4 = accessories_list2.get(q);
                                if (listBean3.getProduct_id().equals(listBean4.getProduct_id())) {
                                    listBean4.setNum(String.valueOf(listBean4.getNum() + listBean3.getNum()));
                                    isAccessoriesOk = true;
                                }
                            }
                            if (!isAccessoriesOk) {
                                accessories_list2.add(0, listBean3);
                            }
                        }
                        isOk = true;
                    }
                }

                if (!isOk) {
                    arrayList.add(0, listBean1);
                }
            }
        }

        return arrayList;
    }

    /**
     * 合并空间内重复商品并计算空间价格
     */
    private QuotationSpaceBean getQuotationSpaceBean(QuotationSpaceBean bean) {

        // Applies the same folding as getPList to bean's own products, starting from an empty
        // list. Afterwards no two products share a product id; the first object of each id is kept
        // and later quantities are added into it.
        List<QuotationSpaceProductBean> arrayList = new ArrayList<>();

        List<QuotationSpaceProductBean> product_list = bean.getProduct_list();

        for (int n = 0; n < product_list.size(); n++) {
            QuotationSpaceProductBean listBean1 = product_list.get(n);
            if (arrayList.size() == 0) {
                arrayList.add(listBean1);
            } else {
                boolean isOk = false;
                for (int m = 0; m < arrayList.size(); m++) {
                    QuotationSpaceProductBean listBean2 = arrayList.get(m);
                    if (listBean1.getProduct_id().equals(listBean2.getProduct_id())) {
                        listBean2.setNum(String.valueOf(listBean2.getNum() + listBean1.getNum()));
                        List<QuotationSpaceAccessoriesBean> accessories_list2 = listBean2.getAccessories_list();
                        List<QuotationSpaceAccessoriesBean> accessories_list1 = listBean1.getAccessories_list();
                        for (int p = 0; p < accessories_list1.size(); p++) {
                            QuotationSpaceAccessoriesBean listBean3 = accessories_list1.get(p);
                            boolean isAccessoriesOk = false;
                            for (int q = 0; q < accessories_list2.size(); q++) {
                                QuotationSpaceAccessoriesBean listBean4 = accessories_list2.get(q);
                                if (listBean3.getProduct_id().equals(listBean4.getProduct_id())) {
                                    listBean4.setNum(String.valueOf(listBean4.getNum() + listBean3.getNum()));
                                    isAccessoriesOk = true;
                                }
                            }
                            if (!isAccessoriesOk) {
                                accessories_list2.add(0, listBean3);
                            }
                        }
                        isOk = true;
                    }
                }

                if (!isOk) {
                    arrayList.add(0, listBean1);
                }
            }
        }


        // Space price is the sum of price × quantity over the products plus, for each product,
        // price × quantity over its accessories. Prices are parsed from strings by
        // NumberUtils.str2Double.
        double price = 0;
        for (QuotationSpaceProductBean inBean : arrayList) {
            price += (NumberUtils.str2Double(inBean.getPrice()) * inBean.getNum());
            List<QuotationSpaceAccessoriesBean> accessories_list = inBean.getAccessories_list();
            for (QuotationSpaceAccessoriesBean bean1 : accessories_list)
                price += (NumberUtils.str2Double(bean1.getPrice()) * bean1.getNum());
        }
        Log.d("pro_log", "price = " + price);
        // bean is changed in place, with its price and product list replaced, and the same object
        // is returned.
        bean.setPrice(String.valueOf(price));
        bean.setProduct_list(arrayList);

        return bean;
    }


    /**
     * 添加商品数据
     */
    public void addQuotationSpaceBean(QuotationSpaceBean bean) {
        // Loads the main list and merges bean into the space with the same level and name, using
        // the same rules as moveProductInSpace. It then recomputes every stored price and saves.
        // Only placement differs: a new space is appended, and a merged one is swapped into the
        // last slot.
        List<QuotationSpaceBean> listBeans = getDataList();

        boolean isOk = false;
        // Index of the matched space. If several stored spaces share the level and name, all of
        // them are merged and k ends at the last one.
        int k = 0;

        for (int i = 0; i < listBeans.size(); i++) {
            QuotationSpaceBean listBean = listBeans.get(i);
            Log.d("QuotationSpaceBea_log", " listBean getLevel = " + listBean.getLevel());
            Log.d("QuotationSpaceBea_log", " listBean getSpace_name = " + listBean.getSpace_name());
            Log.d("QuotationSpaceBea_log", "bean getLevel = " + bean.getLevel());
            Log.d("QuotationSpaceBea_log", "bean getSpace_name = " + bean.getSpace_name());

            if (listBean.getLevel().equals(bean.getLevel())
                    && listBean.getSpace_name().equals(bean.getSpace_name())
            ) {
                Log.d("QuotationSpaceBea_log", "getLevel = " + bean.getLevel());
                List<QuotationSpaceProductBean> product_list1 = listBean.getProduct_list();
                List<QuotationSpaceProductBean> product_list2 = bean.getProduct_list();

                for (int m = 0; m < product_list2.size(); m++) {
                    QuotationSpaceProductBean listBean2  = product_list2.get(m);
                    boolean isProductOk = false;
                    for (int n = 0; n < product_list1.size(); n++) {
                        QuotationSpaceProductBean listBean1 = product_list1.get(n);
                        if (listBean2.getProduct_id().equals(listBean1.getProduct_id())) {
                            listBean1.setNum(String.valueOf(listBean1.getNum() + listBean2.getNum()));
                            List<QuotationSpaceAccessoriesBean> accessories_list1 = listBean1.getAccessories_list();
                            List<QuotationSpaceAccessoriesBean> accessories_list2 = listBean2.getAccessories_list();
                            for (int p = 0; p < accessories_list2.size(); p++) {
                                QuotationSpaceAccessoriesBean listBean3 =  accessories_list2.get(p);
                                boolean isAccessoriesOk = false;
                                for (int q = 0; q < accessories_list1.size(); q++) {
                                    QuotationSpaceAccessoriesBean listBean4 = accessories_list1.get(q);
                                    if (listBean3.getProduct_id().equals(listBean4.getProduct_id())) {
                                        listBean4.setNum(String.valueOf(listBean4.getNum() + listBean3.getNum()));
                                        isAccessoriesOk = true;
                                    }
                                }
                                if (!isAccessoriesOk) {
                                    accessories_list1.add(0, listBean3);
                                }
                            }
                            isProductOk = true;
                        }
                    }
                    if (!isProductOk) {
                        product_list1.add(0, listBean2);
                    }
                }
                isOk = true;
                k = i;
            }
            double price = 0;
            List<QuotationSpaceProductBean> product_list0 = listBean.getProduct_list();
            for (QuotationSpaceProductBean inBean : product_list0) {
                price += (NumberUtils.str2Double(inBean.getPrice()) * inBean.getNum());
                List<QuotationSpaceAccessoriesBean> accessories_list = inBean.getAccessories_list();
                for (QuotationSpaceAccessoriesBean bean1 : accessories_list)
                    price += (NumberUtils.str2Double(bean1.getPrice()) * bean1.getNum());
            }
            Log.d("pro_log", "price = " + price);
            listBean.setPrice(String.valueOf(price));
        }
        // Collections.swap exchanges two slots rather than shifting the list, so the former last
        // space takes the merged space's place; [A,B,C,D] merging into B gives [A,D,C,B]. An
        // appended bean keeps the price it arrived with.
        if (!isOk) {
            listBeans.add(bean);
        } else {
            // 将已合并的空间换到列表末尾
            Collections.swap(listBeans, k, listBeans.size() - 1);
        }
        setDataList(listBeans);
    }


    /**
     * 删除商品数据
     */
    public void delProductList(List<DelQuotationSpaceProductBean> product_list) {
        // Each deletion entry names a level, a space name and a product bean. In every stored
        // space with that level and name, products are removed when their getId (not
        // getProduct_id) equals the bean's under ==. The space price is then recomputed, and the
        // whole list is saved once at the end.
        List<QuotationSpaceBean> listBeans = getDataList();
        Log.d("pro_log", "list = " + listBeans.toString());
        Log.d("pro_log", "list  size= " + listBeans.size());

        for (DelQuotationSpaceProductBean proBean : product_list) {
            Log.d("pro_log", "getSpace_name = " + proBean.getSpace_name());
            Log.d("pro_log", "getLevel = " + proBean.getLevel());
            for (QuotationSpaceBean listBean : listBeans) {
                Log.d("pro_log", "item getSpace_name = " + listBean.getSpace_name());
                Log.d("pro_log", "item getLevel = " + listBean.getLevel());
                if (
                        proBean.getLevel().equals(listBean.getLevel())
                                && proBean.getSpace_name().equals(listBean.getSpace_name())
                ) {

                    List<QuotationSpaceProductBean> spaceProductBeanList = listBean.getProduct_list();
                    Log.d("pro_log", "spaceProductBeanList = " + spaceProductBeanList.size());
                    // Walks backwards so that removing index j does not shift the items still to
                    // be checked.
                    for (int j = spaceProductBeanList.size() - 1; j >= 0; j--) {
                        if (spaceProductBeanList.get(j).getId() == proBean.getBean().getId())
                            spaceProductBeanList.remove(j);
                    }
                    double price = 0;
                    for (QuotationSpaceProductBean inBean : spaceProductBeanList) {
                        price += (NumberUtils.str2Double(inBean.getPrice()) * inBean.getNum());
                        List<QuotationSpaceAccessoriesBean> accessories_list = inBean.getAccessories_list();
                        for (QuotationSpaceAccessoriesBean bean1 : accessories_list)
                            price += (NumberUtils.str2Double(bean1.getPrice()) * bean1.getNum());
                    }
                    listBean.setPrice(String.valueOf(price));
                    Log.d("pro_log", "spaceProductBeanList end= " + spaceProductBeanList.size());
                    listBean.setProduct_list(spaceProductBeanList);
                }
            }
        }
        // Spaces left with no products stay in the list, with price "0.0".
        setDataList(listBeans);
    }


    /**
     * 复制空间，名称后追加序号
     */
    public void addCopySpace(QuotationSpaceBean spaceBean) {
        // Appends "(n)" to the copy's name, where n is the smallest number from 1 for which no
        // stored space already has that name. For example, with "Kitchen(1)" and "Kitchen(2)"
        // stored, the copy becomes "Kitchen(3)".
        List<QuotationSpaceBean> listBeans = getDataList();
        // Names are gathered from every level, so the numbering ignores level: the copy gets a
        // number that no stored space of that name uses anywhere.
        HashSet<String> names = new HashSet<>();
        for (QuotationSpaceBean listBean : listBeans) {
            names.add(listBean.getSpace_name());
        }
        int num = 0;
        while (names.contains(spaceBean.getSpace_name() + "(" + (num + 1) + ")")) {
            num++;
        }
        // The suffix is added to the given name as it stands, so copying a stored "Kitchen(1)"
        // yields "Kitchen(1)(1)".
        spaceBean.setSpace_name(spaceBean.getSpace_name() + "(" + (num + 1) + ")");
        // spaceBean is renamed in place and appended at the end without merging; its price and
        // products are left as they are.
        listBeans.add(spaceBean);
        setDataList(listBeans);
    }


    /**
     * 获取Product商品部集合
     */
    public List<DelQuotationSpaceProductBean> getProduct_list(List<QuotationSpaceBean> listBeans) {
        // Turns every checked product into a deletion entry carrying its space's level and name,
        // the shape delProductList expects; unchecked products and all accessories are skipped.
        // Lists loaded by getDataList have every product unchecked, so only products checked in
        // memory after loading are found. Any exception gives an empty list.
        try {
            List<DelQuotationSpaceProductBean> product_list = new ArrayList<>();

            for (int i = 0; i < listBeans.size(); i++) {
                QuotationSpaceBean listBean = listBeans.get(i);
                List<QuotationSpaceProductBean> product_list3 = listBean.getProduct_list();
                for (int j = 0; j < product_list3.size(); j++) {
                    QuotationSpaceProductBean productBean = product_list3.get(j);
                    boolean newisChecked = productBean.isChecked();
                    if (newisChecked) {
                        DelQuotationSpaceProductBean delQuotationSpaceProductBean = new DelQuotationSpaceProductBean();
                        delQuotationSpaceProductBean.setBean(productBean);
                        delQuotationSpaceProductBean.setLevel(listBean.getLevel());
                        delQuotationSpaceProductBean.setSpace_name(listBean.getSpace_name());
                        Log.d("QuotationSpaceBea_log", "del = " + delQuotationSpaceProductBean.toString());
                        product_list.add(delQuotationSpaceProductBean);
                    }
                }
            }
            Log.d("pro_log", "product_list = " + product_list.size());
            return product_list;
        } catch (Exception e) {
            Log.d("registerAdapterData_log", "e = " + e.toString());
            return new ArrayList<>();
        }
    }

    /**
     * Clears the checked flag of every product and every accessory in the stored list and saves
     * it. Besides the product flags that loading already clears, this also clears accessory flags
     * and writes the cleared product flags back to storage.
     */
    public void setDataListChecked() {

        List<QuotationSpaceBean> listBeans = getDataList();
        for (QuotationSpaceBean listBean : listBeans) {

            List<QuotationSpaceProductBean> product_list3 = listBean.getProduct_list();
            for (QuotationSpaceProductBean productBean : product_list3) {
                productBean.setChecked(false);
                List<QuotationSpaceAccessoriesBean> accessories_list = productBean.getAccessories_list();
                for (QuotationSpaceAccessoriesBean accessoriesBean : accessories_list) {
                    accessoriesBean.setChecked(false);
                }
            }
        }
        setDataList(listBeans);
    }
}
