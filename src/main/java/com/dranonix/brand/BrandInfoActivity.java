/*
 * Shows one brand content item and picks the display by its cms_type: a web page, a PDF, a video,
 * a downloaded picture, rich text or a picture list. The item arrives either whole, as the "info"
 * extra, or as a brand_id that BrandViewModel resolves and posts through brandInfo. Both paths end
 * in setList. setList uses setOtherViewVisibility to leave exactly one content view visible. The
 * lifecycle overrides pause, resume and release the WebView and video player along with the
 * screen.
 */
package com.dranonix.brand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.brand.adapter.BrandImgAdapter;
import com.dranonix.brand.vm.BrandViewModel;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.BrandInfo;
import com.dranonix.common.entity.ImgPath;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.BASE64Encoder;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ProxyCacheUtil;
import com.dranonix.common.utils.texthtml.LinkMovementMethodOverride;
import com.dranonix.common.utils.texthtml.URLTagHandler;
import com.dranonix.common.utils.texthtml.UrlImageGetter;
import com.dranonix.common.widget.ProgressWebView;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/brand/BrandInfoActivity")
@AndroidEntryPoint
public class BrandInfoActivity extends Hilt_BrandInfoActivity {

    /**
     * Filled from the "brand_id" extra by the ARouter injector. It is read only when no "info"
     * extra was supplied.
     */
    @Autowired
    String brand_id;

    /**
     * Opens the screen by id only, so initLiveData has to fetch the item through the view model.
     */
    public static void newInstance(Context context, String brand_id){
        ARouter.getInstance().build("/brand/BrandInfoActivity")
                .withString("brand_id",brand_id)
                .navigation(context,new LoginNavigationCallback());
    }

    /**
     * Passes the whole item as the Serializable "info" extra, so initLiveData renders it without a
     * fetch.
     */
    public static void newInstance(Context context, BrandInfo brandInfo){
        ARouter.getInstance().build("/brand/BrandInfoActivity")
                .withSerializable("info",brandInfo)
                .navigation(context,new LoginNavigationCallback());
    }

    /**
     * Both injected fields are package-private so BrandInfoActivity_MembersInjector, in the same
     * package, can assign them.
     */
    @Inject
    BrandViewModel model;

    @Inject
    BrandImgAdapter imgAdapter;

    /**
     * Null until it is read from the intent or delivered by model.brandInfo. setList must run only
     * once it is non-null.
     */
    private BrandInfo info;

