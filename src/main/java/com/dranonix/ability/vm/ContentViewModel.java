/*
 * Fetches content-centre data through ApiService and pushes each result into a public
 * MutableLiveData that screens observe, while file transfers bypass ApiService and use a private
 * OkHttpClient. The request methods all go through RequestModel.request with mView as host, and
 * their callbacks set the LiveData; shareContent, sendContentEmail and the toast helper cast mView
 * to Activity. getDownloadFileSize and downloadFile run asynchronously and report through
 * IDownLoadListener. downloadFile keeps its Call in downCall so cancelDown can stop it, and a
 * finished save sets isDown and apkFile, which isDown() and getApkFile() later read.
 */
package com.dranonix.ability.vm;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.ability.widget.ShareContentPop;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.entity.ContentListBean;
import com.dranonix.common.entity.ContentTypeBean;
import com.dranonix.common.entity.ContentTypeListTreeBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Content centre: catalogue types, content lists and details, sharing, and saving a content's
 * video or resource package. Each request publishes its result into its own LiveData field, on the
 * main thread. The download callbacks of IDownLoadListener come from a background thread.
 */
public class ContentViewModel extends BaseViewModel {
    /**
     * Holds the most recent getTypeList answer; each later call replaces it.
     */
    public MutableLiveData<List<ContentTypeBean>> contentTypeList = new MutableLiveData<>();
    public MutableLiveData<List<ContentTypeListTreeBean>> contentTypeListTree = new MutableLiveData<>();
    /**
     * Filled only by getHRvDataList, locally, with no request.
     */
    public MutableLiveData<List<HRvBean>> hRvDataList = new MutableLiveData<>();
    /**
     * Holds one page at a time, because each getContentList answer replaces the value; any joining
     * of pages has to happen in the observer.
     */
    public MutableLiveData<List<ContentListBean>> contentList = new MutableLiveData<>();
    public MutableLiveData<ContentInfoBean> contentInfoBean = new MutableLiveData<>();

    private ApiService apiService;
    /**
     * One client per ViewModel serves both the HEAD size query and the file downloads.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Handed to every share popup, so its save button can run the screen's own save.
     */
    private ShareContentPop.ISaveImageVideoLister iSaveImageVideoLister;
    /**
     * Only the latest download's Call is kept; starting a second download overwrites it, so
     * cancelDown then stops only the newer one.
     */
    private Call downCall;
    /**
     * True once a download of this screen has been saved completely; apkFile is then that file.
     */
    private boolean isDown = false;
    private File apkFile;

