/*
 * Renders an order form as a list with one row per ListBean and collects the user's answers into a
 * flat list of ItemListBean entries. The item's type string picks the row's input: "1" is an image
 * grid backed by its own ImageVideoAdapter2, "2" a multi-line field, "3" a single-line field and
 * "4" a row of radio buttons. setNewData seeds item_list with an empty entry for each non-image
 * item, and text watchers and the radio listener fill those entries through changeValue, matched
 * by item id. setItemInfo loads saved answers and rebinds, and getItemParams adds the picked
 * images to item_list before it is sent.
 */
package com.dranonix.common.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.entity.EventGrandOrderItemBean;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.MyOnTouchListener;
import com.dranonix.libbase.utils.GSON;

import java.util.ArrayList;
import java.util.List;

public class CreateItemAdapter extends BaseViewAdapter<EventGrandOrderItemBean.ListBean> {
    /**
     * Used to build each ImageVideoAdapter2 and each RadioButton, and kept for the adapter's
     * lifetime.
     */
    private Activity mActivity;
    /**
     * Images loaded by setItemInfo from the last type "1" entry that has values. Each image grid
     * is given its own copy on bind, so every grid starts from the same pictures.
     */
    private List<ContentInfoBean.ImageBean> imgList;

    public CreateItemAdapter(Activity activity) {
        super(R.layout.item_create_customer_option_child);
        this.mActivity = activity;
        // The three lists are created here, so setNewData, setItemInfo and convert can append to
        // them without null checks.
        this.imgResultList = new ArrayList<>();
        this.item_list = new ArrayList<>();
        this.sListBeanList = new ArrayList<>();

    }

    /**
     * Incremented when an image grid is first bound, so the first grid gets 1004 and the second
     * 1005. The code is passed to ImageVideoAdapter2 and stored in ImgResultBean, so each grid has
     * its own code.
     */
    private int resultCode = 1003;

    private List<ImgResultBean> imgResultList;

    /**
     * Returns the live list. It holds one entry per image-grid item.
     */
    public List<ImgResultBean> getImgResultList() {
        return imgResultList;
    }

    /**
     * Reassigned on every bind, so these always point at the views of the row bound most recently,
     * not at any particular row.
     */
    private EditText ev_text_value, et_long_text;
    private ImageVideoAdapter2 imageVideoAdapter2;
    private RadioButton currentRadio;
    /**
     * Submission entries: one per non-image item from setNewData, plus the image entries that
     * getItemParams adds; changeValue finds an entry by item_id.
     */
    private List<ItemListBean> item_list;
    /**
     * Options for type "4" rows. setItemInfo appends saved options, and a bind replaces them with
     * the item's own slist when that list is non-empty.
     */
    private List<EventGrandOrderItemBean.ListBean.SListBean> sListBeanList;
    /**
     * A single saved value each for types "3" and "2", so every row of that type is filled with
     * the same text.
     */
    private String textValue;
    private String longTextValue;

