/*
 * Runs a four-step popup wizard for building a plan book: pick a template, enter customer and
 * property names, pick and order drawings, then attach a speech and an on/off switch to each
 * chosen drawing. The constructor wires views and adapters, registers LiveData observers on the
 * view model, then asks it for templates, the customer's drawings and speech categories, whose
 * answers arrive through those observers. The field index picks the visible step and setIndex
 * redraws it, while selectDrawing holds the ordered selection shared by the grid, the reorderable
 * strip and the script step. Saving sends everything to the model, and the created plan book's
 * path goes to the subclass through toWebView.
 */
package com.dranonix.quotation.planBook;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranonix.common.entity.CustomerPlanDrawingListBean;
import com.dranonix.common.entity.DrawingArrayJsonBean;
import com.dranonix.common.entity.PlanBookBean;
import com.dranonix.common.entity.PlanBookSpeechListBean;
import com.dranonix.common.entity.PlanBookSpeechTypeListBean;
import com.dranonix.common.entity.PlanbookTemplateListBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CreatePlanBookPop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {

    Activity activity;

    LifecycleOwner owner;

    CreatePlanBookViewModel model;

    /**
     * Prefilled into the customer name field when not empty.
     */
    String customer_name;

    /**
     * Sent unchanged both to the drawing-list request and to createPlanBookNew.
     */
    String id_2;

    View view;

    LinearLayout llSelectTemplate;
    LinearLayout llKeyInfo;
    LinearLayout llSelectDrawing;
    LinearLayout llSelectScript;

    ImageView ivTip1;
    ImageView ivTip2;
    ImageView ivTip3;
    ImageView ivTip4;

    TextView tvTip1;
    TextView tvTip2;
    TextView tvTip3;
    TextView tvTip4;

    EditText etCustomerName;
    ImageView ivNameDelete;
    EditText etPropertyName;
    ImageView ivPropertyNameDelete;

    RecyclerView rv_template;
    PlanBookTemplateAdapter templateAdapter;

    CustomerPlanDrawingAdapter planDrawingAdapter;
    CustomerPlanDrawingSelectAdapter planDrawingSelectAdapter;
    /**
     * Drawings picked on the drawing step, in pick order; the entry at position i gets badge
     * number i + 1, which savePlanBook later sends as its sort value. Entries are matched to grid
     * items by p, which setPlanDrawingData sets to the grid index.
     */
    List<CustomerPlanDrawingListBean.CustomerPlanDrawing> selectDrawing = new ArrayList<>();

    /**
     * True when every grid drawing is selected; recomputed by setPlanDrawingData and flipped by
     * the select-all row.
     */
    boolean isAll = false;

    /**
     * Spacer whose height onGlobalLayout sets to the part of the view covered by the soft
     * keyboard.
     */
    View v_keyboard_footer;

    TextView tv_drawing_title;

    LinearLayout ll_all_select;

    RecyclerView rv_drawing;
    LinearLayout ll_select;

    SwipeRecyclerView swipeRecyclerView;

    PlanBookSpeechListAdapter planBookSpeechListAdapter;
    RecyclerView rv_script_drawing;

    ImageView sw_img;

    TextView drawing_state_tv;

    ScriptPlanDrawingAdapter scriptPlanDrawingAdapter;

    /**
     * Speech categories from the model; while this is still empty, setScriptSelect does not load
     * any speeches.
     */
    List<PlanBookSpeechTypeListBean.PlanBookSpeechTypeBean> speechTypeList = new ArrayList<>();

    /**
     * Drawing being edited on the script step; the speech-list observer uses its speech to mark
     * the matching row.
     */
    CustomerPlanDrawingListBean.CustomerPlanDrawing selectPlanDrawing = null;

    RecyclerView rv_script;

    LinearLayout ll_noNull_drawing;
    LinearLayout ll_null_drawing;

    /**
     * Current wizard step, 0 to 3; each change must be followed by setIndex so panels and the step
     * bar match.
     */
    int index = 0;

    /**
     * Index into speechTypeList of the chosen speech category; it starts at the first category and
     * is kept when moving between drawings.
     */
    int typeIndex = 0;

    /**
     * Order matters: adapters exist before initLiveData, so an observer that fires at once with a
     * held value has an adapter to fill, and observers are registered before the three requests so
     * no answer is missed. setIndex then calls the abstract hideSoftInput, which runs in the
     * subclass before that subclass's own field initializers.
     */
    public CreatePlanBookPop(Activity activity, LifecycleOwner owner, CreatePlanBookViewModel model, String customer_name, String id_2) {
        super(activity);
        this.activity = activity;
        this.owner = owner;
        this.model = model;
        this.customer_name = customer_name;
        this.id_2 = id_2;
        setOutsideTouchable(false);
        view = View.inflate(activity, R.layout.window_create_plan_book, null);
        setContentView(view);
        llSelectTemplate = view.findViewById(R.id.llSelectTemplate);
        llKeyInfo = view.findViewById(R.id.llKeyInfo);
        llSelectDrawing = view.findViewById(R.id.llSelectDrawing);
        llSelectScript = view.findViewById(R.id.llSelectScript);
        ivTip1 = view.findViewById(R.id.iv_tip_1);
        ivTip2 = view.findViewById(R.id.iv_tip_2);
        ivTip3 = view.findViewById(R.id.iv_tip_3);
        ivTip4 = view.findViewById(R.id.iv_tip_4);
        tvTip1 = view.findViewById(R.id.tv_tip_1);
        tvTip2 = view.findViewById(R.id.tv_tip_2);
        tvTip3 = view.findViewById(R.id.tv_tip_3);
        tvTip4 = view.findViewById(R.id.tv_tip_4);
        etCustomerName = view.findViewById(R.id.tv_select_customer_action);
        ivNameDelete = view.findViewById(R.id.iv_name_delete);
        etPropertyName = view.findViewById(R.id.tv_property_name);
        ivPropertyNameDelete = view.findViewById(R.id.iv_property_delete);
        v_keyboard_footer = view.findViewById(R.id.v_keyboard_footer);
        if (!TextUtils.isEmpty(customer_name)) {
            etCustomerName.setText(customer_name);
        }
        // Keyboard overlap is tracked for the whole life of the popup through onGlobalLayout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        tv_drawing_title = view.findViewById(R.id.tv_drawing_title);
        ll_all_select = view.findViewById(R.id.ll_all_select);
        rv_drawing = view.findViewById(R.id.rv_drawing);
        ll_select = view.findViewById(R.id.ll_select);
        swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
        rv_script_drawing = view.findViewById(R.id.rv_script_drawing);
        sw_img = view.findViewById(R.id.sw_img);
        drawing_state_tv = view.findViewById(R.id.drawing_state_tv);
        rv_script = view.findViewById(R.id.rv_script);
        ll_noNull_drawing = view.findViewById(R.id.ll_noNull_drawing);
        ll_null_drawing = view.findViewById(R.id.ll_null_drawing);
        initScriptView();
        initEditText();
        initRecyclerView(view);
        index = 0;
        initLiveData();
        model.getPlanbookTemplateList();
        model.getCustomerPlanDrawingList(id_2);
        model.getPlanbookSpeechTypeList();
        setIndex();
        iniClickListener(view);
    }

    @Override
    public void dismiss() {
        // The close button also comes through here, so onDismiss runs after the window has closed.
        super.dismiss();
        onDismiss();
    }

    /**
     * Sets up the script step's two lists: a horizontal strip of the chosen drawings, where a tap
     * makes that drawing current, and a vertical list of speeches for the current category, where
     * a tap assigns or clears the current drawing's speech.
     */
    private void initScriptView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_script_drawing.setLayoutManager(layoutManager);
        scriptPlanDrawingAdapter = new ScriptPlanDrawingAdapter();
        scriptPlanDrawingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setScriptSelect(position);
            }
        });
        rv_script_drawing.setAdapter(scriptPlanDrawingAdapter);
        rv_script.setLayoutManager(new LinearLayoutManager(activity));
        planBookSpeechListAdapter = new PlanBookSpeechListAdapter();
        planBookSpeechListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setPlanBookSpeechList(position);
            }
        });
        rv_script.setAdapter(planBookSpeechListAdapter);
    }

    /**
     * Each clear icon is visible only while its field has text, so the icon follows typing,
     * pasting and the clear button's own setText alike.
     */
    private void initEditText() {
        etCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etCustomerName.getText())) {
                    ivNameDelete.setVisibility(View.GONE);
                } else {
                    ivNameDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPropertyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etPropertyName.getText())) {
                    ivPropertyNameDelete.setVisibility(View.GONE);
                } else {
                    ivPropertyNameDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the two-column template grid, the two-column drawing grid with its empty view, and
     * the horizontal strip of selected drawings that can be reordered by long-press drag.
     */
    private void initRecyclerView(View view) {
        rv_template = view.findViewById(R.id.rv_template);
        rv_template.setLayoutManager(new GridLayoutManager(activity, 2));
        templateAdapter = new PlanBookTemplateAdapter();
        templateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setTemplate(position);
            }
        });
        rv_template.setAdapter(templateAdapter);
        rv_drawing.setLayoutManager(new GridLayoutManager(activity, 2));
        planDrawingAdapter = new CustomerPlanDrawingAdapter();
        planDrawingAdapter.setEmptyView(ViewUtil.getPlanDrawingEmptyView(activity));
        planDrawingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelect(position);
            }
        });
        rv_drawing.setAdapter(planDrawingAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(layoutManager);
        swipeRecyclerView.setLongPressDragEnabled(true);
        planDrawingSelectAdapter = new CustomerPlanDrawingSelectAdapter();
        planDrawingSelectAdapter.setOnItemClickListener(new CustomerPlanDrawingSelectAdapter.OnItemClickListener() {
            @Override
            public void onClose(int position) {
                selectDrawing.remove(position);
                setPlanDrawingData(planDrawingAdapter.getData());
            }
        });
        swipeRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int currentPosition = srcHolder.getAdapterPosition();
                int targetPosition = targetHolder.getAdapterPosition();
                Collections.swap(planDrawingSelectAdapter.getData(), currentPosition, targetPosition);
                planDrawingSelectAdapter.notifyItemMoved(currentPosition, targetPosition);
                selectDrawing = new ArrayList<>();
                // After the swap, selectDrawing points at the strip's list, so the dragged order
                // becomes the selection order and setPlanDrawingData renumbers the grid badges;
                // e.g. dragging B in front of A gives B 1 and A 2.
                selectDrawing = planDrawingSelectAdapter.getData();
                setPlanDrawingData(planDrawingAdapter.getData());
                Log.d("registerAdapterData_log", "位置发生变化");
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
        // Gives the strip the selection list before any drawing is picked.
        planDrawingSelectAdapter.setNewData(selectDrawing);
        swipeRecyclerView.setAdapter(planDrawingSelectAdapter);
    }

    /**
     * Toggles one grid drawing in or out of the ordered selection, matched by p. An entry with the
     * same p is removed; otherwise the drawing is appended if it became selected, so new picks go
     * to the end. setPlanDrawingData then resets every select flag from membership, overriding the
     * toggle below. E.g. picking grid items 2 then 0 gives them badges 1 and 2; tapping 2 again
     * leaves 0 as 1.
     */
    private void setSelect(int position) {
        CustomerPlanDrawingListBean.CustomerPlanDrawing customerPlanDrawing = planDrawingAdapter.getData().get(position);
        customerPlanDrawing.setSelect(!customerPlanDrawing.isSelect());
        boolean isExit = false;
        // Walking backwards keeps removal by index from skipping the following entry.
        for (int i = selectDrawing.size() - 1; i >= 0; i--) {
            if (selectDrawing.get(i).getP() == (customerPlanDrawing.getP())) {
                selectDrawing.remove(i);
                isExit = true;
            }
        }
        if (!isExit) {
            if (customerPlanDrawing.isSelect()) {
                selectDrawing.add(customerPlanDrawing);
            }
        }
        setPlanDrawingData(planDrawingAdapter.getData());
    }

    /**
     * Re-derives each grid item from selectDrawing: p becomes the grid index, and an item whose p
     * sits at position i of the selection gets select true and num i + 1. When a new drawing list
     * arrives, old selection entries keep their p and so match whatever item now sits at that
     * index. The grid, the select-all state and the strip are then redrawn.
     */
    private void setPlanDrawingData(List<CustomerPlanDrawingListBean.CustomerPlanDrawing> planDrawingList) {
        for (int i = 0; i < planDrawingList.size(); i++) {
            planDrawingList.get(i).setP(i);
        }
        for (CustomerPlanDrawingListBean.CustomerPlanDrawing drawing : planDrawingList) {
            drawing.setSelect(false);
            for (int i = 0; i < selectDrawing.size(); i++) {
                if (selectDrawing.get(i).getP() == (drawing.getP())) {
                    drawing.setNum(i + 1);
                    drawing.setSelect(true);
                }
            }
        }
        planDrawingAdapter.setNewData(planDrawingList);
        // With nothing chosen the strip row is hidden and select-all is off.
        if (selectDrawing.size() == 0) {
            ll_select.setVisibility(View.GONE);
            ll_all_select.setSelected(false);
        } else {
            // Compares counts only; e.g. 3 chosen out of 3 sets it true.
            isAll = selectDrawing.size() == planDrawingAdapter.getData().size();
            ll_all_select.setSelected(isAll);
            ll_select.setVisibility(View.VISIBLE);
            planDrawingSelectAdapter.setNewData(selectDrawing);
        }
    }

    /**
     * Single choice: only the tapped template keeps select true, and savePlanBook reads that flag
     * back as the template id.
     */
    private void setTemplate(int position) {
        for (int i = 0; i < templateAdapter.getData().size(); i++) {
            templateAdapter.getData().get(i).setSelect(i == position);
        }
        templateAdapter.notifyDataSetChanged();
    }

    /**
     * Every observer is tied to owner, so updates arrive only while that lifecycle is active and
     * stop once it is destroyed.
     */
    private void initLiveData() {
        model.planBookBean.observe(owner, new Observer<PlanBookBean>() {
            @Override
            public void onChanged(PlanBookBean planBookBean) {
                // Hands the returned plan book's path to the subclass.
                if (planBookBean != null) {
                    Log.d("planBookBean_log", "planBookBean  = " + planBookBean.getPath());
                    toWebView(planBookBean.getPath());
                }
            }
        });

        model.planBookSpeechList.observe(owner, new Observer<List<PlanBookSpeechListBean.PlanBookSpeechBean>>() {
            @Override
            public void onChanged(List<PlanBookSpeechListBean.PlanBookSpeechBean> planBookSpeechBeanList) {
                // Marks the speech already chosen for the current drawing, matched by id, so
                // returning to a drawing shows its choice; with no current drawing or no speech
                // the flags stay as they came.
                if (selectPlanDrawing != null) {
                    if (selectPlanDrawing.getSpeechBean() != null) {
                        for (PlanBookSpeechListBean.PlanBookSpeechBean bean : planBookSpeechBeanList) {
                            bean.setSelect(bean.getId().equals(selectPlanDrawing.getSpeechBean().getId()));
                        }
                    }
                }
                planBookSpeechListAdapter.setNewData(planBookSpeechBeanList);
            }
        });

        model.planBookSpeechTypeList.observe(owner, new Observer<List<PlanBookSpeechTypeListBean.PlanBookSpeechTypeBean>>() {
            @Override
            public void onChanged(List<PlanBookSpeechTypeListBean.PlanBookSpeechTypeBean> list) {
                speechTypeList = list;
            }
        });


        model.planBookTemplateList.observe(owner, new Observer<List<PlanbookTemplateListBean.PlanBookTemplate>>() {
            @Override
            public void onChanged(List<PlanbookTemplateListBean.PlanBookTemplate> planBookTemplateList) {
                // Preselects the first template, so saving without a tap still sends a template
                // id.
                if (planBookTemplateList.size() > 0) {
                    planBookTemplateList.get(0).setSelect(true);
                }
                templateAdapter.setNewData(planBookTemplateList);
            }
        });

        model.customerPlanDrawingList.observe(owner, new Observer<List<CustomerPlanDrawingListBean.CustomerPlanDrawing>>() {
            @Override
            public void onChanged(List<CustomerPlanDrawingListBean.CustomerPlanDrawing> customerPlanDrawingList) {
                // The title carries the drawing count in parentheses only when the list is not
                // empty.
                if (customerPlanDrawingList.size() == 0) {
                    tv_drawing_title.setText("请选择要添加到方案书的图纸");
                } else {
                    tv_drawing_title.setText("请选择要添加到方案书的图纸（" + customerPlanDrawingList.size() + "）");
                }
                setPlanDrawingData(customerPlanDrawingList);

            }
        });
    }

    /**
     * Shows the category name and requests that category's speeches; they arrive through the
     * planBookSpeechList observer, which marks the current drawing's speech.
     */
    private void setSpeechTypeList(PlanBookSpeechTypeListBean.PlanBookSpeechTypeBean bean){
        drawing_state_tv.setText("话术分类：" + bean.getType_name());
        model.getPlanbookSpeechList(bean.getId());
    }

    /**
     * Redraws the step bar and panels for index: earlier steps get the complete icon, the current
     * one the in-progress icon, later ones their numbered icons, and only the current panel is
     * visible. Only step 1 opens the keyboard, on the customer name, and step 3 also rebuilds the
     * script strip. An index outside 0 to 3 hides all panels and leaves the icons unchanged.
     */
    private void setIndex() {
        tvTip1.setSelected(index == 0);
        tvTip2.setSelected(index == 1);
        tvTip3.setSelected(index == 2);
        tvTip4.setSelected(index == 3);
        llSelectTemplate.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        llKeyInfo.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        llSelectDrawing.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        llSelectScript.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        switch (index) {
            case 0:
                ivTip1.setImageResource(R.drawable.icon_in_progress);
                ivTip2.setImageResource(R.drawable.icon_step_2);
                ivTip3.setImageResource(R.drawable.icon_step_3);
                ivTip4.setImageResource(R.drawable.icon_step_4);
                hideSoftInput();
                break;
            case 1:
                ivTip1.setImageResource(R.drawable.icon_complete);
                ivTip2.setImageResource(R.drawable.icon_in_progress);
                ivTip3.setImageResource(R.drawable.icon_step_3);
                ivTip4.setImageResource(R.drawable.icon_step_4);
                showSoftInput(etCustomerName);
                break;
            case 2:
                ivTip1.setImageResource(R.drawable.icon_complete);
                ivTip2.setImageResource(R.drawable.icon_complete);
                ivTip3.setImageResource(R.drawable.icon_in_progress);
                ivTip4.setImageResource(R.drawable.icon_step_4);
                hideSoftInput();
                break;
            case 3:
                ivTip1.setImageResource(R.drawable.icon_complete);
                ivTip2.setImageResource(R.drawable.icon_complete);
                ivTip3.setImageResource(R.drawable.icon_complete);
                ivTip4.setImageResource(R.drawable.icon_in_progress);
                hideSoftInput();
                showScriptData();
                break;
        }
    }

    /**
     * Each time step 3 opens, the strip is rebuilt from the selection. With drawings selected, the
     * first drawing becomes current.
     */
    private void showScriptData(){
        // Both branches give selectDrawing to the strip; the empty branch picks no current
        // drawing, so selectPlanDrawing keeps its last value.
        if (selectDrawing.size() <= 0){
            ll_noNull_drawing.setVisibility(View.GONE);
            ll_null_drawing.setVisibility(View.VISIBLE);
            scriptPlanDrawingAdapter.setNewData(selectDrawing);
        }else {
            ll_noNull_drawing.setVisibility(View.VISIBLE);
            ll_null_drawing.setVisibility(View.GONE);
            scriptPlanDrawingAdapter.setNewData(selectDrawing);
            setScriptSelect(0);
        }
    }

    /**
     * Makes the drawing at position current: only it keeps select true in the strip, the switch
     * shows its open flag, and the current category's speeches are reloaded so the observer can
     * mark this drawing's speech. The strip holds the grid's own drawing objects, so this also
     * changes their select flags until setPlanDrawingData next runs.
     */
    private void setScriptSelect(int position){
        selectPlanDrawing = scriptPlanDrawingAdapter.getData().get(position);
        for (int i = 0; i < scriptPlanDrawingAdapter.getData().size(); i++) {
            scriptPlanDrawingAdapter.getData().get(i).setSelect(i == position);
        }
        Log.d("selectPlanDrawing_log", "selectPlanDrawing  = " + selectPlanDrawing.isOpen());
        sw_img.setSelected(selectPlanDrawing.isOpen());
        // Skipped while the categories have not arrived; the speech list then stays as it was.
        if (speechTypeList.size() != 0){
            setSpeechTypeList(speechTypeList.get(typeIndex));
        }
        scriptPlanDrawingAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the category picker at the current typeIndex; choosing one reloads the speech list for
     * that category.
     */
    private void showPlanBookSpeechTypePop(){
        PlanBookSpeechTypePop pop = new PlanBookSpeechTypePop(activity, speechTypeList, typeIndex) {
            @Override
            public void save(int position) {
                this.typeIndex = position;
                // remember the chosen type for later drawings and reopened pops
                CreatePlanBookPop.this.typeIndex = position;
                setSpeechTypeList(CreatePlanBookPop.this.speechTypeList.get(this.typeIndex));
            }
        };
        pop.showBottomCenter(activity.getWindow().getDecorView());
    }

    /**
     * Navigation buttons only set index and call setIndex; cv_to_select_drawing is the only one
     * that checks input, needing both a customer name and a property name.
     */
    private void iniClickListener(View view) {
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.cv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                setIndex();
            }
        });
        view.findViewById(R.id.tv_to_select_template).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                setIndex();
            }
        });
        view.findViewById(R.id.cv_to_select_drawing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either empty field stops here with a toast, and the step does not change.
                if (TextUtils.isEmpty(etCustomerName.getText())) {
                    ToastUtil.showToast("客户姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etPropertyName.getText())) {
                    ToastUtil.showToast("楼盘名称不能为空！");
                    return;
                }
                index = 2;
                setIndex();
            }
        });
        ivNameDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etCustomerName.setText("");
            }
        });
        ivPropertyNameDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPropertyName.setText("");
            }
        });
        ll_all_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips select-all; setAllPlanDrawing then rebuilds the selection to match.
                isAll = !isAll;
                ll_all_select.setSelected(isAll);
                setAllPlanDrawing();
            }
        });
        view.findViewById(R.id.tv_to_key_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                setIndex();
            }
        });

        view.findViewById(R.id.cv_to_select_script).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                setIndex();
            }
        });

        sw_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("selectPlanDrawing_log", "sw_img.isSelected()  = " + sw_img.isSelected());
                // Flips the switch first, then copies its new state to the current drawing's open
                // flag, which decides on save whether that drawing's speech is sent.
                sw_img.setSelected(!sw_img.isSelected());
                setSelectDrawing(sw_img.isSelected());
            }
        });

        drawing_state_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlanBookSpeechTypePop();
            }
        });

        view.findViewById(R.id.tv_to_select_drawing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                setIndex();
            }
        });

        view.findViewById(R.id.cv_create_plan_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePlanBook();
            }
        });

    }

    /**
     * Collects the selected template id, the drawings in the script strip and both names, and asks
     * the model to create the plan book; the result returns through the planBookBean observer.
     * With no template selected the id sent is empty.
     */
    private void savePlanBook(){
        String template = "";
        for (PlanbookTemplateListBean.PlanBookTemplate bean : templateAdapter.getData()){
            if (bean.isSelect()){
                template = bean.getId();
            }
        }
        List<DrawingArrayJsonBean> beanList = new ArrayList<>();
        Log.d("scriptPlanDrawing_log", "scriptPlanDrawingAdapter  = " + scriptPlanDrawingAdapter.getData().size());
        // Drawings come only from the script adapter, which is filled from the selection each time
        // step 3 opens. Their sort value is the selection number assigned by
        // setPlanDrawingData.
        for (CustomerPlanDrawingListBean.CustomerPlanDrawing bean : scriptPlanDrawingAdapter.getData()){
            DrawingArrayJsonBean drawingArrayJsonBean = new DrawingArrayJsonBean();
            drawingArrayJsonBean.setDrawing(bean.getDrawing());
            drawingArrayJsonBean.setRemark(bean.getRemark());
            drawingArrayJsonBean.setSort(bean.getNum() + "");
            // A speech is sent only when the drawing's switch is on and a speech was chosen;
            // otherwise the speech fields stay unset.
            if (bean.isOpen() && bean.getSpeechBean() != null){
                drawingArrayJsonBean.setSpeech(bean.getSpeechBean().getSpeech());
                drawingArrayJsonBean.setSpeech_id(bean.getSpeechBean().getId());
            }
            drawingArrayJsonBean.setSpace_name(bean.getSpace_name());
            beanList.add(drawingArrayJsonBean);
        }
        String drawingArrayJson = "";
        // With no drawings an empty string is sent, not an empty JSON array.
        if (beanList.size() > 0){
            drawingArrayJson = new Gson().toJson(beanList, new TypeToken<List<DrawingArrayJsonBean>>(){}.getType());
        }
        model.createPlanBookNew(id_2, template, drawingArrayJson, etCustomerName.getText().toString(), etPropertyName.getText().toString());
    }

    /**
     * After setScriptSelect only the current drawing has select true in the strip, so only its
     * open flag changes; with an empty strip nothing happens.
     */
    private void setSelectDrawing(boolean isOpen){
        for (CustomerPlanDrawingListBean.CustomerPlanDrawing bean : scriptPlanDrawingAdapter.getData()){
            if (bean.isSelect()){
                bean.setOpen(isOpen);
            }
        }
        scriptPlanDrawingAdapter.notifyDataSetChanged();
    }

    /**
     * Single choice that can be undone: tapping the chosen speech clears it, tapping another moves
     * the choice, and the current drawing's speech follows. E.g. tapping the same row twice leaves
     * the drawing with no speech.
     */
    private void setPlanBookSpeechList(int position) {
        for (int i = 0; i < planBookSpeechListAdapter.getData().size(); i++) {
            if (i != position) {
                planBookSpeechListAdapter.getItem(i).setSelect(false);
            } else {
                PlanBookSpeechListBean.PlanBookSpeechBean speechBean = planBookSpeechListAdapter.getItem(i);
                speechBean.setSelect(!speechBean.isSelect());
                setScriptPlanDrawingSpeech(speechBean);
            }
        }
        planBookSpeechListAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the speech to the drawing marked current in the strip, or null when the speech was
     * just deselected.
     */
    private void setScriptPlanDrawingSpeech(PlanBookSpeechListBean.PlanBookSpeechBean bean){
        for (CustomerPlanDrawingListBean.CustomerPlanDrawing customerPlanDrawing : scriptPlanDrawingAdapter.getData()){
            if (customerPlanDrawing.isSelect()){
                if (bean.isSelect()){
                    customerPlanDrawing.setSpeechBean(bean);
                }else {
                    customerPlanDrawing.setSpeechBean(null);
                }
            }
        }
        scriptPlanDrawingAdapter.notifyDataSetChanged();
    }

    /**
     * Select-all replaces the selection with the whole grid in grid order, so three drawings get
     * badges 1, 2 and 3 and any earlier pick or drag order is lost; turning it off empties the
     * selection.
     */
    private void setAllPlanDrawing() {
        for (CustomerPlanDrawingListBean.CustomerPlanDrawing customerPlanDrawing : planDrawingAdapter.getData()) {
            customerPlanDrawing.setSelect(isAll);
        }
        selectDrawing = new ArrayList<>();
        if (isAll) {
            selectDrawing.addAll(planDrawingAdapter.getData());
        }
        setPlanDrawingData(planDrawingAdapter.getData());
    }

    /**
     * Last measured keyboard overlap, so the footer is resized only when the overlap changes.
     */
    private int previousHeight;

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getHeight();
        int heightDifference = screenHeight - r.bottom;
        if (heightDifference > 0) {
            if (heightDifference != previousHeight) {
                ViewGroup.LayoutParams layoutParams = v_keyboard_footer.getLayoutParams();
                layoutParams.height = heightDifference;
                v_keyboard_footer.setLayoutParams(layoutParams);
            }
        }
        previousHeight = heightDifference;
    }

    /**
     * Called after the window has closed.
     */
    public abstract void onDismiss();

    /**
     * Receives the path of the plan book the model returns.
     */
    public abstract void toWebView(String path);

    /**
     * Called when step 1 opens, with the customer name field.
     */
    public abstract void showSoftInput(EditText editText);

    /**
     * Called on steps 0, 2 and 3, the first time from this class's constructor.
     */
    public abstract void hideSoftInput();
}
