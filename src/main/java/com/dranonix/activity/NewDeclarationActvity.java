/*
 * Builds and submits an order declaration for an event, either new or prefilled from an existing
 * order. `start` passes optional order and event beans, and `initViews` reads them into the
 * `NewDeclaBean` `addBean`, fills the views and wires click handlers. The clicks open pickers for
 * the conversion record, customer, quotation and products. Their results come back through
 * `onActivityResult`, which updates `addBean` and the three lists together. Commit checks the
 * customer, sold price and receipts, then passes `addBean` and `isNew` to `model.addEventsOrder`.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.adapter.NewDeclarationAdapter;
import com.dranonix.activity.databinding.ActivityNewDeclaBinding;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.EventsConvertBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsOrderInfoBean;
import com.dranonix.common.entity.NewDeclaBean;
import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.entity.QuotationSpaceProductList;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.quotation.AddProductActivity;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuickQuotationViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

@AndroidEntryPoint
public class NewDeclarationActvity extends Hilt_NewDeclarationActvity implements View.OnClickListener {
    /**
     * Request code for the quotation picker; `onActivityResult` matches it to route the returned
     * bean to `handleQuo`.
     */
    private static final int ACTIVITY_CHOOSE_QUOTATION = 101;

    /**
     * Request code for the conversion record picker; its result fills the order number, price and
     * customer.
     */
    private static final int ACTIVITY_CONVERSION_REQUEST_CODE = 100;
    /**
     * Summary rows in a fixed order, where index 3 is the `priceText` row that the `ed9` watcher
     * rewrites.
     */
    private BaseViewAdapter<ItemQuoBean> baseViewAdapter6;
    private BaseViewAdapter<QuotationSpaceProductBean> adapter8;
    /**
     * Receipt grid; its path list is what `upImage` appends to and what commit sends as the
     * receipt list.
     */
    private NewDeclarationAdapter adapter10;
    /**
     * Order passed in through the intent; when it is non-null the screen works in edit mode.
     */
    private EventsOrderInfoBean bean;
    /**
     * Collects every form value from prefill, the pickers and commit, and is the object handed to
     * the view model.
     */
    private NewDeclaBean addBean;
    private EventsInfoBean eventsInfoBean;

    @Inject
    QuickQuotationViewModel mViewModel;
    @Inject
    ConversionRecordViewModel model;
    @Inject
    QuotationViewModel viewModel;

    List<String> drawimgs = new ArrayList<>();

    private String events_id;
    /**
     * False only when an order extra was passed in; it is sent unchanged with the commit.
     */
    private boolean isNew = true;
    private DecimalFormat decimalFormat = new DecimalFormat(",###.00");
    /**
     * Label of the fourth summary row, also used by the `ed9` watcher to find that row before
     * overwriting it.
     */
    private String priceText="成交金额";

    /**
     * Set once a conversion record is picked; from then on tapping `ed2` no longer opens the
     * customer picker.
     */
    private EventsConvertBean eventsConvertBean;

    /**
     * Extras are added only when non-null, so `initViews` treats a missing "bean" extra as a new
     * declaration.
     */
    public static void start(Context context, EventsInfoBean eventsInfoBean,EventsOrderInfoBean bean) {
        Intent intent = new Intent(context, NewDeclarationActvity.class);
        if(bean!=null){
            intent.putExtra("bean", bean);
        }
        if(eventsInfoBean!=null){
            intent.putExtra("eventsInfoBean", eventsInfoBean);
        }
        context.startActivity(intent);
    }

    private void initRy(){
        baseViewAdapter6 = new BaseViewAdapter<ItemQuoBean>(R.layout.item_new_decla_quo) {
            @Override
            protected void convert(BaseViewHolder helper, ItemQuoBean item) {
                helper.setText(R.id.tv_key, item.key)
                        .setText(R.id.tv_value, item.value);
            }
        };
        binding.recyclerView6.setAdapter(baseViewAdapter6);

        adapter8 = new BaseViewAdapter<QuotationSpaceProductBean>(R.layout.item_new_decla8) {
            @Override
            protected void convert(BaseViewHolder helper, QuotationSpaceProductBean item) {
                final String attr_name=TextUtils.isEmpty(item.getAttr_name())?"暂无":item.getAttr_name();
                // The divider is hidden only on the last row; with 3 items, positions 0 and 1 show
                // it and position 2 hides it.
                helper.setText(R.id.tv_name,item.getProduct_name())
                        .setText(R.id.tv_label,"物料ID："+(item.getSku()))
                        .setText(R.id.tv_num,"×"+(item.getNum()))
                        .setText(R.id.tv_des,attr_name)

                        .setVisible(R.id.v_line, helper.getAbsoluteAdapterPosition() <getItemCount()-1);
            }
        };
        binding.recyclerView8.setAdapter(adapter8);

        // Receipts are laid out three per row.
        binding.recyclerView10.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter10 = new NewDeclarationAdapter(this);
        List<String> urls = new ArrayList<>();
        // The grid is seeded with a single "-1" entry before any receipt path is added.
        urls.add("-1");
        adapter10.setNewData(urls);
        binding.recyclerView10.setAdapter(adapter10);
    }

    @Override
    protected void initViews() {
        super.initViews();
        addBean=new NewDeclaBean();
        if (getIntent().hasExtra("bean")) {
            bean = (EventsOrderInfoBean) getIntent().getSerializableExtra("bean");
        }

        // `getSerializableExtra` returns null when the extra is absent, leaving `events_id` null.
        eventsInfoBean = (EventsInfoBean) getIntent().getSerializableExtra("eventsInfoBean");
        if(eventsInfoBean!=null){
            events_id = eventsInfoBean.getEvents_id();
        }
        // Set before the edit branch so new declarations also carry the event id.
        addBean.setEvents_id(events_id);
        binding.tvCheckOrderTitle.setText("产品&报价信息");
        initRy();
        binding.ed1.setOnClickListener(this);
        binding.ed2.setOnClickListener(this);
        binding.ed5.setOnClickListener(this);
        binding.ed7.setOnClickListener(this);
        binding.tvCheck.setOnClickListener(this);
        binding.tvCheckOrder.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        isNew=true;
        // Edit mode copies the order's fields into `addBean` and mirrors them in the views, so an
        // unchanged commit resends the same data.
        if(bean!=null){
            isNew=false;
            addBean.setOrder_id(bean.getId());
            addBean.setEvents_id(events_id);
            addBean.setCustomer_id(bean.getCustomer_id());
            addBean.setQuote_price(bean.getQuote_price());
            addBean.setSold_price(bean.getSold_price());
            addBean.setCustomer_name(bean.getCustomer_name());
            addBean.setCustomer_phone(bean.getCustomer_phone());
            addBean.setCustomer_adds(bean.getCustomer_adds());

            addBean.setConvert_id(bean.getConvert_id());
            addBean.setPlan_id(bean.getPlan_id());

            addBean.setReceipt_list(bean.getReceipt_list());
            addBean.setProduct_list(bean.getProduct_list());
            addBean.setItem_list(bean.getItem_list());

            addBean.setConvert_order_number(bean.getConvert_order_number());
            binding.ed1.setText(addBean.getConvert_order_number());
            setCustomer(addBean.getCustomer_name(),addBean.getCustomer_phone(),addBean.getCustomer_id());

            // Rows go in the order plan id, product count, quote and sold price, keeping the
            // `priceText` row at index 3 where the watcher looks for it.
            List<ItemQuoBean> list=new ArrayList<>();
            list.add(new ItemQuoBean("报价方案ID",bean.getPlan_id()));
            list.add(new ItemQuoBean("产品数量",bean.getProduct_num()));
            list.add(new ItemQuoBean("报价金额","¥"+bean.getQuote_price()));
            list.add(new ItemQuoBean(priceText,"¥"+bean.getSold_price()));
            baseViewAdapter6.setNewData(list);
            binding.ll6.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            binding.ed9.setText(bean.getSold_price());

            adapter8.setNewData(addBean.getProduct_list());
            // Relies on the order's product list being non-null.
            binding.ll8.setVisibility(addBean.getProduct_list().isEmpty() ? View.GONE : View.VISIBLE);

            List<String> images=new ArrayList<>();
            for(EventsOrderInfoBean.ReceiptBean info:addBean.getReceipt_list()){
                images.add(info.path);
            }
            // Existing receipt paths are appended after whatever the grid already holds, including
            // its seeded entry.
            ArrayList<String> photos = adapter10.getImageAndVideoPaths();
            photos.addAll(images);
            adapter10.setNewData(photos);
        }
        binding.ed9.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // keep the "sold price" row of the quotation summary in sync with the input
                if (baseViewAdapter6.getItemCount() > 3&&TextUtils.equals(baseViewAdapter6.getItem(3).key,priceText)) {
                    baseViewAdapter6.setData(3, new ItemQuoBean(priceText, "¥" + binding.ed9.getText().toString()));
                }
            }
        });
    }

    /**
     * Uploads each picked file on an IO thread under the key current millis plus a random UUID
     * plus the file's suffix, so "/x/a.jpg" becomes a key ending in ".jpg". An empty URL skips
     * only that file. An exception, such as a path with no dot, ends the loop and keeps the URLs
     * gathered so far. The results are then appended to the receipt grid on the main thread.
     */
    private void upImage(List<String> paths) {
        showLoading("");
        Observable.just(paths)
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String>  apply(List<String> strings) throws Exception {
                        List<String>  photo_url= new ArrayList<>();
                        try {
                            for (int i = 0; i < strings.size(); i++) {
                                String path = strings.get(i);
                                String suffix = path.substring(path.lastIndexOf("."));
                                String key = System.currentTimeMillis() + UUID.randomUUID().toString() + suffix;
                                String url = OOSManager.getInstance().upFileOfPath(mContext, key, path, "headimg");
                                if (TextUtils.isEmpty(url)) {
                                    // The map step runs on the IO scheduler, so the toast is
                                    // posted back to the UI thread.
                                    mContext.runOnUiThread(() -> showToast("图片上传失败"));
                                    continue;
                                }
                                photo_url.add(url);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mContext.runOnUiThread(() -> showToast("图片上传失败"));
                        }
                        return photo_url;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        dismissLoading();
                        ArrayList<String> photos = adapter10.getImageAndVideoPaths();
                        photos.addAll(strings);
                        adapter10.setNewData(photos);
                    }
                });
    }

    /**
     * Bottom sheet for picking a saved customer; a picked address goes only into `addBean` and has
     * no field on screen.
     */
    private void chooseCustomer(){
        new SaveMyQuotationCustomerList(mContext,viewModel){
            @Override
            public void onSelected(String name, String phone, String id) {
                setCustomer(name,phone,id);
            }

            @Override
            public void onSelectedAdd(String address) {
                addBean.setCustomer_adds(address);
            }
        }.showBottomCenter(getWindow().getDecorView());

    }
    /**
     * Keeps the shown name and phone and the bean's customer fields in step.
     */
    private void setCustomer(String name,String phone,String id){
        binding.ed2.setText(name);
        binding.ed4.setText(phone);
        addBean.setCustomer_id(id);
        addBean.setCustomer_phone(phone);
        addBean.setCustomer_name(name);
    }

    /**
     * Quote amount is `price` plus `service_price`, for example "100" and "20" giving "¥120.0" in
     * rows 2 and 3. Setting `ed9` to "100" then fires the watcher, which rewrites row 3 to "¥100".
     */
    private void handleQuo(QuickQuotationBean bean){
        List<ItemQuoBean> list=new ArrayList<>();
        list.add(new ItemQuoBean("报价方案ID",bean.id));
        list.add(new ItemQuoBean("产品数量",bean.product_num));
        double price=NumberUtils.str2Double(bean.price)+NumberUtils.str2Double(bean.service_price);
        list.add(new ItemQuoBean("报价金额","¥"+price));
        list.add(new ItemQuoBean(priceText,"¥"+price));
        baseViewAdapter6.setNewData(list);
        binding.ll6.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.ed9.setText(bean.price);
        // Only the base price is stored as the quote price; the service price is left out.
        addBean.setQuote_price(bean.price);
        addBean.setPlan_id(bean.id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code 1112 is handled whatever the request code, and the extra "productList" must
        // be present because `getList` is called on it unguarded.
        if (1112 == resultCode && intent != null) {
            intent.getIntExtra("index", 0);
            drawimgs = intent.getStringArrayListExtra("drawimgs");
            intent.getStringArrayListExtra("drawimgs_space");
            QuotationSpaceProductList productList = (QuotationSpaceProductList) intent.getSerializableExtra("productList");
            Log.d("data_log","productList  = "+productList.getList());
            List<QuotationSpaceProductBean> list=productList.getList();
            // The cast needs the returned list to be an `ArrayList`.
            addBean.setProduct_list((ArrayList<QuotationSpaceProductBean>) list);
            adapter8.setNewData(list);
            binding.ll8.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // The request code branches below run only for `RESULT_OK`, and each one also needs a
        // non-null intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE && intent != null) {
                List<String> strings = intent.getStringArrayListExtra("selectItems");
                upImage(strings);
            }else if (requestCode == ACTIVITY_CHOOSE_QUOTATION && intent != null) {
                QuickQuotationBean bean=(QuickQuotationBean)intent.getSerializableExtra("QuickQuotationBean");
                handleQuo(bean);
            }else if(requestCode==ACTIVITY_CONVERSION_REQUEST_CODE&&intent!=null){
                eventsConvertBean = (EventsConvertBean)intent.getSerializableExtra("EventsConvertBean");
                addBean.setConvert_order_number(eventsConvertBean.getOrder_number());
                binding.ed1.setText(addBean.getConvert_order_number());
                binding.ed9.setText(eventsConvertBean.getOrder_price());
                // The record's id links the order to it; the record names no customer id.
                addBean.setConvert_id(eventsConvertBean.getId());
                // The conversion record chosen here also sets `eventsConvertBean`, which makes
                // `onClick` ignore later taps on `ed2`.
                setCustomer(eventsConvertBean.getCustomer_name(),eventsConvertBean.getCustomer_phone(),"");
                addBean.setCustomer_adds(eventsConvertBean.getCustomer_adds());
            }
        }
    }

    /**
     * Each handled view opens a picker or detail page, or commits; picker results come back
     * through `onActivityResult`.
     */
    @Override
    public void onClick(View v) {
        if(v==binding.ed1){
            ConversionRecordActivity.start(mContext, true,eventsInfoBean,ACTIVITY_CONVERSION_REQUEST_CODE);
        }else if(v==binding.ed2){
            // Once a conversion record has supplied the customer, the customer picker stays
            // closed.
            if(eventsConvertBean!=null){
                return;
            }
            chooseCustomer();
        }else if(v==binding.ed5){
            QuickQuotation2Activity.start(mContext, ACTIVITY_CHOOSE_QUOTATION);
        }else if(v==binding.ed7){
            // Opens the product picker with empty lists; its product list comes back as result
            // code 1112.
            ArrayList<String> userList = new ArrayList<>();
            addBean.getProduct_list();
            AddProductActivity.startActivity(mContext, 0, "", "", userList, userList);
        }else if(v==binding.tvCheck){
            // The quotation detail opens only after a plan id has been set, either by prefill or
            // by `handleQuo`.
            if(addBean==null||TextUtils.isEmpty(addBean.getPlan_id())){
                return;
            }
            QuotationInfoActivity.startActivity(mContext, addBean.getPlan_id());
        }else if(v==binding.tvCheckOrder){
            if(addBean==null||TextUtils.isEmpty(addBean.getPlan_id())){
                return;
            }
            QuotationInfoActivity.startActivity(mContext, addBean.getPlan_id());
        }else if(v==binding.tvCommit){
            // Checks run in the order customer name, sold price, then receipts, and the first
            // failing one shows a toast and stops the commit.
            if(TextUtils.isEmpty(addBean.getCustomer_name())){
                ToastUtil.showToast("请选择客户");
                return;
            }
            String price=binding.ed9.getText().toString();
            if(TextUtils.isEmpty(price)){
                ToastUtil.showToast("请填写成交金额");
                return;
            }
            // The sold price is taken from the input at commit time, so edits to `ed9` after
            // prefill or quotation selection win.
            addBean.setSold_price(price);
            ArrayList<String> lis = adapter10.getImageAndVideoPaths();
            if (lis == null||lis.isEmpty()){
                ToastUtil.showToast("请上传成交凭证");
                return;
            }
            addBean.setReceiptList(lis);
            // Sends `isNew`, which is false only when an order was passed in through `start`.
            model.addEventsOrder(addBean,isNew);
        }
    }

    /**
     * One key/value row of the quotation summary; its fields are read directly by the adapter and
     * the `ed9` watcher.
     */
    public static class ItemQuoBean {

        String key;
        String value;

        public ItemQuoBean(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
