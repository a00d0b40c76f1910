/*
 * A full-screen image pager opened through the ARouter route "/common/ShowImageActivity2", whose
 * @Autowired fields receive the extras that the newIntent overloads put. initLiveData hands the
 * url list to a ShowImageAdapter on the ViewPager, jumps to the start index and keeps an "n/total
 * [type]" counter in step with page changes, writing each selected page into currentPosition. The
 * download button asks for permissions through the injected RxPermissions and then passes the url
 * at currentPosition to imageDownload, which saves it on the io scheduler and reports back on the
 * main thread.
 */
package com.dranonix.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.adapter.ShowImageAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.databinding.ActivityShowImage2Binding;
import com.dranonix.common.utils.HttpDownloader;
import com.dranonix.common.utils.MD5Util;
import com.dranonix.common.utils.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @说明 (全屏)
 */
@Route(path = "/common/ShowImageActivity2")
@AndroidEntryPoint
public class ShowImageActivity2 extends Hilt_ShowImageActivity2 {

    /**
     * ARouter binds these fields to the extras with the same keys; typeList stays null after the
     * three-argument newIntent, which the null checks below allow for.
     */
    @Autowired
    ArrayList<String> urlList;//下载地址
    @Autowired
    ArrayList<String> typeList;//类型描述
    /**
     * onPageSelected rewrites this on each page change, so the download click saves the page on
     * screen.
     */
    @Autowired
    int currentPosition;//当前展示的图片所在位置--默认
    @Autowired
    boolean isDown;//是否下载

    /**
     * Hilt fills this through ShowImageActivity2_MembersInjector, which assigns the field
     * directly, so the field cannot be private.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * This is created only when urlList has entries; otherwise it stays null and the pager gets no
     * adapter.
     */
    private ShowImageAdapter mAdapter;

    public static void newIntent(ArrayList<String> urlList, int currentPosition, boolean isDown) {
        ARouter.getInstance().build("/common/ShowImageActivity2")
                .withStringArrayList("urlList", urlList)
                .withInt("currentPosition", currentPosition)
                .withBoolean("isDown", isDown)
                .navigation();
    }

    public static void newIntent(ArrayList<String> urlList, ArrayList<String> typeList, int currentPosition, boolean isDown) {
        ARouter.getInstance().build("/common/ShowImageActivity2")
                .withStringArrayList("urlList", urlList)
                .withStringArrayList("typeList", typeList)
                .withInt("currentPosition", currentPosition)
                .withBoolean("isDown", isDown)
                .navigation();
    }

    @Override
    protected void initViews() {
        super.initViews();
        //点击下载
        binding.ivDownload.setOnClickListener(view ->
                mRxPermissions.request(Constants.readPermissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // The permission request runs on every click. A refusal only shows
                                // a toast, and a granted click does nothing when urlList is null
                                // or empty.
                                if (!granted) {
                                    ToastUtil.showToast("请您先允许文件存储权限！");
                                } else if (urlList != null && !urlList.isEmpty()) {
                                    imageDownload(urlList.get(currentPosition));
                                }
                            }
                        }));

        binding.btnClose.setOnClickListener(view -> finish());

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        if (urlList != null && !urlList.isEmpty()) {
            mAdapter = new ShowImageAdapter(urlList, this);
            binding.photoViewPager.setAdapter(mAdapter);
            //默认打开当前页
            binding.photoViewPager.setCurrentItem(currentPosition, false);
            // The listener is added after setCurrentItem, so the first page never reaches
            // onPageSelected and the counter must be set here. The int addition runs first:
            // currentPosition 0 with 5 urls gives "1/5".
            binding.tvCount.setText(currentPosition + 1 + "/" + urlList.size());
            // typeList may be shorter than urlList or hold empty entries, and in those cases the
            // plain count stays. Otherwise type "A" at index 0 of 5 gives "1/5 A".
            if (typeList != null && !typeList.isEmpty()) {
                if (typeList.size() > currentPosition) {
                    String type = typeList.get(currentPosition);
                    if (!TextUtils.isEmpty(type)) {
                        binding.tvCount.setText(
                                String.format("%d/%d %s",
                                        currentPosition + 1,
                                        urlList.size(),
                                        type));
                    }
                }
            }

            binding.photoViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    currentPosition = position;
                    binding.tvCount.setText(currentPosition + 1 + "/" + urlList.size());
                    if (typeList != null && !typeList.isEmpty()) {
                        if (typeList.size() > currentPosition) {
                            String type = typeList.get(currentPosition);
                            if (!TextUtils.isEmpty(type)) {
                                binding.tvCount.setText(
                                        String.format("%d/%d %s",
                                                currentPosition + 1,
                                                urlList.size(),
                                                type));
                            }
                        }
                    }

                }
            });
        }

    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    /**
     * The file name is SDCARD_HIDE_PATH, then the MD5 of the text before the last dot of the final
     * path segment, then the text after it with no dot between. For "a.jpg" that is MD5("a")
     * followed by "jpg". Without such a dot the whole url is hashed. A null or empty url does nothing.
     */
    final void imageDownload(String url) {
        if (TextUtils.isEmpty(url)) return;
        int dot = url.lastIndexOf('.');
        boolean hasExt = dot > url.lastIndexOf('/');
        String path = Constants.SDCARD_HIDE_PATH + MD5Util.string2MD5(hasExt ? url.substring(0, dot) : url)
                + (hasExt ? url.substring(dot + 1) : "");

        // The button stays disabled until the result consumer re-enables it, so further taps are
        // ignored while a download is running.
        binding.ivDownload.setEnabled(false);

        //在io线程下载，主线程处理结果
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // downFile blocks, so subscribeOn(Schedulers.io()) keeps it off the main thread,
                // and observeOn brings the flag back there for the view and toast updates.
                emitter.onNext(HttpDownloader.downFile(url, path));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer flag) throws Exception {
                binding.ivDownload.setEnabled(true);
                // downFile gives -1 on failure; 0 (downloaded) and 1 (already saved) are saved.
                if (flag >= 0) {
                    ToastUtil.showToast("图片已保存");
                    //发广播更新
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                } else {
                    ToastUtil.showToast("图片保存失败");
                }
            }
        });


    }
}
