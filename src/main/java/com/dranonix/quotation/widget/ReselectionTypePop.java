/*
 * Shows a product picker: a two-column product grid loaded through the shared ProductView2Model,
 * with a category dropdown, a keyword search bar and a footer that grows to the keyboard's height.
 * Queries go out through model.getProductList with the current page, ranktype, typeId, attrs and
 * search text. Results come back through the model's productList LiveData, which the constructor
 * observes with the activity as lifecycle owner. Category names arrive the same way through
 * typeList and are cached in typeBeanList. Tapping a product hands its id and name to the
 * subclass's save and closes the picker.
 */
package com.dranonix.quotation.widget;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.dranonix.quotation.adapter.FilterAdapter;
import com.dranonix.quotation.adapter.Product3Adapter;
import com.dranonix.quotation.vm.ProductView2Model;

import java.util.ArrayList;
import java.util.List;

public abstract class ReselectionTypePop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {
    View v_keyboard_footer;
    /**
     * Keyboard height measured on the previous layout pass; onGlobalLayout compares against it so
     * the footer is resized only when the height changes.
     */
    private int previousHeight;
    private ProductFilterPop filterPop;
    Product3Adapter mAdapter;
    View view;

    FragmentActivity context;
    private ProductView2Model model;
    LinearLayoutManager startManager;
    private GridLayoutManager layoutManager;
    FilterAdapter filterAdapter;
    /**
     * Page sent with each query; the productList observer replaces the grid when it is 1 and
     * appends otherwise, and every query path in this class resets it to 1.
     */
    int page = 1;
    String typeId="";
    String attrs="";
    /**
     * Query filters passed to getProductList; typeId is filled from the chosen category and attrs
     * is cleared on search and cancel, while nothing in this class assigns searchtxt because the
     * keyword search passes the typed text directly.
     */
    String ranktype="3";
    String searchtxt="";
    boolean isSearch = false;
    /**
     * Category dropdown currently built; set back to null whenever it closes, so the next tap
     * builds a fresh one from the latest list and typeIndex.
     */
    TypePopup typePopup;

    List<TypeBean> typeBeanList = new ArrayList<>();
    /**
     * Set when the user asks for the dropdown before categories have loaded, so the typeList
     * observer opens it once the data arrives.
     */
    boolean isOpen = false;
    /**
     * Position of the last chosen category, handed to each new TypePopup.
     */
    int typeIndex = 0;
    TextView tvRank;

    public ReselectionTypePop(FragmentActivity context, ProductView2Model model) {
        super(context);
        this.context = context;
        view = View.inflate(context, R.layout.window_reselection_type, null);
        setContentView(view);

        this.model = model;
        view.findViewById(R.id.btn_back_top).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_close_part).setOnClickListener(v ->  {dismiss();});


        v_keyboard_footer = view.findViewById(R.id.v_keyboard_footer);

        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        //设置 Header （使用经典样式）
        ClassicsHeader header = new ClassicsHeader(context);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(header);

