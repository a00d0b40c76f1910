/*
 * Popup for entering a price range, with the min and max fields prefilled from the constructor
 * arguments. Both strings reach the subclass through onDefine on any of three paths: the keyboard
 * search action in either field, which leaves the popup open; the confirm button, which then
 * dismisses; or the reset button, which clears both fields, reports two empty strings and
 * dismisses. The values are passed on as typed, with no parsing or check that min is below max.
 */
package com.lorrolia.product2.widget;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorrolia.product2.R;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.widget.BasePop;

import java.util.List;

public abstract class ProductPricePop extends BasePop {

    private final EditText edtMin;
    private final EditText edtMax;
    private final TextView btnReset;
    private final TextView btnConfirm;

    /**
     * Either argument may be empty, and the two are passed in min-then-max order.
     */
    public abstract void onDefine(String min,String max);

    public ProductPricePop(FragmentActivity activity, String min,String max) {
        super(activity);
        View mView = View.inflate(activity, R.layout.window_price_product2, null);
        btnReset = mView.findViewById(R.id.btn_reset);
        btnConfirm = mView.findViewById(R.id.btn_confirm);
        edtMin = mView.findViewById(R.id.edt_min);
        edtMax = mView.findViewById(R.id.edt_max);
        //初始化数据
        edtMin.setText(min);
        edtMax.setText(max);
        //键盘点击事件监听
        edtMin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits; other editor actions do nothing here. Returning
                // false leaves the event unconsumed, so the keyboard's default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String minVal = edtMin.getText().toString();
                    String maxVal = edtMax.getText().toString();
                    onDefine(minVal,maxVal);
                }
                return false;
            }
        });
        // Reads both fields, the same as the min listener, so a search from either field submits
        // the whole range.
        edtMax.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String minVal = edtMin.getText().toString();
                    String maxVal = edtMax.getText().toString();
                    onDefine(minVal,maxVal);
                }
                return false;
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are cleared before the callback so that the inputs match the empty
                // range that is reported.
                edtMin.setText("");
                edtMax.setText("");
                onDefine("","");
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String minVal = edtMin.getText().toString();
                String maxVal = edtMax.getText().toString();
                onDefine(minVal,maxVal);
                dismiss();
            }
        });
        setContentView(mView);
    }

    private void resetData(List<AttrBean.Slist> datas) {
        for (AttrBean.Slist data : datas) {
            data.setChecked(false);
        }
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }
}
