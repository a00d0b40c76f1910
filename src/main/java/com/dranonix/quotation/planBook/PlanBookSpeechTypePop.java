/*
 * Lets the user pick a speech type on a wheel and confirm it. The constructor fills the wheel with
 * each type's name and starts it at typeIndex. Scrolling updates typeIndex and typeBean. The
 * confirm button passes typeIndex to the abstract save and dismisses, while the top area and the
 * close button dismiss without saving.
 */
package com.dranonix.quotation.planBook;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.dranonix.common.entity.PlanBookSpeechTypeListBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.dranonix.quotation.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class PlanBookSpeechTypePop extends BasePop {

    private List<PlanBookSpeechTypeListBean.PlanBookSpeechTypeBean> typeList = new ArrayList<>();

    private List<String> typeStrList = new ArrayList<>();
    PlanBookSpeechTypeListBean.PlanBookSpeechTypeBean typeBean;
    int typeIndex = 0;
    public PlanBookSpeechTypePop(Activity activity,List<PlanBookSpeechTypeListBean.PlanBookSpeechTypeBean> typeList,int typeIndex) {
        super(activity);

        View view = View.inflate(activity, R.layout.window_plan_book_speench_type, null);
        setContentView(view);

        this.typeList = typeList;

        typeStrList = new ArrayList<>();
        // typeBean and this.typeIndex are set inside the loop. With an empty list typeBean stays
        // null and confirming shows a toast. With a non-empty list, typeIndex must be a valid
        // index or get throws.
        for (int index = 0 ; index < this.typeList.size() ; index ++){
            typeStrList.add(this.typeList.get(index).getType_name());
            typeBean = this.typeList.get(typeIndex);
            this.typeIndex = typeIndex;
        }
        WheelView left = view.findViewById(R.id.left);
        left.setItems(typeStrList);
        left.setSeletion(this.typeIndex);
        left.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("ReplaceSpacePop_log", "floorList selectedIndex  = " + selectedIndex);
                // The wheel's index is lowered by one before use, so a reported 1 selects list
                // item 0.
                PlanBookSpeechTypePop.this.typeIndex = selectedIndex - 1;
                typeBean = PlanBookSpeechTypePop.this.typeList.get(PlanBookSpeechTypePop.this.typeIndex);
            }
        });
        view.findViewById(R.id.v_top_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.cv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // save gets the index last set by the wheel, or the starting index if the wheel
                // was never moved.
                if(null!=typeBean) {
                    save(PlanBookSpeechTypePop.this.typeIndex);
                    dismiss();
                } else
                    ToastUtil.showToast("未选择话术分类");
            }
        });
    }
    public abstract void save(int typeIndex);
}
