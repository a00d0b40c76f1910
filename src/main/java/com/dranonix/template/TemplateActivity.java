/*
 * Shows a list of templates with a full-screen preview and downloads the chosen template's images
 * before opening its detail screen. The selection changes by tapping the horizontal list or
 * swiping the preview, and each change updates template_id, template_name, template_prefix and the
 * preview. The go button asks for storage permission, then asks the view model which images need
 * updating. Its templateImgList result either starts a background download with a progress dialog
 * or, when there is nothing new and an update time is already stored, opens the detail screen. The
 * worker thread, the main-thread handler and the cancel listener share isDowning, isStop, downGen
 * and imgCount, and the selection cannot change while isDowning is set.
 */
package com.dranonix.template;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.TemplateBean;
import com.dranonix.common.entity.TemplateImgUpdate;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.utils.HttpDownloader;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.widget.DownImageDialog;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.Logger;
import com.dranonix.template.adapter.TemplateAdapter;
import com.dranonix.template.databinding.ActivityTemplateBinding;
import com.dranonix.template.vm.TemplateViewModel;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class TemplateActivity extends Hilt_TemplateActivity {

    @Inject
    TemplateViewModel model;

    @Inject
    TemplateAdapter mAdapter;

    @Inject
    RxPermissions rxPermissions;

    /**
     * Number of templates in the last non-empty list; swiping needs at least two.
     */
    private int count = 0;
    private float startX;
    /**
     * Adapter position of the selected template.
     */
    private int index = 0;
    private DownImageDialog imgDialog;
    private boolean isDowning;
    /**
     * Images handled so far in the current download, counted even when one fails; imgMax is the
     * size of the list.
     */
    private int imgCount = 0;
    private int imgMax = 0;
    /**
     * Set by the dialog's cancel and checked by the worker before each image.
     */
    private boolean isStop;
    /**
     * Raised on each cancel. A worker started before the cancel sees a different value and stops.
     */
    private volatile int downGen = 0;
    private ExecutorService executorService;
    private String template_id;
    private String template_name;
    private String template_prefix;

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeRecodeView in onPause, so the registration lasts only while the
        // activity is resumed.
        RecordManager.get().addRecodeView(this);
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(this);
        super.onPause();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Pool sized to the processor count and shut down in onDestroy; each image list runs as
        // one task in it.
        executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        binding.btnMenu.setOnClickListener(new BaseDrawerActivity.MenuOnClickListener());
        binding.rvImg.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.rvImg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The selection is frozen during a download because the worker writes its
                // preferences under the current template_id.
                if(isDowning){
                    showToast("图片下载未完成");
                    return;
                }
                index = position;
                template_id = mAdapter.getItem(position).getId();
                template_name = mAdapter.getItem(position).getTemplate_name();
                template_prefix = mAdapter.getItem(position).getTemplate_prefix();
                mAdapter.setSelector(position);
                // Refreshes every item so both the old and the new selection redraw.
                mAdapter.notifyDataSetChanged();
                upData(mAdapter.getItem(position));
            }
        });
        binding.ivBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With fewer than two templates there is nothing to swipe to, but the true return
                // still consumes every event.
                if(count > 1){
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            startX = event.getX();
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            float endX = event.getX();
                            float offset = Math.abs(endX - startX);
                            // A horizontal move of more than 10 pixels between down and up counts
                            // as a swipe in either direction; shorter moves are ignored.
                            if (offset > 10) {
                                if(isDowning){
                                    showToast("图片下载未完成");
                                    break;
                                }
                                // any swipe moves on to the next template
                                index = (index + count + 1) % count;
                                template_id = mAdapter.getItem(index).getId();
                                template_name = mAdapter.getItem(index).getTemplate_name();
                                template_prefix = mAdapter.getItem(index).getTemplate_prefix();
                                // Unlike the tap path, this scrolls the list so the newly selected
                                // item is visible.
                                binding.rvImg.scrollToPosition(index);
                                mAdapter.setSelector(index);
                                upData(mAdapter.getItem(index));
                            }
                            break;
                        }
                    }
                }
                return true;
            }
        });

        binding.btnGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a download runs, the button only brings back the progress dialog if it was
                // hidden.
                if(isDowning){
                    if(imgDialog != null && !imgDialog.isShowing())
                        imgDialog.show();
                }else {
                    rxPermissions
                            .request(Constants.readPermissions)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        // No template is selected yet, so nothing is requested.
                                        if(TextUtils.isEmpty(template_id)){
                                            return;
                                        }
                                        // The stored update time and download type for this
                                        // template go to the view model, and its answer arrives
                                        // through templateImgList.
                                        String updateTime = Preferences.getString("template_img_"+template_id,"");
                                        String downType = Preferences.getString("template_type_"+template_id,"");
                                        model.getTemplateImgUpdate(template_id,updateTime,downType);
                                    }else {
                                        showToast("请您先开启文件存储权限！");
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Requesting before observing is fine, because LiveData hands its latest value to an
        // observer when it attaches.
        model.getTemplateList();
        model.templateList.observe(this, new Observer<List<TemplateBean>>() {
            @Override
            public void onChanged(List<TemplateBean> templateBeans) {
                // The adapter gets the result even when it is null or empty; only the selection
                // steps below are skipped.
                mAdapter.setNewData(templateBeans);
                if(templateBeans==null || templateBeans.isEmpty())
                    return;
                count = templateBeans.size();
                template_id = mAdapter.getItem(0).getId();
                template_name = mAdapter.getItem(0).getTemplate_name();
                template_prefix = mAdapter.getItem(0).getTemplate_prefix();
                upData(templateBeans.get(0));
            }
        });
        model.templateImgList.observe(this, new Observer<List<TemplateImgUpdate>>() {
            @Override
            public void onChanged(List<TemplateImgUpdate> list) {
                if(list!=null && !list.isEmpty()){
                    // Counters are reset and isStop is cleared before the dialog shows, so it
                    // opens at 0 of imgMax.
                    imgMax = list.size();
                    imgCount = 0;
                    isStop = false;
                    showDownDialog();
                    downImg(list);
                }else {
                    // With nothing to download, the detail screen opens only if downImg has
                    // already recorded an image for this template.
                    String img_template = Preferences.getString("template_img_"+template_id,"");
                    if(!TextUtils.isEmpty(img_template))
                        ARouter.getInstance().build("/template/TemplateInfoActivity")
                            .withString("template_id",template_id)
                            .navigation(mContext,new LoginNavigationCallback());
                }
            }
        });
    }

    /**
     * Shows the template name and loads its preview as a bitmap into the background image; a
     * failed load shows the placeholder icon instead.
     */
    private void upData(TemplateBean templateBean){
        binding.tvName.setText(templateBean.getTemplate_name());
        GlideApp.with(this)
                .asBitmap()
                .load(ImgURLUtil.createImgURL(templateBean.getPreview()))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.ivBg.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        binding.ivBg.setImageResource(R.mipmap.icon_place);
                    }
                });
    }

    /**
     * Handles the whole list on one pool thread, one image after another, and reports each image
     * to the main-thread handler.
     */
    private void downImg(List<TemplateImgUpdate> list){
        // Captured before the task starts so that a later cancel, which raises downGen, can be
        // detected inside the loop.
        final int gen = downGen;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                for (TemplateImgUpdate entity : list) {
                    // Losing the network ends the task at once and skips the final preference
                    // write, so the type stays "2" if at least one image was handled.
                    if(NetUtil.isNetworkConnected(mContext)){
                        // Checked before each image, so a cancel or teardown takes effect between
                        // images, not during one. isStop alone is not enough because a new list
                        // clears it again; the generation check still stops an older task.
                        if (mContext.isFinishing()
                                || mContext.isDestroyed()
                                || isStop
                                || gen != downGen) {
                            return;
                        }
                        isDowning = true;
                        String url = ImgURLUtil.createImgURL(entity.getPath());
                        String target = Constants.SDCARD_HIDE_PATH + entity.getPath();
                        // A path is downloaded only when its resolved target lies inside
                        // SDCARD_HIDE_PATH; any other path gets -1 and is logged like a failed
                        // download.
                        int result = isInsideFolder(Constants.SDCARD_HIDE_PATH, target)
                                ? HttpDownloader.downFile(url, target) : -1;
                        if (result < 0) {
                            Logger.e("案例图片下失败===" + url);
                        }
                        // Progress is saved after every image, failed or not: the update time of
                        // the last image handled, and type "2" while the list is unfinished.
                        Preferences.saveString("template_img_"+template_id,entity.getUpdatetime());
                        Preferences.saveString("template_type_"+template_id,"2");
                        imgCount++;
                        // The count changes on this thread; the handler reads it on the main
                        // thread to update the dialog.
                        handler.sendEmptyMessage(0);
                    }else return;
                }
                // Reached only when every image in the list was handled, marking the template's
                // download complete with type "1".
                Preferences.saveString("template_type_"+template_id,"1");
                isDowning = false;
                isStop = false;
            }
        });
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes . and .. segments and follows
     * symbolic links, then checks that the target starts with the base plus a separator. For base
     * /a/b, the target /a/b/../c resolves to /a/c and is rejected, while /a/b/c passes; the
     * separator stops /a/bc from matching. A resolution error returns false.
     */
    private static boolean isInsideFolder(String base, String target) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(target).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs on the main looper so dialog updates happen on the UI thread; the message content is
     * ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(imgDialog != null && imgDialog.isShowing()){
                imgDialog.setProgress(imgCount,imgMax);
                // Once the last image is counted, the dialog closes and isDowning clears, possibly
                // before the worker has made its final preference writes.
                if(imgCount >= imgMax){
                    imgDialog.cancel();
                    imgDialog = null;
                    isDowning = false;
                }
            }
        }
    };

    /**
     * Reuses an existing dialog and installs a fresh cancel listener on each call.
     */
    private void showDownDialog(){
        if(imgDialog == null){
            imgDialog = new DownImageDialog(TemplateActivity.this,"已缓存内容",true);
        }
        // Cancelling closes and drops the dialog, unfreezes the selection and stops the running
        // task, so the next download creates a new dialog.
        imgDialog.setCancelListener(new DownImageDialog.CancelListener() {
            @Override
            public void onCancelDownLoad() {
                imgDialog.cancel();
                imgDialog = null;
                isDowning = false;
                isStop = true;
                downGen++;
            }
        });
        imgDialog.show();
        // Shows the starting progress before any handler message arrives.
        imgDialog.setProgress(imgCount,imgMax);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(imgDialog != null){
            imgDialog.cancel();
            imgDialog = null;
        }
        // shutdown accepts no new tasks but lets a running one continue until its own finishing or
        // destroyed check ends it.
        executorService.shutdown();
    }
}
