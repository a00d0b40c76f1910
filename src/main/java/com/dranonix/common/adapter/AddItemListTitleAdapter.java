/*
 * Renders a form of customer fields, one row per CustomerItemV3, and reads the answers back as
 * JSON. Type "1" shows a single-line field and type "4" shows a multi-line field; both write typed
 * text into the item. Type "2" shows a three-column grid of choices backed by a nested
 * AddItemTitleAdapter. resultHashMap links each bound row position to its item or to its choice
 * adapter. getResult walks every item and emits value and id pairs, using the choice adapter's
 * selection for choice rows.
 */
package com.dranonix.common.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerItemV3;
import com.dranonix.common.imp.TextWatcherImp;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddItemListTitleAdapter extends BaseViewAdapter<CustomerItemV3> {

    //暂存结果数据
    private HashMap<Integer ,Object>resultHashMap = new HashMap<>();

    public AddItemListTitleAdapter(){
        super(R.layout.item_list_title);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerItemV3 item) {

        // Captured at bind time and used as the map key for this row.
        final int layoutPosition =helper.getLayoutPosition();
        helper.setText(R.id.tv_title, item.getCustomer_item_name());
        RecyclerView rv = helper.getView(R.id.rv_add_title);
        EditText ed_sort = helper.getView(R.id.ed_sort);
        EditText ed_long = helper.getView(R.id.ed_long);


        // Holders are reused, so all three widgets are hidden first and only the one for this type
        // is shown. Any other type leaves just the title.
        ed_sort.setVisibility(View.GONE);
        ed_long.setVisibility(View.GONE);
        rv.setVisibility(View.GONE);

        switch (item.getCustomer_item_type()){
            case "1"://单行文本输入框
                ed_sort.setVisibility(View.VISIBLE);
                // The watcher from the previous bind is removed before setText. Otherwise the new
                // text would be written into the previously bound item. The new watcher is stored
                // in the tag for the next bind.
                if(ed_sort.getTag(R.id.ed_sort) instanceof TextWatcher){
                    ed_sort.removeTextChangedListener((TextWatcher) ed_sort.getTag(R.id.ed_sort));
                }
                // The field shows this item's answer: the typed text, else the stored value.
                ed_sort.setText(item.getInputContent());
                //输入内容
                TextWatcher sortWatcher = new TextWatcherImp(){
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setInputContent(ed_sort.getText().toString());
                    }
                };
                ed_sort.addTextChangedListener(sortWatcher);
                ed_sort.setTag(R.id.ed_sort, sortWatcher);
                //防止复用导致的数据错乱
                resultHashMap.put(layoutPosition, item);
                break;
            case "4"://多行文本输入框
                ed_long.setVisibility(View.VISIBLE);
                if(ed_long.getTag(R.id.ed_long) instanceof TextWatcher){
                    ed_long.removeTextChangedListener((TextWatcher) ed_long.getTag(R.id.ed_long));
                }
                ed_long.setText(item.getInputContent());
                //输入内容
                TextWatcher longWatcher = new TextWatcherImp(){
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setInputContent(ed_long.getText().toString());
                    }
                };
                ed_long.addTextChangedListener(longWatcher);
                ed_long.setTag(R.id.ed_long, longWatcher);
                //防止复用导致的数据错乱
                resultHashMap.put(layoutPosition, item);
                break;
            case "2"://选择框
                rv.setVisibility(View.VISIBLE);
                // A new three-column grid manager is set on every bind.
                rv.setLayoutManager(new GridLayoutManager(mContext,3));

                // A choice adapter already made for this position and these values is reused, so
                // taps selected inside it are kept. Otherwise a new one is made.
                Object cached = resultHashMap.get(layoutPosition);
                AddItemTitleAdapter adapter;
                // The reuse test compares list identity: the cached adapter must hold the very
                // same values list instance as this item.
                if(cached instanceof AddItemTitleAdapter
                        && ((AddItemTitleAdapter) cached).getData() == item.getValues()){
                    adapter = (AddItemTitleAdapter) cached;
                }else {
                    adapter = new AddItemTitleAdapter();
                    adapter.setSelectItem(item);
                    adapter.setNewData(item.getValues());
                }
                //防止复用导致的数据错乱
                resultHashMap.put(layoutPosition,adapter);
                rv.setAdapter(adapter);
                break;

        }

    }


    /**
     * 获取结果
     * @param isValues 为true时使用item的id，否则使用customer_item_id
     */
    public String getResult(boolean isValues){

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < getItemCount(); i++) {
            JSONObject jsonObject = new JSONObject();
            CustomerItemV3 item = getItem(i);
            //输入框或 多行输入框的内容
            String result = item.getInputContent();
            Object object = resultHashMap.get(i);
            // A choice row is emitted only when an option is selected, and its id is always the
            // option's customer_item_id, whatever isValues is. For example, a row with option "A"
            // selected yields {"value":"A","id":<that option's id>}, while an unselected choice
            // row is left out.
            if(object instanceof  AddItemTitleAdapter){
                CustomerItemV3.Item selectItem = ((AddItemTitleAdapter) object).getSelectItem();
                if(selectItem != null){
                    try {
                        jsonObject.put("value",selectItem.getCustomer_item_value());

                        jsonObject.put("id",selectItem.getCustomer_item_id());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        // do nothing
                    }
                }
            }else {
                // Text rows, and rows never bound, emit their input content. The id comes from
                // getId when isValues is true, else from getCustomer_item_id. If put throws, the
                // row is skipped.
                try {
                    jsonObject.put("value",result);

                    jsonObject.put("id",isValues ? item.getId():item.getCustomer_item_id());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    // do nothing
                }
            }
        }
        return jsonArray.toString();
    }


}
