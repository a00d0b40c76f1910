/*
 * Bottom menu of actions on one quotation item, which is set through setCurrentItem. The copy
 * action puts the item's plan name on the clipboard and then shows a confirmation popup centered
 * on the activity window. The other three actions only log the item.
 */
package com.dranonix.quotation.widget;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public class MoreActionPop extends BasePop {
  private static final String TAG = "MoreActionPop";
  /**
   * Every click handler reads this field, so setCurrentItem must be called before the menu is
   * used.
   */
  private QuickQuotationBean mQuickQuotationBean;
  /**
   * Gives access to the activity's decor view, which anchors the copy confirmation popup.
   */
  FragmentActivity mFragmentActivity;
  public MoreActionPop(FragmentActivity context) {
    super(context);
    mFragmentActivity = context;
    View view = View.inflate(context, R.layout.window_action_bottom_more, null);
    iniClickListener(view);
    setContentView(view);
  }
  
  private void iniClickListener(View view) {
    //下载清单
    view.findViewById(R.id.download_checklist_tv)
        .setOnClickListener(v -> Log.i(TAG, "下载 data:" + mQuickQuotationBean.toString()));
    //编辑方案
    view.findViewById(R.id.edit_quotation_tv)
        .setOnClickListener(v -> Log.i(TAG, "编辑 data:" + mQuickQuotationBean.toString()));
    //复制方案
    view.findViewById(R.id.copy_quotation_tv).setOnClickListener(v -> {
      // Copies only plan_name, not the whole bean.
      StringUtils.copyText(mContext,mQuickQuotationBean.plan_name,"");
      showCopySuccess();
    });
    //分享方案
    view.findViewById(R.id.share_quotation_tv)
        .setOnClickListener(v -> Log.i(TAG, "分享 data:" + mQuickQuotationBean.toString()));
  }
  
  public void setCurrentItem(QuickQuotationBean quickQuotationBean) {
    mQuickQuotationBean = quickQuotationBean;
  }
  
  @Override
  protected boolean isTransparency() {
    return true;
  }
  private void showCopySuccess() {
    CopySuccessPop pop = new CopySuccessPop(mContext) {
      @Override
      public void onSure() {
        Log.i(TAG, "复制成功去查看");
      }
    };
    // WRAP_CONTENT lets the confirmation take its content's height before showCenter places it in
    // the middle of the window.
    pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    pop.showCenter(mFragmentActivity.getWindow().getDecorView());

  }

}