        tvRank = view.findViewById(R.id.tv_rank);
        // With no categories cached yet, this requests them and defers opening to the typeList
        // observer; otherwise it opens the dropdown at once.
        tvRank.setOnClickListener(view -> {
            if (typeBeanList.size() == 0) {
                isOpen = true;
                model.getProductType2();
            } else {
                showTypePop();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new Product3Adapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(context));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id=mAdapter.getItem(position).getId();
                String product_name=mAdapter.getItem(position).getProduct_name();
                save(id,product_name);
                dismiss();
            }
        });

        // Page 1 means a fresh query: the refresh spinner stops, the grid is replaced and scrolled
        // to the top; any later page stops the load-more indicator and appends instead.
        model.productList.observe(context, list -> {
            if (page==1){
                smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                recyclerView.scrollToPosition(0);
            }else {
                smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }
        });

        LinearLayout llType = (LinearLayout) view.findViewById(R.id.ll_type);
        LinearLayout ll_search = (LinearLayout) view.findViewById(R.id.ll_search);
        EditText editText = (EditText) view.findViewById(R.id.edt_search);
        view.findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Swaps the category bar for the search bar; no query runs until an editor action.
                ll_search.setVisibility(View.VISIBLE);
                llType.setVisibility(View.GONE);
            }
        });
        view.findViewById(R.id.tv_cancel_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll_search.setVisibility(View.GONE);
                llType.setVisibility(View.VISIBLE);
                editText.setText("");

                 // Cancelling clears the typed text and reloads page 1 with the current category
                 // and an empty attrs filter.
                 page=1;
                attrs="";
                model.getProductList(page,ranktype,typeId,attrs,searchtxt);
            }
        });
        // Every editor action reaches this handler, not only search; the keyboard is hidden only
        // for IME_ACTION_SEARCH, and returning false leaves the event to default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            // Blank or whitespace-only input just shows a prompt toast; otherwise the trimmed text
            // is sent as the keyword with page 1 and no attrs.
            if (TextUtils.isEmpty(editText.getText().toString().trim())){
                ToastUtil.showToast("请输入关键字搜索");
            }else {
                page=1;
                attrs="";

                model.getProductList(page,ranktype,typeId,"",editText.getText().toString().trim());
            }
            return false;
        });


        model.typeList.observe(context, it -> {
            // Each emission replaces the cached list; the dropdown opens here only when a tap was
            // waiting for it.
            typeBeanList = it;
            if (isOpen) {
                showTypePop();
            }
        });
        // Categories and the first page are requested as soon as the picker is built; with isOpen
        // still false the category result is only cached.
        model.getProductType2();
                model.getProductList(page,ranktype,typeId,attrs,searchtxt);

        // Runs onGlobalLayout on every layout pass of the content view to track the soft keyboard.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


    private void showTypePop() {
        // Cleared first so a later typeList emission does not open the dropdown again.
        isOpen = false;
        tvRank.setSelected(true);
        if (typePopup == null) {
            typePopup = new TypePopup(context, typeBeanList, typeIndex, new TypePopup.OnCaseRankingPopupListener() {
                @Override
                public void onCaseRankingPopupListener(List<TypeBean> typeBeanList, int index) {

                    // A null or empty list only closes the dropdown; otherwise the chosen category
                    // becomes typeId, its name fills tvRank and page 1 is reloaded.
                    if (!(typeBeanList == null || typeBeanList.isEmpty())) {
                        page = 1;

                        typeIndex = index;
                        tvRank.setText("分类："+ typeBeanList.get(index).getType_name());

                        typeId = typeBeanList.get(index).getId()+"";

                        model.getProductList(page,ranktype,typeId,attrs,searchtxt);
                    }
                    if (typePopup != null) {
                        typePopup.dismiss();
                        typePopup = null;
                    }
                }
            });

            // Whether closed by a choice or by a touch outside, the reference is cleared and
            // tvRank loses its selected look.
            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (typePopup != null) {
                        typePopup.dismiss();
                        typePopup = null;
                    }
                    tvRank.setSelected(false);
                }
            });
        }
        typePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.showAsDropDown(tvRank);
    }

    @Override
    public void onGlobalLayout() {
        // The visible frame's bottom is where the keyboard begins, so the view height minus that
        // bottom is taken as the keyboard height; for example a view height of 2000 and r.bottom
        // of 1200 give keypadHeight 800, and the footer is set to 800 px.
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getHeight();
        int keypadHeight = screenHeight - r.bottom;
        // A positive height that differs from the last pass resizes the footer, a non-positive
        // height after a positive one collapses it to 0, and an unchanged height does nothing.
        if (keypadHeight > 0 && keypadHeight != previousHeight) {
            // Keyboard is shown
            ViewGroup.LayoutParams layoutParams = v_keyboard_footer.getLayoutParams();
            layoutParams.height = keypadHeight;
            v_keyboard_footer.setLayoutParams(layoutParams);
        } else if (keypadHeight <= 0 && previousHeight > 0) {
            // Keyboard is hidden
            ViewGroup.LayoutParams layoutParams = v_keyboard_footer.getLayoutParams();
            layoutParams.height = 0; // Collapse the footer
            v_keyboard_footer.setLayoutParams(layoutParams);
        }
        previousHeight = keypadHeight;
    }


    /**
     * Receives the tapped product's id and name just before the picker dismisses itself.
     */
    public abstract void save(String id,String product_name);

}