    @Override
    protected void convert(BaseViewHolder helper, EventGrandOrderItemBean.ListBean item) {
        helper.setText(R.id.tv_group_name, item.getItem_name());
        LinearLayout ll_text = helper.getView(R.id.ll_text);
        RadioGroup ll_option = helper.getView(R.id.ll_option);
        LinearLayout ll_long_text = helper.getView(R.id.ll_long_text);
        RecyclerView img_recyclerview = helper.getView(R.id.img_recyclerview);
        // All four input areas are hidden first because a recycled holder may have shown another
        // type; the switch then reveals only the one for this item.
        ll_text.setVisibility(View.GONE);
        ll_option.setVisibility(View.GONE);
        ll_long_text.setVisibility(View.GONE);
        img_recyclerview.setVisibility(View.GONE);
        ev_text_value = helper.getView(R.id.ev_text_value);
        et_long_text = helper.getView(R.id.et_long_text);
        ev_text_value.setHint(item.getTips());
        et_long_text.setHint(item.getTips());
        et_long_text.setOnTouchListener(new MyOnTouchListener());
        // Watchers from an earlier bind of these views are removed before any text is set.
        Object oldLongWatcher = et_long_text.getTag(R.id.et_long_text);
        if (oldLongWatcher != null) {
            et_long_text.removeTextChangedListener((TextWatcher) oldLongWatcher);
        }
        Object oldTextWatcher = ev_text_value.getTag(R.id.ev_text_value);
        if (oldTextWatcher != null) {
            ev_text_value.removeTextChangedListener((TextWatcher) oldTextWatcher);
        }
        // A type other than "1" to "4" leaves every area hidden, but the watchers below are still
        // attached.
        switch (item.getType()) {
            case "1":
                ImgResultBean imgResultBean = null;
                // Linear search keyed by item id; if ids repeat, the last match wins.
                for (ImgResultBean bean : imgResultList) {
                    if (TextUtils.equals(bean.getId(), item.getId())) {
                        imgResultBean = bean;
                    }
                }
                // First bind of this grid: it takes the next result code and registers the bean,
                // so later binds and getItemParams reuse the same code and id.
                if (imgResultBean == null) {
                    this.resultCode += 1;
                    imgResultBean = new ImgResultBean();
                    imgResultBean.setResultCode(resultCode);
                    imgResultBean.setId(item.getId());
                    imgResultList.add(imgResultBean);
                }
                img_recyclerview.setVisibility(View.VISIBLE);
                // A new grid adapter is built on every bind with the grid's stable result code,
                // and it is stored in the bean below so getItemParams reads the latest one.
                imageVideoAdapter2 = new ImageVideoAdapter2(mActivity, imgResultBean.getResultCode());
                // This guard stops rebinds of the same RecyclerView from stacking spacing
                // decorations.
                if (img_recyclerview.getItemDecorationCount() == 0) {
                    img_recyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
                }
                img_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
                img_recyclerview.setAdapter(imageVideoAdapter2);
                // The grid takes up to 9 images and no video.
                imageVideoAdapter2.setMaxLength(9);
                imageVideoAdapter2.setShowVideo(false);
                // A new list is passed, so changes inside the grid adapter leave imgList
                // untouched; null is passed when nothing was loaded.
                imageVideoAdapter2.setNewData(imgList == null ? null : new ArrayList<ContentInfoBean.ImageBean>(imgList));
                imgResultBean.setImageVideoAdapter2(imageVideoAdapter2);
                break;
            case "2":
                ll_long_text.setVisibility(View.VISIBLE);
                // The saved value from setItemInfo is applied, and the field is cleared when there
                // is none.
                et_long_text.setText(longTextValue);
                break;
            case "3":
                ll_text.setVisibility(View.VISIBLE);
                ev_text_value.setText(textValue);
                break;
            case "4":
                ll_option.setVisibility(View.VISIBLE);
                // A non-empty slist on the item wins over options loaded by setItemInfo; otherwise
                // the saved options are shown.
                if (item.getSlist() != null && item.getSlist().size() > 0) {
                    sListBeanList = new ArrayList<>();
                    sListBeanList.addAll(item.getSlist());
                }
                // Buttons from an earlier bind are removed so options aren't added twice.
                ll_option.removeAllViews();
                for (int i = 0; i < sListBeanList.size(); i++) {
                    RadioButton radioButton = new RadioButton(mActivity);
                    // A generated unique id lets the RadioGroup track the checked button and lets
                    // findViewById in the listener find it.
                    radioButton.setId(View.generateViewId());
                    // The option id is kept in the tag and read back by the check listener.
                    radioButton.setTag(sListBeanList.get(i).getId());
                    radioButton.setText(sListBeanList.get(i).getSub_name());
                    // A newly created button is unchecked, so this always sets the grey colour.
                    radioButton.setTextColor(radioButton.isChecked() ? 0xFF2BA65C : 0xFF484C54);
                    radioButton.setPadding(0, DisplayUtil.dp2px(10), 0, DisplayUtil.dp2px(10));
                    // Without the radio circle, the selector background alone shows the selection.
                    radioButton.setButtonDrawable(null);
                    // Zero width with weight 1 shares the row equally: for example, three options
                    // each take a third, less the 10 px left margin.
                    RadioGroup.LayoutParams LayoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    LayoutParams.weight = 1;
                    LayoutParams.setMargins(10, 0, 0, 0);
                    radioButton.setLayoutParams(LayoutParams);
                    radioButton.setGravity(Gravity.CENTER);
                    radioButton.setBackgroundResource(R.drawable.selector_item_list);
                    ll_option.addView(radioButton);
                }
                // This group's buttons are greyed before the checked one is coloured. The option
                // id is sent as both value and sub_item_id.
                ll_option.setOnCheckedChangeListener((group, checkedId) -> {
                    for (int j = 0; j < group.getChildCount(); j++) {
                        ((RadioButton) group.getChildAt(j)).setTextColor(0xFF484C54);
                    }
                    currentRadio = group.findViewById(checkedId);
                    currentRadio.setTextColor(currentRadio.isChecked() ? 0xFF2BA65C : 0xFF484C54);
                    changeValue(item.getType(), item.getId(), currentRadio.getTag().toString());
                });
                break;
        }
        // The watchers are created on each bind and capture this item, so edits go to this item's
        // entry. Both are attached whatever the type. The setText calls above run before they are
        // attached, so loading saved text does not call changeValue.
        TextWatcher longWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeValue(item.getType(), item.getId(), s.toString());

            }
        };
        et_long_text.addTextChangedListener(longWatcher);
        // Storing the watcher in a view tag lets the next bind of this view find and remove it.
        et_long_text.setTag(R.id.et_long_text, longWatcher);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeValue(item.getType(), item.getId(), s.toString());
            }
        };
        ev_text_value.addTextChangedListener(textWatcher);
        ev_text_value.setTag(R.id.ev_text_value, textWatcher);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    /**
     * Updates every item_list entry whose item_id equals id, so all entries for that id get the
     * value. For type "4" the option id is also stored as sub_item_id. An id with no entry changes
     * nothing, and every entry needs a non-null item_id for the equals call.
     */
    private void changeValue(String type, String id, String value) {
        for (int i = 0; i < item_list.size(); i++) {
            if (item_list.get(i).getItem_id().equals(id)) {
                item_list.get(i).setItem_value(value);
                if (type.equals("4")) {
                    item_list.get(i).setSub_item_id(value);
                }
            }
        }
    }

    /**
     * Image items ("1") get no entry here because getItemParams adds theirs. The new entries are
     * appended to the existing item_list, each with an empty value until edited.
     */
    @Override
    public void setNewData(List<EventGrandOrderItemBean.ListBean> data) {
        super.setNewData(data);
        if (data != null) {
            for (EventGrandOrderItemBean.ListBean bean : data) {
                // Every bean needs a non-null type for this check.
                if (!bean.getType().equals("1")) {
                    ItemListBean itemListBean = new ItemListBean();
                    itemListBean.setItem_id(bean.getId());
                    itemListBean.setItem_value("");
                    item_list.add(itemListBean);
                }
            }
        }
    }

    /**
     * Links one image item id to its result code and to the grid adapter last built for it.
     */
    public static class ImgResultBean {
        private ImageVideoAdapter2 imageVideoAdapter2;
        private String id;
        private int resultCode;

        public ImageVideoAdapter2 getImageVideoAdapter2() {
            return imageVideoAdapter2;
        }

        public void setImageVideoAdapter2(ImageVideoAdapter2 imageVideoAdapter2) {
            this.imageVideoAdapter2 = imageVideoAdapter2;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }
    }

    /**
     * Loads saved answers by type before the rows are drawn. For types "2" and "3" only the first
     * value is kept, and a later entry of the same type overwrites an earlier one. Each type "4"
     * value becomes an option appended to sListBeanList, with the value's id and its item value as
     * the label. Null or empty input still rebinds.
     */
    public void setItemInfo(List<OrderInfoBean.ItemList> itemInfo) {
        if (itemInfo != null && itemInfo.size() > 0) {
            for (int i = 0; i < itemInfo.size(); i++) {
                if (itemInfo.get(i).getType().equals("1")) {
                    if (itemInfo.get(i).getValue_list() != null && itemInfo.get(i).getValue_list().size() > 0) {
                        // A new list per type "1" entry, so the last such entry replaces earlier
                        // ones.
                        imgList = new ArrayList<>();
                        for (OrderInfoBean.ItemList.ValueListBean valueListBean : itemInfo.get(i).getValue_list()) {
                            ContentInfoBean.ImageBean imageBean = new ContentInfoBean.ImageBean();
                            // Only the path is filled; it is all the grid needs to show a saved
                            // image.
                            imageBean.img_path = valueListBean.getItem_value();
                            imgList.add(imageBean);
                        }
                    }
                } else if (itemInfo.get(i).getType().equals("2")) {

                    if (itemInfo.get(i).getValue_list() != null && itemInfo.get(i).getValue_list().size() > 0) {
                        longTextValue = itemInfo.get(i).getValue_list().get(0).getItem_value();
                    }
                } else if (itemInfo.get(i).getType().equals("3")) {
                    if (itemInfo.get(i).getValue_list() != null && itemInfo.get(i).getValue_list().size() > 0) {
                        textValue = itemInfo.get(i).getValue_list().get(0).getItem_value();
                    }
                } else if (itemInfo.get(i).getType().equals("4")) {
                    if (itemInfo.get(i).getValue_list() != null && itemInfo.get(i).getValue_list().size() > 0) {
                        for (OrderInfoBean.ItemList.ValueListBean v : itemInfo.get(i).getValue_list()) {
                            // 可以进行去重
                            EventGrandOrderItemBean.ListBean.SListBean sListBean = new EventGrandOrderItemBean.ListBean.SListBean();
                            sListBean.setId(v.getId());
                            sListBean.setSub_name(v.getItem_value());
                            sListBeanList.add(sListBean);
                        }
                    }
                }
            }
        }
        // The rebind makes convert read the newly loaded values.
        notifyDataSetChanged();
    }

    /**
     * Replaces each grid's image entries in item_list with one entry per picked image, using the
     * grid's item id, then returns that same live list.
     */
    public List<ItemListBean> getItemParams() {
        if (imgResultList != null && imgResultList.size() > 0) {
            for (ImgResultBean imgResultBean : imgResultList) {
                // Iterating backwards keeps remove(i) from shifting entries not yet checked, so
                // repeated calls replace image entries instead of adding more each time.
                for (int i = item_list.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(item_list.get(i).getItem_id(), imgResultBean.getId())) {
                        item_list.remove(i);
                    }
                }
                // One entry per picked image, in getImageList order: for example, three pictures
                // in a grid give three entries that share its item_id.
                for (OrderInfoBean.ReceiptList imageBean : imgResultBean.getImageVideoAdapter2().getImageList()) {
                    ItemListBean bean = new ItemListBean();
                    bean.setItem_id(imgResultBean.getId());
                    bean.setItem_value(imageBean.getPath());
                    item_list.add(bean);
                }
            }
        }
        // Logs the whole list as JSON on each call.
        Log.e("TAG", "getItemParams: " + GSON.get().toJson(item_list));
        return item_list;
    }

    /**
     * One submitted answer: the item id, its value and, for type "4", the chosen option id.
     */
    public static class ItemListBean {
        private String item_id;
        private String item_value;
        private String sub_item_id;

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_value() {
            return item_value;
        }

        public void setItem_value(String item_value) {
            this.item_value = item_value;
        }

        public String getSub_item_id() {
            return sub_item_id;
        }

        public void setSub_item_id(String sub_item_id) {
            this.sub_item_id = sub_item_id;
        }
    }
}
