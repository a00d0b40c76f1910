/*
 * Full-screen pager that shows a list of image urls, starting at a given position, with a page
 * counter, a close button and a download button. The route extras fill urlList, currentPosition
 * and isDown. initLiveData builds the pager from the list and keeps currentPosition in step with
 * the selected page. Download asks for storage permission through RxPermissions; imageDownload
 * then saves the current url's image to a file named from a hash, on an io thread, and reports the
 * outcome on the main thread.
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
import com.dranonix.common.databinding.ActivityShowImageBinding;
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

@Route(path = "/common/ShowImageActivity")
@AndroidEntryPoint
public class ShowImageActivity extends Hilt_ShowImageActivity {


    @Inject
    RxPermissions mRxPermissions;

    @Autowired(name = "urlList")
    ArrayList<String> urlList;

    @Autowired(name = "currentPosition")
    int currentPosition;

    @Autowired(name = "isDown")
    boolean isDown;


    public static void newIntent(ArrayList<String> urlList, int currentPosition, boolean isDown) {
        ARouter.getInstance().build("/common/ShowImageActivity")
                .withStringArrayList("urlList", urlList)
                .withInt("currentPosition", currentPosition)
                .withBoolean("isDown",isDown)
                .navigation();
    }

    /**
     * Created in initLiveData only when urlList has items, and stays null otherwise.
     */
    private ShowImageAdapter mAdapter;


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();


        binding.ivDownload.setOnClickListener(view ->{

            // Each tap subscribes a new request, and ShowImageActivity$1 receives the granted
            // flag.
            mRxPermissions.request(Constants.readPermissions)
                    .subscribe(new ShowImageActivity$1(this));

        });

        binding.ivClose.setOnClickListener(view ->{
            finish();
        });

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // With no urls, the pager gets no adapter, no page listener is added, and the counter text
        // is not set.
        if (urlList==null||urlList.isEmpty()){
            return;
        }


        mAdapter = new ShowImageAdapter(urlList,this);
        binding.photoViewPager.setAdapter(mAdapter);
        // Passing false jumps straight to the page without a scroll animation.
        binding.photoViewPager.setCurrentItem(currentPosition, false);
        // The ints are added before the string is joined, because evaluation runs left to right,
        // so the counter is 1-based: position 2 of 5 urls shows "3/5".
        binding.tvCount.setText(currentPosition+1+"/"+urlList.size());


        binding.photoViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentPosition on the visible page, so that a download saves the image
                // the user is looking at.
                currentPosition = position;
                binding.tvCount.setText(currentPosition+1+"/"+urlList.size());
            }
        });

    }


    final void imageDownload(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Splits at the last dot of the final path segment: the part before it is hashed into the
        // file name and the part after it is appended right after it, e.g. "a/b.jpg" gives
        // hash("a/b") + "jpg". Without such a dot the whole url is hashed.
        int dot = url.lastIndexOf('.');
        // A dot at or before the last slash belongs to a directory, as in "a.b/c", so it is not
        // treated as an extension. With no dot and no slash, -1 <= -1 also lands here.
        if (dot <= url.lastIndexOf('/')) {
            dot = url.length();
        }
        // Math.min keeps the substring start inside the string when dot equals the length. For
        // example, "a/b" gives dot 3, start min(4,3) = 3 and an empty suffix.
        final String path = Constants.SDCARD_HIDE_PATH + MD5Util.string2MD5(url.substring(0, dot))
                + url.substring(Math.min(dot + 1, url.length()));
        // Stays disabled until the result arrives, so a second tap cannot start another download
        // of the same file.
        binding.ivDownload.setEnabled(false);

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // downFile runs on the io scheduler, and its int result is passed downstream,
                // where a negative value counts as failure.
                emitter.onNext(HttpDownloader.downFile(url, path));
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Re-enabled before the result is checked, so both success and failure allow
                // another try.
                binding.ivDownload.setEnabled(true);
                if (integer >= 0) {
                    ToastUtil.showToast("图片已保存");
                    //通知刷新相册
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                } else {
                    ToastUtil.showToast("图片保存失败");
                }
            }
        });

    }
}
