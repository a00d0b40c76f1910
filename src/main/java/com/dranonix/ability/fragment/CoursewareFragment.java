/*
 * Shows one course item's material, picking a display path from the file type that
 * FileUtils.getMIMETypeS reports for the item's pdf_path. Images are fetched as bitmaps through
 * Glide and drawn full screen width inside a scroll view. Pdf and ppt files are turned into a URL
 * for the WebView, either the bundled pdf.js viewer page or a remote office viewer page. The
 * computed path field is shared with the ivBig click handler, which opens the same URL full screen
 * in WebView2Activity. initViews must run before setSeriesBean or setPdfPath, because both touch
 * binding views.
 */
package com.dranonix.ability.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.ability.databinding.FragmentCoursewareBinding;
import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.entity.CourseInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.WebView2Activity;
import com.dranonix.common.utils.BASE64Encoder;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.ProgressWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CoursewareFragment extends Hilt_CoursewareFragment {

    /**
     * Created in initWebView and kept so the same client instance stays attached to the WebView.
     */
    private MyWebChromeClient mMyWebChromeClient;
    /**
     * Last URL handed to the WebView; the ivBig click handler reads it, so it always reflects the
     * latest pdf or ppt load.
     */
    private String path;
    /**
     * Stays null until setSeriesBean gets a non-null bean, and until then taps on ivBig do
     * nothing.
     */
    private CourseInfoBean.SeriesListBean seriesListBean;

    public static CoursewareFragment newInstance() {
        return new CoursewareFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The full-screen button reuses the already computed path and the series title instead of
        // rebuilding the URL.
        binding.ivBig.setOnClickListener(view -> {
            if (seriesListBean == null) {
                return;
            }
            WebView2Activity.newInstance(path, seriesListBean.title);
        });
        initWebView();
    }

    /**
     * A null bean is ignored, so the previously shown content and the stored bean stay in place.
     */
    public void setSeriesBean(CourseInfoBean.SeriesListBean seriesListBean) {
        if (seriesListBean == null) {
            return;
        }
        this.seriesListBean = seriesListBean;
        setPdfPath(seriesListBean.pdf_path);
    }

    /**
     * Switches between three layouts: the empty state (scroll view plus flEmpty), the image layout
     * (ivContent in the scroll view), and the web layout (WebView plus ivBig). Every branch sets
     * all the affected views, so calling this again with a new type fully replaces the previous
     * layout.
     */
    public void setPdfPath(String pdf_path) {
        if (TextUtils.isEmpty(pdf_path)) {
            binding.ivBig.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.ivContent.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.flEmpty.setVisibility(View.VISIBLE);
            return;
        }
        showToast("内容加载中，请稍后");
        String mimeTypeS = FileUtils.getMIMETypeS(pdf_path);
        if (TextUtils.equals("image", mimeTypeS)) {
            // The bitmap is loaded first, not straight into the ImageView, so its real size is
            // known before the view is resized.
            GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(pdf_path, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //原图的宽
                    int resourceWidth = resource.getWidth();
                    //原图的高
                    int resourceHeight = resource.getHeight();

                    ViewGroup.LayoutParams layoutParams = binding.ivContent.getLayoutParams();
                    layoutParams.width = DisplayUtil.getScreenWidth();
                    // Height keeps the aspect ratio at full screen width, for example a 600 by 400
                    // image on a 1080 pixel wide screen gives 1080 * 400 / 600 = 720. Multiplying
                    // before dividing avoids losing precision in integer math.
                    layoutParams.height = DisplayUtil.getScreenWidth() * resourceHeight / resourceWidth;
                    binding.ivContent.setLayoutParams(layoutParams);
                    // The decoded bitmap is handed back to Glide so that Glide manages it in the
                    // resized view.
                    GlideApp.with(mContext).load(resource).into(binding.ivContent);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            binding.webView.loadUrl(path);
            binding.ivBig.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.ivContent.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.VISIBLE);
            return;
        } else if (TextUtils.equals("pdf", mimeTypeS)) {
            // Only URLs ending in .pdf go through the asset viewer. Any other pdf-typed URL is
            // loaded into the WebView as is.
            path = ImgURLUtil.createImgURL(pdf_path);
            if (path.endsWith(".pdf")) {
                byte[] bytes = null;
                try {
                    // UTF-8 is always supported on Java, so the catch branch does not run in
                    // practice and bytes stays non-null.
                    bytes = path.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (bytes != null) {

                    //对字节数组Base64编码
                    BASE64Encoder encoder = new BASE64Encoder();
                    // The Base64 form lets the whole URL travel as one file query parameter to the
                    // pdf.js viewer without clashing with its own query syntax.
                    path = encoder.encode(bytes);
                }
                path = "file:///android_asset/pdf_js/web/viewer.html?file=" + path;
            }

        } else if (TextUtils.equals("ppt", mimeTypeS)) {
            try {
                // The original pdf_path, not the createImgURL result, is URL-encoded so that it
                // survives as a single book_site query value.
                path = URLEncoder.encode(pdf_path, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            path = "https://courseware.example/smi/nvc/Weboffice/index?book_site=" + path;
        }
        binding.webView.loadUrl(path);
        binding.ivBig.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.VISIBLE);
        binding.ivContent.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
    }

    /**
     * WebView settings used for the courseware pages: JavaScript and DOM storage for the viewers,
     * file and universal file-URL access so the asset viewer page can read the document URL, and
     * pinch zoom without the on-screen zoom buttons.
     */
    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Only the second setCacheMode call stays in effect, leaving LOAD_DEFAULT.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setDomStorageEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources; the call
            // exists only from API 21 on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //加载进度变化监听
        mMyWebChromeClient = new MyWebChromeClient();
        binding.webView.setWebChromeClient(mMyWebChromeClient);
        ViewGroup.LayoutParams layoutParams = binding.webView.getLayoutParams();
        // Fixed height of screen height minus 96dp, for example 2340 px minus 288 px at 3x density
        // gives 2052 px.
        layoutParams.height = DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(96);
        binding.webView.setLayoutParams(layoutParams);
    }

    @Override
    public void onFragmentLoad() {
        // The WebView is resumed and paused along with the fragment's load hooks so it does not
        // keep running while hidden.
        binding.webView.onResume();
    }

    @Override
    public void onFragmentLoadStop() {
        binding.webView.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super.onDestroyView so the binding still holds the WebView being
        // destroyed.
        binding.webView.destroy();
        super.onDestroyView();
    }

    /**
     * Tracks at most one custom (full-screen) view requested by page content.
     */
    private class MyWebChromeClient extends ProgressWebView.WebChromeClient {

        private View mCustomView;

        private WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // When a custom view is already being tracked, the new request is dismissed at once
            // through its callback and the first view is kept.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomViewCallback = callback;
        }

        /**
         * 退出全屏方法
         */
        @Override
        public void onHideCustomView() {
            // Guards against a hide request without a matching show, so the callback is never
            // called on null.
            if (mCustomView == null) {
                return;
            }

            mCustomView.setVisibility(View.GONE);
            mCustomViewCallback.onCustomViewHidden();

            mCustomView = null;

            super.onHideCustomView();
        }
    }
}