    /**
     * Only apiService is taken here; the client and the LiveData fields are created with the
     * instance.
     */
    public ContentViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取内容分类
     */
    public void getTypeList(String pid, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("keyword", keyword);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getContentTypeList(body), mView, new DialogCallback<ListBean<ContentTypeBean>>(mView) {
            @Override
            public void onResult(ListBean<ContentTypeBean> data) {
                // The whole list from data.getList() replaces the earlier value.
                contentTypeList.setValue(data.getList());
            }
        });
    }

    /**
     * 获取内容分类树
     * The endpoint takes no parameters, so the whole tree comes back whatever pid is.
     */
    public void getTypeListTree(String pid) {
        RequestModel.request(apiService.getTypeListTree(), mView, new DialogCallback2<ListBean<ContentTypeListTreeBean>>(mView) {
            @Override
            public void onResult(ListBean<ContentTypeListTreeBean> data) {
                // The tree list replaces the previous one on each call.
                contentTypeListTree.setValue(data.getList());
            }
        });
    }

    /**
     * 内容形式标签
     * The tabs of the content list; type is the content type code sent with getContentList, and
     * "" means every type.
     */
    public void getHRvDataList() {
        // Built on every call, so observers get a new list object each time even though the
        // entries never change.
        List<HRvBean> list = new ArrayList<>();
        list.add(new HRvBean("全部", ""));
        list.add(new HRvBean("图片", "1"));
        list.add(new HRvBean("视频", "2"));
        list.add(new HRvBean("图文", "3"));
        list.add(new HRvBean("链接", "4"));
        list.add(new HRvBean("资源包", "5"));
        // MutableLiveData.setValue must run on the main thread, so this method must be called from
        // it.
        hRvDataList.setValue(list);
    }

    /**
     * 获取内容列表
     * Pages hold 20 items, the page size the screens count on to end paging.
     */
    public void getContentList(String type_id, String type, String rank_type, String keyword, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", type_id);
        params.put("type", type);
        params.put("rank_type", rank_type);
        params.put("keyword", keyword);
        // page is sent unchanged, so the caller owns the page counter and its starting value.
        params.put("page", page);
        params.put("limit", 20);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getContentList(body), mView, new DialogCallback<ListBean<ContentListBean>>(mView) {
            @Override
            public void onResult(ListBean<ContentListBean> data) {
                // Each answer replaces contentList, so page 2 arriving overwrites page 1 in the
                // LiveData.
                contentList.setValue(data.getList());
            }
        });
    }

    /**
     * 获取内容详情
     */
    public void getContentInfo(String content_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", content_id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getContentInfo(body), mView, new DialogCallback<ContentInfoBean>(mView) {
            @Override
            public void onResult(ContentInfoBean data) {
                // The detail replaces any earlier one, whichever content_id it came from.
                contentInfoBean.setValue(data);
            }
        });
    }

    /**
     * Must be set before a shareContent answer arrives, because each popup takes the listener when
     * it is built; a later set does not reach a popup already open.
     */
    public void setISaveImageVideoLister(ShareContentPop.ISaveImageVideoLister iSaveImageVideoLister) {
        this.iSaveImageVideoLister = iSaveImageVideoLister;
    }

    /**
     * 分享内容
     * The share popup opens once the server has returned the mini-program path. mView must be an
     * Activity.
     */
    public void shareContent(String content_id, String type, String title, String realImage) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", content_id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.shareContent(body), mView, new DialogCallback<ShareTemplateBean>(mView) {
            @Override
            public void onResult(ShareTemplateBean data) {
                // A new popup is built for every answer handled by onResult, using mView as its
                // Activity.
                ShareContentPop sharePop = new ShareContentPop((Activity) mView);
                sharePop.setISaveImageVideoLister(iSaveImageVideoLister);
                // title, type and realImage are the shareContent arguments captured by this
                // callback, not values from the server answer.
                sharePop.setData(data, title, type, realImage);
                // The window's decor view is the anchor the popup is shown against.
                sharePop.showBottomCenter(((Activity) mView).getWindow().getDecorView());
            }
        });
    }

    /**
     * 下载内容
     * Records a download (and the address, when the package is mailed). The result is not shown.
     */
    public void downloadContent(String content_id, String email) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", content_id);
        params.put("email", email);
        RequestBody body = RequestModel.jsonBody(params);
        // onResult is empty, so nothing in this ViewModel changes after the call.
        RequestModel.request(apiService.downloadContent(body), mView, new DialogCallback2<Object>(mView) {
            @Override
            public void onResult(Object data) {
            }
        });
    }

    /**
     * 发送邮件
     * Opens the user's mail app with the addresses, subject and the link of the file filled in.
     */
    public void sendContentEmail(String title, String[] emails, String path, String shareTip) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle mail messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The body is the share tip, a newline, then the path; a null shareTip would appear as the
        // text "null".
        intent.putExtra(Intent.EXTRA_TEXT, shareTip + "\n" + path);
        ((Activity) mView).startActivity(Intent.createChooser(intent, "发送邮件"));
    }

    /**
     * Once one download has finished this stays true for the life of the ViewModel; a later
     * failure does not reset it.
     */
    public boolean isDown() {
        return isDown;
    }

    public File getApkFile() {
        return apkFile;
    }

    /**
     * 获取文件大小
     * Asks the server for the size only (HEAD); the listener gets it formatted and in bytes.
     */
    public void getDownloadFileSize(String url, IDownLoadListener listener) {
        // head() asks for headers only, so nothing of the file itself is transferred.
        Request request = new Request.Builder().url(url).head().build();
        client.newCall(request).enqueue(new Callback() {
            // On failure the listener is never called, so a screen waiting for the size gets
            // nothing.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A HEAD answer has no body, so the size is read from its header.
                String length = response.header("Content-Length");
                // A missing header gives 0; for example a Content-Length of 1048576 reaches the
                // listener as that long plus the byte2FitMemorySize text for it.
                long contentLength = length == null ? 0 : Long.parseLong(length);
                // The response is closed before the listener runs, so the connection is released
                // whatever the listener does.
                response.close();
                listener.getFileSize(FileUtils.byte2FitMemorySize(contentLength), contentLength);
            }
        });
    }

    /**
     * 下载文件
     * Saves url under the name of fileName in the app's folder. Progress goes out as a percent and
     * the size in MB; finishDownload always ends a download, whether it was saved, failed or
     * cancelled.
     */
    public void downloadFile(String fileName, String url, IDownLoadListener listener) {
        // Only the last path segment of fileName is kept, so "a/b/video.mp4" is saved as video.mp4
        // directly under Constants.SDCARD_ROOT_PATH.
        File file = new File(Constants.SDCARD_ROOT_PATH, new File(fileName).getName());
        // startDownload runs on the calling thread before the request is queued, unlike the other
        // listener callbacks.
        listener.startDownload();
        Request request = new Request.Builder().url(url).build();
        // Stored so cancelDown can reach it; cancelling makes OkHttp fail the call, which lands in
        // onFailure or in the catch of onResponse.
        downCall = client.newCall(request);
        downCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // isCanceled tells a user cancel apart from a network error, so only a real
                // failure shows a toast.
                if (!call.isCanceled()) {
                    showToastOnUi("下载失败");
                }
                listener.finishDownload();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A 404 or 500 answer becomes an IOException, so it takes the same
                    // delete-and-toast path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The mkdirs result is not checked; if the folder cannot be made, the
                    // FileOutputStream below throws and the catch handles it.
                    File dir = file.getParentFile();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length; the percent then stays
                    // 0 and the MB count passed out is -1 / 1048576, which is 0.
                    long total = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long read = 0;
                    // Starting at -1 makes the first chunk report even when its percent is 0.
                    int lastPercent = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        // Example: 3145728 bytes read of 12582912 gives 3145728 * 100 / 12582912 =
                        // 25; multiplying before dividing keeps the whole percent, and the long
                        // product does not overflow.
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        // Only a changed percent is reported, so the popup is not flooded.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            // count is the total in whole MB rounded down, so a 1.5 MB file
                            // reports 1 and anything under 1 MB reports 0.
                            listener.setProgressText(percent, (int) (total / (1024 * 1024)));
                        }
                    }
                    out.close();
                    in.close();
                    // Set only after both streams close without error, so a failed or cancelled
                    // download never marks a file as ready.
                    isDown = true;
                    apkFile = file;
                    // downComplete is always passed true here and is not called on any failure
                    // path.
                    listener.downComplete(file, true);
                } catch (IOException e) {
                    // A cancelled or broken download leaves no partial file behind.
                    file.delete();
                    if (!call.isCanceled()) {
                        showToastOnUi("下载失败");
                    }
                } finally {
                    // Closing in finally releases the connection even after an exception, and
                    // finishDownload comes after it so the listener's end step runs last in every
                    // case.
                    response.close();
                    listener.finishDownload();
                }
            }
        });
    }

    /**
     * 取消下载
     */
    public void cancelDown() {
        // Before any download has started, downCall is null and this does nothing.
        if (downCall != null) {
            downCall.cancel();
        }
    }

    /**
     * Download callbacks run on an OkHttp thread, while a toast has to be shown from the main
     * thread, hence runOnUiThread.
     */
    private void showToastOnUi(String msg) {
        ((Activity) mView).runOnUiThread(() -> ToastUtil.showToast(msg));
    }

    /**
     * One tab of the content list: the label shown and the type code it filters by.
     */
    public static class HRvBean {
        public String name;
        public String type;

        public HRvBean(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }

    /**
     * Download callbacks, called from a background thread. Screens that show no file size need
     * not implement getFileSize.
     */
    public interface IDownLoadListener {
        /**
         * progress is 0 to 100 and count is the total in whole MB, both as computed in
         * downloadFile.
         */
        void setProgressText(int progress, int count);

        /**
         * isComplete is true on every call this class makes.
         */
        void downComplete(File file, boolean isComplete);

        default void getFileSize(String fileSize, long contentLength) {
        }

        void startDownload();

        void finishDownload();
    }
}
