/*
 * Lists sales channels from CustomerAllViewModel in a bottom list and hands the tapped one to the
 * subclass. The constructor subscribes the adapter to the model's filing-sales LiveData, tied to
 * the activity's lifecycle, and then asks the model to load; each emitted list replaces the
 * adapter's rows. Tapping a row calls onSure with that row's bean and closes the window, while
 * cancel closes it with no callback.
 */
package com.dranonix.mine.dialog;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

import java.util.List;

public abstract class CustomerChannelPop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {

  private RecyclerView mRv;
  private TextView mTvTitle;
  private BottomListAdapter mAdapter;
  private AppCompatActivity mContext;
  private View rootView;
  /**
   * Keyboard height from the previous layout pass, compared with the new one to skip repeated
   * resizes.
   */
  private int previousHeight;
  private View v_keyboard_footer;
  CustomerAllViewModel mModel;

  public CustomerChannelPop(AppCompatActivity mContext, CustomerAllViewModel model) {
    super(mContext);
    mModel = model;
    this.mContext = mContext;
    rootView = View.inflate(mContext, R.layout.window_bottom_list, null);
    setContentView(rootView);
    v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
    mRv = rootView.findViewById(R.id.recycler_view);
    mTvTitle = rootView.findViewById(R.id.tv_title);
    rootView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    mAdapter = new BottomListAdapter();
    mRv.setLayoutManager(new LinearLayoutManager(mContext));
    mRv.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      clickSure(mAdapter.getItem(position));
    });
    // The observer is attached before the load is requested, so the result of getFilingSalesList
    // fills the adapter.
    handlerObserver();
    mModel.getFilingSalesList();
  }

  private void handlerObserver() {
    mModel.getFilingSalesLivedata().observe(mContext, new Observer<List<ChannelNameBean>>() {
      @Override
      public void onChanged(List<ChannelNameBean> channelNameBeans) {
        mAdapter.setNewData(channelNameBeans);
      }
    });
  }


  public void setTitle(String title) {
    // A null or empty title is ignored, leaving the title view's visibility and text unchanged.
    if (!TextUtils.isEmpty(title)) {
      mTvTitle.setVisibility(View.VISIBLE);
      mTvTitle.setText(title);
    }
  }

  public void setTitle(int title) {
    // Resolves the string resource id, then applies the same empty check as the String overload.
    setTitle(mContext.getString(title));
  }

  // Resizes the footer to the height covered by the soft keyboard
  @Override
  public void onGlobalLayout() {
    // Example: a root 2000px tall with the visible frame ending at 1200px gives an 800px footer. A
    // height of zero or less leaves the footer at its last size, and previousHeight is still
    // stored, so the same keyboard height is applied again after a hide.
    Rect r = new Rect();
    rootView.getWindowVisibleDisplayFrame(r);
    int height = rootView.getHeight() - r.bottom;
    if (height > 0 && height != previousHeight) {
      ViewGroup.LayoutParams footLp = v_keyboard_footer.getLayoutParams();
      footLp.height = height;
      v_keyboard_footer.setLayoutParams(footLp);
    }
    previousHeight = height;
  }

  private void clickSure(ChannelNameBean bean) {
    // The selected bean goes to the subclass before the window closes.
    onSure(bean);
    dismiss();
  }


  public abstract void onSure(ChannelNameBean bean);

  public class BottomListAdapter extends BaseViewAdapter<ChannelNameBean> {
    public BottomListAdapter() {
      super(R.layout.item_pop_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelNameBean item) {
      // Each row shows only the bean's channel_name.
      helper.setText(R.id.tv_name, item.channel_name);
    }
  }
}
