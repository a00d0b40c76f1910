/*
 * Lists plans with pull-to-refresh paging, filters them by drawing state and by date range, and
 * shares a plan to WeChat as a mini program. Every refresh or load-more sends the current start
 * date, end date, drawing filter and page to the model. The list observer uses the shared page
 * field to replace or append rows and to switch between the list and the empty layout. Sharing
 * spans several calls: a row tap stores planName and starts loading coverBitmap, the share popup
 * asks the model for a template, and the template observer then shares with the stored values.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CustomerKujialePlanBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.CommonFilterPop;
import com.dranonix.common.widget.DateFramePicker;
import com.dranonix.common.widget.DialogMessage3;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.adapter.KujialePlanAllAdapter;
import com.dranonix.mine.dialog.KuJiaLePlanInfoMorePop;
import com.dranonix.mine.dialog.KuJiaLePlanSharePop;
import com.dranonix.mine.vm.KuJiaLeListAllViewModel;
import com.dranonix.quotation.R;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class KuJiaLeListAllActivity extends Hilt_KuJiaLeListAllActivity implements OnRefreshLoadMoreListener {

    private static final String TAG = "KuJiaLeListActivity";
    private int page = 1;
    KujialePlanAllAdapter mAdapter;
    @Inject
    KuJiaLeListAllViewModel model;
    /**
     * Created on the first showFilterPop call and reused after that, so its callbacks keep the
     * TextView passed on that first call.
     */
    private CommonFilterPop mFilterPop;
    /**
     * Drawing-state options from the model; null until they arrive, and showFilterPop does nothing
     * until then.
     */
    private List<AttrBean.Slist> mAttrData;
    /**
     * Current drawing-state filter id, sent with every list request; it starts as "0".
     */
    private String mIsDrawing = String.valueOf(0);

    /**
     * Both stay null, and are sent as null, until a range is picked in showTimePop.
     */
    private String mStartDate;
    private String mEndDate;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, KuJiaLeListAllActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();

        mAdapter = new KujialePlanAllAdapter(this);
        mAdapter.setOnItemClickListener(new KujialePlanAllAdapter.OnItemClickListener() {
            @Override
            public void onMore(CustomerKujialePlanBean item) {
                // Stored before the popup opens because share and download read planName and
                // coverBitmap later, not the row.
                planName = item.getPlan_name();
                setImgUrl(item.getDrawing_list());
                showBottomMore(item.getId(), item.sell_user_id, item.design_user_id);
            }

            @Override
            public void onShare(CustomerKujialePlanBean item) {
                planName = item.getPlan_name();
                setImgUrl(item.getDrawing_list());
                showKuJiaLePlanSharePop(item.getId());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        initSmartRefreshLayout(binding.smartRefreshLayout);

        binding.ivBack.setOnClickListener((v -> finish()));
        binding.cvSearch.setOnClickListener(v -> KujialePlanSearchActivity.newInstance(mContext));
        binding.llNullAdd.setOnClickListener(v -> {
            // Opens the bind list with customer id "0", which makes it ask for a customer before
            // binding.
            KuJiaLeListActivity.newInstance(mContext, "0");
        });
        binding.timeTv.setOnClickListener(v -> showTimePop());
        binding.drawingStateTv.setOnClickListener(v -> showFilterPop(binding.drawingStateTv));

    }

    /**
     * Read by showSharePop when the share template arrives. The Glide branch sets it
     * asynchronously, so it holds whatever bitmap has loaded by then, and each row tap replaces
     * it.
     */
    Bitmap coverBitmap;
    String planName;

    // Loads the cover used for sharing: first drawing if any, otherwise the default cover
    private void setImgUrl(List<CustomerKujialePlanBean.DrawingBean> drawing_list) {
        // An empty list and a blank first drawing both fall back to the bundled default cover,
        // which is decoded synchronously.
        if (drawing_list.size() != 0) {
            if (!TextUtils.isEmpty(drawing_list.get(0).drawing)) {
                GlideApp.with((Activity) mContext)
                        .asBitmap()
                        .load(ImgURLUtil.createImgURL(drawing_list.get(0).drawing, ImgURLUtil.IMG_S))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                coverBitmap = resource;
                            }
                        });


            } else {
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
            }

        } else {
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }

    }

    private void initSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);
        footer.setFinishDuration(0);
        // Same setup as the bind list: the footer finishes at once, load-more is off for a short
        // list, and the content is blocked while loading.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        handleObserve();
        // Filter options are requested once here; autoRefresh then triggers onRefresh for page 1
        // with the initial filters.
        model.getAttrFilterData();
        binding.smartRefreshLayout.autoRefresh();
        model.getAttrFilterLiveData().observe(this, new Observer<List<AttrBean.Slist>>() {
            @Override
            public void onChanged(List<AttrBean.Slist> slists) {
                mAttrData = slists;
            }
        });

        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean shareTemplateBean) {
                dismissLoading();
                showSharePop(shareTemplateBean);
            }
        });
    }

    private void showSharePop(ShareTemplateBean shareTemplateBean) {
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", coverBitmap, shareTemplateBean.getMp_path());
    }

    private void handleObserve() {
        model.kujialePlanRecode.observe(this, data -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                // An empty first page shows the empty layout but leaves the adapter's old rows in
                // the hidden list; later pages are appended without this check.
                if (data == null || data.size() == 0) {
                    binding.llData.setVisibility(View.GONE);
                    binding.llNull.setVisibility(View.VISIBLE);
                } else {
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.llNull.setVisibility(View.GONE);
                    mAdapter.setNewData(data);
                    binding.recyclerView.scrollToPosition(0);
                }
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(data);
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Page is raised before the request so the observer sees a value above 1 and appends; with
        // no network it is left unchanged.
        page++;
        model.getCustomerKujialePlanList(mStartDate, mEndDate, mIsDrawing, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        // Requests page 1 with the current dates and drawing filter; filter and date changes reach
        // this point through autoRefresh.
        model.getCustomerKujialePlanList(mStartDate, mEndDate, mIsDrawing, 1);
    }

    private void showFilterPop(TextView statTv) {
        if (mAttrData == null) {
            return;
        }
        statTv.setSelected(true);
        if (mFilterPop == null) {
            mFilterPop = new CommonFilterPop(this, mAttrData) {

                @Override
                public void onDefine(AttrBean.Slist slist) {
                    statTv.setText(String.format("%s: %s", "图纸", slist.getAttr_name()));
                    statTv.setSelected(false);

                    // Reloads only when a different option id is picked; picking the current
                    // option again only updates the label.
                    if (!slist.getId().equals(mIsDrawing)) {
                        mIsDrawing = slist.getId();
                        binding.smartRefreshLayout.autoRefresh();
                    }

                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    statTv.setSelected(false);
                }
            };
        }
        mFilterPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mFilterPop.showAsDropDown(binding.selectLayout, 0, DisplayUtil.dp2px(12));
    }

    private void showBottomMore(String id, String sell_user_id, String design_user_id) {
        String user_id = LoginManager.get().getLoginBean().getUser_id();
        // true when the current user is neither the seller nor the designer of the plan
        boolean isOtherUser = !user_id.equals(sell_user_id) && !user_id.equals(design_user_id);

        // The popup receives isOtherUser. Edit opens the notice dialog, share reuses the row's
        // share flow with this plan id, and download opens the checklist with the stored planName.
        new KuJiaLePlanInfoMorePop(this, isOtherUser) {
            @Override
            public void onEdit() {
                showDelDialog();
            }

            @Override
            public void onShare() {
                showKuJiaLePlanSharePop(id);
            }

            @Override
            public void onDownload() {
                DownloadChecklistActivity.newInstance(mContext, 1, id, planName);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showDelDialog() {
        DialogMessage3 dialogMessage = new DialogMessage3(mContext);
        dialogMessage.setTitle("编辑方案");
        dialogMessage.setContentSize(18);
        dialogMessage.setContent("若需编辑方案请切换电脑端登录进行修改");
        dialogMessage.setCancelListener(new DialogMessage3.CancelListener() {
            @Override
            public void onOk() {
            }

        });
    }

    private void showKuJiaLePlanSharePop(String id) {
        new KuJiaLePlanSharePop(mContext) {
            @Override
            public void onShare(int dimensional_code, int show_total) {
                dismissLoading();
                model.shareTemplate(id, String.valueOf(dimensional_code), String.valueOf(show_total));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showTimePop() {
        // A new picker is built on every call, so no earlier selection is kept in it.
        DateFramePicker datePick = new DateFramePicker(this) {
            @Override
            public void dismiss() {
                super.dismiss();
            }

        };
        datePick.showBottomButton(true);
        datePick.setOnTimeSelectListener(new DateFramePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, Date endDate) {
                mStartDate = TimeUtils.date2StringData(startDate);
                mEndDate = TimeUtils.date2StringData(endDate);

                // Any picked range restarts from page 1 through autoRefresh, even when it matches
                // the previous range.
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        datePick.show(this.getWindow().getDecorView());
    }
}