    @Override
    protected void initViews() {
        super.initViews();
        // Read here so initLiveData can decide whether a fetch is needed. It is null when the
        // screen was opened by id.
        info = (BrandInfo) getIntent().getSerializableExtra("info");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(10)));
        binding.recyclerView.setAdapter(imgAdapter);
        initWebView();
        binding.btnBack.setOnClickListener(v->onBackPressed());
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShowImageActivity.newIntent((ArrayList) imgAdapter.getData(),position,true);
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // There is no whole item in the intent, so it is requested by brand_id and rendered when
        // the LiveData emits. Null emissions are ignored, and then only the title bar layout
        // shows.
        if (info == null){
            model.getCmsInfo(brand_id);
            model.brandInfo.observe(this, new Observer<BrandInfo>() {
                @Override
                public void onChanged(BrandInfo brandInfo) {
                    info = brandInfo;
                    if (info == null){
                        return;
                    }
                    setList();
                }
            });
        }else {
            setList();
        }
    }

    private void setList(){
        // cms_type must be non-null, because a switch on a null String throws
        // NullPointerException. Any value other than 1 to 7 sets the title and changes no view.
        binding.tvBarTitle.setText(info.getTitle());
        switch (info.getCms_type()){
            // Types 6, 4 and 5 all load a URL in the WebView inside flWeb. Only type 5 gets the
            // PDF handling.
            case "6":
            case "4":
            case "5":
                showToast("内容加载中，请稍后");
                setOtherViewVisibility(binding.flWeb);
                if (info.getCms_type().equals("5")){
                    //原文件，PDF 交给本地 pdf.js 查看器
                    String url = ImgURLUtil.createImgURL(info.getOut_url());
                    // A PDF URL is encoded as UTF-8, then as Base64, and passed as the file
                    // parameter of the bundled viewer page. If the byte conversion fails, data
                    // stays null and the raw URL is appended instead.
                    if (url.endsWith(".pdf")){
                        byte[] data = null;
                        try {
                            data = url.getBytes("UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (data != null){
                            url = new BASE64Encoder().encode(data);
                        }
                        // Only this asset page gets file-URL access switched on; initWebView
                        // starts with it off.
                        url = "file:///android_asset/pdf_js/web/viewer.html?file="+url;
                        //仅内置的 pdf.js 查看器需要从 file 页面访问其他资源
                        setFileUrlAccess(true);
                    }
                    binding.webView.loadUrl(url);
                }else {
                    String outUrl = ImgURLUtil.createImgURL(info.getOut_url());
                    binding.webView.loadUrl(outUrl);
                }
                break;
            case "3":
                setOtherViewVisibility(binding.jzVideo);
                // The player receives the local proxy address for the remote video, not the remote
                // URL, and starts at once.
                String proxyUrl = ProxyCacheUtil.get().getProxy()
                        .getProxyUrl(ImgURLUtil.createImgURL(info.getVideo_path()));
                binding.jzVideo.setUp(proxyUrl,info.getTitle());
                binding.jzVideo.startVideo();
                break;
            case "2": {
                // ivPlace stays visible as a placeholder until the scaled bytes arrive. If
                // downloading or decoding throws, the exception is only printed, nothing is
                // emitted, and the placeholder remains.
                setOtherViewVisibility(binding.ivPlace);
                // 在后台下载图片并按屏幕宽度等比缩放
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                        try {
                            URL fileUrl = new URL(ImgURLUtil.createImgURL(info.getImg_path(),ImgURLUtil.IMG_F));
                            Bitmap bitmap = BitmapFactory.decodeStream(fileUrl.openStream());
                            int size = bitmap.getWidth();
                            int size2 = bitmap.getHeight();
                            // Scales to the screen width and keeps the aspect ratio. For example,
                            // a 2160x1000 bitmap on a 1080-pixel screen gives sb = 2.0 and
                            // heightImg = 500.
                            widthImg = DisplayUtil.getScreenWidth();
                            float sb = size * 1.0f / widthImg;
                            heightImg = (int) (size2 / sb);
                            Bitmap changedBitmap = Bitmap.createScaledBitmap(bitmap,widthImg,heightImg,true);
                            ByteArrayOutputStream bytes =  new ByteArrayOutputStream();
                            changedBitmap.compress(Bitmap.CompressFormat.JPEG, 100 , bytes);
                            byte[] byteArray = bytes.toByteArray();
                            e.onNext(byteArray);
                            e.onComplete();
                        } catch (Exception imageException) {
                            imageException.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<byte[]>() {
                            @Override
                            public void accept(byte[] bytes) throws Exception {
                                // Drops the result if the screen is closing, and ignores a null,
                                // empty or one-byte array.
                                if(mContext.isFinishing())return;
                                if(bytes==null||bytes.length<2)return;
                                setOtherViewVisibility(binding.ivBig);
                                binding.ivBig.setImage(bytes,widthImg,heightImg);
                            }
                        });
            }
                break;
            case "1":
                // The content is wrapped in a zero-margin body. UrlImageGetter loads its images
                // and URLTagHandler handles its custom tags.
                setOtherViewVisibility(binding.svHtml);
                //富文本
                String html = String.format("<body style=\"margin: 0;\"> %s </body>", info.getContent());
                binding.tvHtml.setText(Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY,
                        new UrlImageGetter(mContext,binding.tvHtml),new URLTagHandler(mContext)));
                binding.tvHtml.setOnTouchListener(new LinkMovementMethodOverride());
                break;
            case "7":
                setOtherViewVisibility(binding.recyclerView);
                // Collects each ImgPath's path in order. A null or empty img_arr yields an empty
                // list, which still replaces the adapter's data.
                List<String> imgs = new ArrayList<>();
                if(info.getImg_arr()!=null&&!info.getImg_arr().isEmpty()){
                    for (ImgPath imgPath:info.getImg_arr()){
                        imgs.add(imgPath.getImg_path());
                    }
                }
                imgAdapter.setNewData(imgs);
                break;
        }
    }
    /**
     * Target size of the type-2 picture. It is written on the io thread before the bytes are
     * emitted and read by the main-thread consumer afterwards, and stays 0 until then.
     */
    private int widthImg = 0;
    private int heightImg = 0;
    /**
     * Shows selectView and hides the other five content views; a view outside these six hides all
     * of them.
     */
    private void setOtherViewVisibility(View selectView){
        binding.jzVideo.setVisibility(binding.jzVideo == selectView?View.VISIBLE:View.GONE);
        binding.flWeb.setVisibility(binding.flWeb == selectView?View.VISIBLE:View.GONE);
        binding.recyclerView.setVisibility(binding.recyclerView == selectView?View.VISIBLE:View.GONE);
        binding.svHtml.setVisibility(binding.svHtml == selectView?View.VISIBLE:View.GONE);
        binding.ivPlace.setVisibility(binding.ivPlace == selectView?View.VISIBLE:View.GONE);
        binding.ivBig.setVisibility(binding.ivBig == selectView?View.VISIBLE:View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){
        WebSettings webSettings = binding.webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);//支持 viewport 元标签
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        setFileUrlAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //启用内置缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mMyWebChromeClient = new MyWebChromeClient();
        binding.webView.setWebChromeClient(mMyWebChromeClient);
    }

    private void setFileUrlAccess(boolean allowed){
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(allowed);
        webSettings.setAllowUniversalAccessFromFileURLs(allowed);
    }

    private MyWebChromeClient mMyWebChromeClient;
    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        Jzvd.releaseAllVideos();
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, and then the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Hosts full-screen video from the web page inside flWeb, one custom view at a time. While it
     * shows, the WebView and title bar are hidden and the screen is held in landscape.
     */
    private class MyWebChromeClient extends ProgressWebView.WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second full-screen request arriving while one is showing is refused at once
            // through its own callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            binding.flWeb.addView(mCustomView);
            mCustomViewCallback = callback;
            binding.webView.setVisibility(View.GONE);
            binding.rlTitle.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // Restores the web layout before the null check, so this runs even when no custom view
            // was shown. Only a real custom view is removed, has its callback told, and brings
            // back portrait orientation.
            setOtherViewVisibility(binding.flWeb);
            binding.webView.setVisibility(View.VISIBLE);
            binding.rlTitle.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            binding.flWeb.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }

}
