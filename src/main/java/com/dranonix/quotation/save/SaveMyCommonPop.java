/*
 * Full-screen popup for entering a name for a common quotation. The typed name and the common_id
 * given at construction go to the subclass's onSure, which runs only for a non-empty name. The
 * popup listens to global layout changes to measure the soft keyboard and sizes a footer view to
 * match, keeping the input above it. Callers may call setTypeEdit after construction to prefill
 * the stored plan_name and set the title.
 */
package com.dranonix.quotation.save;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class SaveMyCommonPop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {
    private View rootView;
    private Activity mContext;
    private EditText et_input;

    private String common_id;
    private String plan_name;

    public SaveMyCommonPop(Activity context,String plan_name,String common_id) {
        super(context);
        this.mContext = context;
        this.common_id = common_id;
        this.plan_name = plan_name;

        rootView = View.inflate(context, R.layout.quotation_window_save_my_common, null);
        setContentView(rootView);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        et_input = rootView.findViewById(R.id.et_input);
        et_input.requestFocus();

        rootView.findViewById(R.id.tv_close).setOnClickListener(view -> onClose());
        rootView.findViewById(R.id.tv_sure).setOnClickListener(view -> clickSure());

        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
        // Registered on the root view, so onGlobalLayout runs on each layout pass, including when
        // the keyboard shows or hides.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setTypeEdit(){
        if(!TextUtils.isEmpty(plan_name)){
            et_input.setText(plan_name);
        }
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        tv_title.setText("保存常用报价");
    }

    //键盘高度
    private int previousHeight;
    private View v_keyboard_footer;

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getHeight();
        int keypadHeight = screenHeight - r.bottom;

        if (keypadHeight > 0) {
            if (keypadHeight != previousHeight) {
                ViewGroup.LayoutParams layoutParams = v_keyboard_footer.getLayoutParams();
                layoutParams.height = keypadHeight;
                v_keyboard_footer.setLayoutParams(layoutParams);
            }
        }
        previousHeight = keypadHeight;
    }


    private void clickSure() {
        // An empty name leaves the popup open and skips onSure.
        String local_name = et_input.getText().toString();
        if(TextUtils.isEmpty(local_name)){
            return;
        }
        onSure(local_name,common_id);
        dismiss();
    }


    private void onClose() {
        dismiss();
    }

    public abstract void onSure(String loc_talk_name,String id);
}
