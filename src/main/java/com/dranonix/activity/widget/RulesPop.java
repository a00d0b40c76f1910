/*
 * Popup with a single edit field. Confirm passes the field's current text to the listener given to
 * the constructor, if there is one, and then dismisses. Close only dismisses.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dranonix.activity.R;
import com.dranonix.common.widget.BasePop;

public class RulesPop extends BasePop {

    private EditText ed_rules;

    public RulesPop(Activity context, IGetResultListener iGetResultListener) {
        super(context);
        View view = View.inflate(context, R.layout.pop_activity_rules, null);
        view.findViewById(R.id.btn_close_prod).setOnClickListener(v -> dismiss());

        ed_rules = view.findViewById(R.id.ed_rules);
        view.findViewById(R.id.btn_config).setOnClickListener(v -> {
            if (iGetResultListener != null) {
                iGetResultListener.getResult(ed_rules.getText().toString());
            }
            dismiss();
        });

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    /**
     * Replaces the field's text. The listener gets whatever the field holds when confirm is
     * tapped, including edits made after this call.
     */
    public void setText(String result) {
        if (ed_rules != null) {
            ed_rules.setText(result);
        }
    }

    public interface IGetResultListener{
        void getResult(String result);
    }
}
