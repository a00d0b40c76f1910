/*
 * Full-screen, searchable picker for a design user, backed by KujialePlanViewModel. Each text
 * change stores the search text and calls getDesignUserList with it, and mCustomerUserLivedata
 * then replaces the adapter rows. Tapping a row toggles its selection and updates the confirm
 * button, which is enabled only while something is selected. Confirm passes the first selected
 * user to onSure and closes the window, and a global-layout listener sizes a footer to the
 * keyboard's height.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.widget.BasePop;
import com.dranonix.common.widget.CustomerUserAdapter;
import com.dranonix.mine.R;
import com.dranonix.mine.vm.KujialePlanViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomerDesignUserPop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {

  private RecyclerView mRv;
  private EditText searchEt;
  private Button sureBtn;
  private CustomerUserAdapter mAdapter;
  private Activity mContext;
  private View rootView;
  private int previousHeight;
  private View v_keyboard_footer;
  private List<CustomerUserBean> mChannelNameBeans = new ArrayList<>();
  private KujialePlanViewModel mModel;
  private String keyword;
  /**
   * Kept as a field so setSelect can scroll with an offset, which RecyclerView's own scroll calls
   * do not accept.
   */
  private final LinearLayoutManager linearLayoutManager;

  public CustomerDesignUserPop(AppCompatActivity mContext, KujialePlanViewModel model) {
    super(mContext);
    this.mModel = model;
    this.mContext = mContext;
    rootView = View.inflate(mContext, R.layout.window_design_user_list, null);
    setContentView(rootView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    searchEt = (EditText) rootView.findViewById(R.id.edt_search);
    mRv = rootView.findViewById(R.id.recycler_view);
    rootView.findViewById(R.id.tv_close).setOnClickListener(view -> onClose());
    sureBtn = (Button) rootView.findViewById(R.id.sure_btn);
    sureBtn.setOnClickListener(view -> clickSure());

    searchEt.addTextChangedListener(new TextWatcherImp() {
      @Override
      public void afterTextChanged(Editable s) {
        checkTextChanged();
      }
    });

    mAdapter = new CustomerUserAdapter();
    linearLayoutManager = new LinearLayoutManager(mContext);
    mRv.setLayoutManager(linearLayoutManager);
    mRv.addItemDecoration(new LinearItemDecoration());
    mRv.setAdapter(mAdapter);
    v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
    // Registering here makes onGlobalLayout run on this window's layout passes, including when the
    // keyboard opens or closes.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      CustomerUserBean item = mAdapter.getItem(position);
      // Toggles rather than sets, so a second tap on the same row deselects it; the button is then
      // recomputed from the selection count.
      mAdapter.clickSelectOrCancel(position);
      updateSureBtn();
    });
    // The observer is attached first, then the first request goes out with keyword still null.
    handlerObserver(mContext, mModel);
    requestData();
  }

  public void setSelect(CustomerUserBean userBean) {
    if (userBean == null) {
      return;
    }
    // The position is found through the bean's equals, and that row is scrolled to the top edge
    // with zero offset.
    int indexOf = mAdapter.getData().indexOf(userBean);
    linearLayoutManager.scrollToPositionWithOffset(indexOf, 0);
  }

  private void handlerObserver(AppCompatActivity mContext, KujialePlanViewModel model) {
    model.mCustomerUserLivedata.observe(mContext, new Observer<List<CustomerUserBean>>() {
      @Override
      public void onChanged(List<CustomerUserBean> channelNameBeans) {
        mChannelNameBeans = channelNameBeans;
        refreshData(channelNameBeans);
      }
    });
  }

  private void refreshData(List<CustomerUserBean> channelNameBeans) {
    mAdapter.setNewData(channelNameBeans);
  }

  private void requestData() {
    mModel.getDesignUserList(keyword);
  }

  private void updateSureBtn() {
    // Example: selecting two rows and then deselecting one leaves a size of 1 and the button
    // enabled; deselecting the last one disables it.
    if (mAdapter.getSelectSize() > 0) {
      sureBtn.setEnabled(true);

    } else {
      sureBtn.setEnabled(false);
    }
  }


  // Resizes the footer to the height covered by the soft keyboard
  @Override
  public void onGlobalLayout() {
    Rect r = new Rect();
    rootView.getWindowVisibleDisplayFrame(r);
    // Example: a root of 1800px with the visible frame ending at 1100px gives a 700px footer; zero
    // or negative heights leave the footer unchanged.
    int height = rootView.getHeight() - r.bottom;
    if (height > 0 && height != previousHeight) {
      ViewGroup.LayoutParams footLp = v_keyboard_footer.getLayoutParams();
      footLp.height = height;
      v_keyboard_footer.setLayoutParams(footLp);
    }
    previousHeight = height;
  }

  private void clickSure() {
    // Only the first selected entry is used, and it is cast from the adapter's selected list.
    CustomerUserBean customerUserBean = (CustomerUserBean) mAdapter.getSelectedList().get(0);
    onSure(customerUserBean);
    dismiss();
  }

  private void onClose() {
    dismiss();
  }

  private void checkTextChanged() {
    // Each edit sends a new request with the full current text, and a cleared field sends an empty
    // keyword.
    keyword = searchEt.getText().toString();
    requestData();
  }

  public abstract void onSure(CustomerUserBean bean);
}
