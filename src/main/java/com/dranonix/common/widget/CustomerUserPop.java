/*
 * Shows a search popup that lists customer users from a view model and passes the first selected
 * one to a subclass through onSure. The constructor wires the views, starts observing the model's
 * LiveData and then asks for data with the current keyword. Each list the model publishes replaces
 * the adapter data and toggles the empty label. Typing or tapping search requests new data. A
 * global layout listener sizes a footer view to the keyboard height so the list stays above the
 * keyboard.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.R;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.vm.CustomerAllViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomerUserPop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {
    private EditText searchEt;
    private TextView searchTv;
    private ImageView deleteIv;
    private RecyclerView mRv;
    //类别
    private CustomerUserAdapter mAdapter;

    private TextView emptyTv, titleTv;
    private CustomerAllViewModel mModel;

    private Activity mContext;
    /**
     * Holds the last list the LiveData delivered; each delivery replaces it rather than appending,
     * and it may be null.
     */
    private List<CustomerUserBean> mChannelNameBeans = new ArrayList<>();
    //关键词
    private String keyword;

    private View v_keyboard_footer;
    private View rootView;
    private Button sureBtn;
    /**
     * Keyboard height from the previous layout pass, so the footer is only resized when that
     * height changes.
     */
    private int previousHeight;
    private final LinearLayoutManager linearLayoutManager;

    public CustomerUserPop(AppCompatActivity mActivity, CustomerAllViewModel mModel) {
        super(mActivity);
        this.mModel = mModel;
        this.mContext = mActivity;
        rootView = View.inflate(mActivity, R.layout.window_filing_sales_personnel, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        searchEt = rootView.findViewById(R.id.edt_search);
        searchTv = rootView.findViewById(R.id.search_tv);
        deleteIv = rootView.findViewById(R.id.iv_search_delete);
        emptyTv = rootView.findViewById(R.id.tv_empty);
        titleTv = rootView.findViewById(R.id.tv_title);

        mRv = rootView.findViewById(R.id.recycler_view);

        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> onClose());
        sureBtn = rootView.findViewById(R.id.sure_btn);
        sureBtn.setOnClickListener(v -> clickSure());
        searchTv.setOnClickListener(v -> goToSearch());
        deleteIv.setOnClickListener(v -> updateEdit());
        // Every edit, including clearing the box, runs checkTextChanged, which may start a new
        // request.
        searchEt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkTextChanged();
            }
        });
        mAdapter = new CustomerUserAdapter();
        linearLayoutManager = new LinearLayoutManager(mActivity);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.addItemDecoration(new LinearItemDecoration());
        mRv.setAdapter(mAdapter);

        //软键盘style.v_keyboard_footer
        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
        //添加layout大小发生改变监听器
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Tapping a row toggles that row's selection in the adapter, then re-evaluates whether the
        // sure button can be used.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerUserBean item = mAdapter.getItem(position);
            mAdapter.clickSelectOrCancel(position);
            updateSureBtn();
        });
        // Data flows one way: requestData asks the model, the model publishes to LiveData, and the
        // observer registered here updates the list.
        handlerObserver(mActivity, mModel);
        requestData();
    }

    private void goToSearch() {
        searchEt.clearFocus();
        KeyboardUtil.hiddenKeyboard(mContext);
        requestData();
    }

    private void updateEdit() {
        searchEt.setText("");
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * Looks up the bean's position with indexOf, so it matches by equals; an offset of 0 scrolls
     * that row to the top of the list.
     */
    public void setSelect(CustomerUserBean bean) {
        if (bean == null) return;
        int size = mAdapter.getData().indexOf(bean);
        /** 跳到指定位置 */
        linearLayoutManager.scrollToPositionWithOffset(size, 0);
    }

    private void handlerObserver(AppCompatActivity context, CustomerAllViewModel model) {
        // The observer is tied to the activity's lifecycle; a null or empty list shows the empty
        // label, and the list is passed to the adapter either way.
        model.getCustomerUserLivedata().observe(context, list -> {
            mChannelNameBeans = list;
            if (mChannelNameBeans != null && mChannelNameBeans.size() > 0) {
                emptyTv.setVisibility(View.GONE);
            } else {
                emptyTv.setVisibility(View.VISIBLE);
            }
            refreshData(mChannelNameBeans);
        });
    }

    private void refreshData(List<CustomerUserBean> list) {
        mAdapter.setNewData(list);
    }

    /**
     * keyword is null until the user types, so the first request in the constructor is made with
     * null.
     */
    private void requestData() {
        mModel.getCustomerUserList(keyword);
    }

    private void updateSureBtn() {
        // The button is enabled only while the adapter reports at least one selected item.
        if (mAdapter.getSelectSize() > 0) {
            sureBtn.setEnabled(true);
        } else {
            sureBtn.setEnabled(false);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Keyboard height is the root view height minus the bottom of the visible frame; for
        // example, a root of 1800 with a visible bottom at 1200 gives a footer of 600, and a
        // bottom back at 1800 gives 0.
        Rect r = new Rect();
        //获取当前界面可视部分
        rootView.getWindowVisibleDisplayFrame(r);
        //获取根布局的高度
        int screenHeight = rootView.getHeight();
        //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
        int heightDifference = screenHeight - r.bottom;
        if (heightDifference != previousHeight) {
            //键盘的弹出与隐藏都会引起布局的变化，所以这个地方之前会调用两次。这样来处理就保证了只会调用一次
            //动态改变布局的参数
            ViewGroup.LayoutParams layoutParams = v_keyboard_footer.getLayoutParams();
            layoutParams.height = heightDifference;
            v_keyboard_footer.setLayoutParams(layoutParams);
        }
        previousHeight = heightDifference;
    }

    /**
     * onSure receives the first entry of the adapter's selected list and runs before the popup is
     * dismissed.
     */
    private void clickSure() {
        onSure(mAdapter.getSelectedList().get(0));
        dismiss();
    }

    private void onClose() {
        dismiss();
    }


    /**
     * A non-empty keyword shows the search and delete icons and requests data immediately; an
     * empty one only hides them and sends no request.
     */
    private void checkTextChanged() {
        keyword = searchEt.getText().toString();
        if (!StringUtils.isEmpty(keyword)) {
            searchTv.setVisibility(View.VISIBLE);
            deleteIv.setVisibility(View.VISIBLE);
            requestData();
        } else {
            searchTv.setVisibility(View.GONE);
            deleteIv.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses decide what to do with the chosen user.
     */
    public abstract void onSure(CustomerUserBean bean);
}
