/*
 * Uploads local files or in-memory byte arrays to an Alibaba Cloud OSS bucket and deletes objects
 * from it, in both blocking and callback-driven forms. Every public method first calls getOSs to
 * build a fresh OSS client from the configured endpoint and credentials, then builds a request
 * whose object key is the type folder, a slash and the file name. Synchronous uploads return that
 * key, or an empty string on any client or service error. Asynchronous uploads and deletes report
 * through an OssUpCallback, whose onSuccess receives the object key. Callers choose the folder
 * from the TYPE_ constants.
 */
package com.dranonix.common.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dranonix.libbase.utils.Logger;
import com.dranonix.libbase.utils.PropertiesUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 阿里云对象存储器
 */
public class OOSManager {
    /**
     * 案例
     */
    public static final String TYPE_CASE = "case";
    /**
     * 类型	说明
     *
     * video	验货视频
     * headimg	用户头像
     * feedback	反馈
     * cad	cad文件
     * quotation_drawimgs   报价图像
     * score  评分
     * collocation      搭配比例
     * witness      见证图库
     * order      订单合同
     * collocate      搭配图库
     */
    public static final String TYPE_VIDEO = "video";
    /**
     * Each TYPE_ value becomes the first segment of the object key, so TYPE_HEADIMG with file name
     * a.jpg gives the key headimg/a.jpg; TYPE_RECORD_BGM is usable the same way although the table
     * above does not list it.
     */
    public static final String TYPE_SCORE = "score";
    public static final String TYPE_HEADIMG = "headimg";
    public static final String TYPE_FEEDBACK = "feedback";
    public static final String TYPE_CAD = "cad";
    public static final String TYPE_QUOTAION = "quotation_drawimgs";
    public static final String TYPE_RECORD_BGM = "record_bgm";
    public static final String TYPE_RECORD_COLLOCATION = "collocation";
    public static final String TYPE_WITNESS = "witness";
    public static final String TYPE_ORDER = "order";
    public static final String TYPE_COLLOCATE= "collocate";
    /**
     * Reassigned by getOSs at the start of every public method, so it always holds the client
     * built for the current call and is null until the first call.
     */
    private OSS oss;
    private static OOSManager instance;
    private final String TAG = "OOSManager";

    private final String OSS_ACCESS_ID = "YOUR_OSS_ACCESS_ID";
    private final String OSS_ACCESS_KEY = "YOUR_OSS_ACCESS_KEY";
    /**
     * Read from the properties key ossUrl when the manager is constructed, so a later change to
     * that property only affects managers created afterwards.
     */
    private final String P_ENDPOINT = PropertiesUtil.getProperty("ossUrl");     //用于提供上传的外网域名 (setting ossUrl)
    /**
     * Every upload and delete request targets this bucket; only the object key varies between
     * calls.
     */
    private final String P_BUCKETNAME = "nvc-smi";      //需要支持上传的bucket name
    private SimpleDateFormat simpleDateFormat;

    /**
     * Returns the stored instance when it is set, otherwise constructs a new OOSManager; since
     * each call rebuilds its client, managers share no upload state.
     */
    public static OOSManager getInstance() {
        if (instance == null) {
            return new OOSManager();
        }
        return instance;
    }

    /**
     * Must run before oss is used: it builds a plain-text access-key credential provider and
     * creates a new OSSClient from the context, the endpoint and that provider, replacing any
     * earlier client. The date format is created only the first time.
     */
    private void getOSs(Context context) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OSS_ACCESS_ID, OSS_ACCESS_KEY);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, P_ENDPOINT, credentialProvider);

        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        }
    }


    /**
     * 同步上传文件
     *
     * @param context
     * @param fileName  文件名称
     * @param locaPath  文件存储的本地路径
     * @param type      类型
     * @return 返回服务器上的路径
     */
    public String upFileOfPath(Context context, String fileName, String locaPath, String type) {
        // Rebuilds the client because the putObject call below reads oss straight after this
        // assignment.
        getOSs(context);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(P_BUCKETNAME, type + "/" + fileName, locaPath);

        // putObject blocks the calling thread until the upload finishes or throws.
        try {
            PutObjectResult putResult = oss.putObject(put);
            Logger.d(TAG, "PutObject" + "==UploadSuccess");

            Logger.d(TAG, "ETag==" + putResult.getETag());
            Logger.d(TAG, "RequestId==" + putResult.getRequestId());
            Logger.d(TAG, "getObjectKey==" + put.getObjectKey());
            // Returns the bucket-relative key, not a full URL; for example type video and file
            // name v1.mp4 give video/v1.mp4.
            return put.getObjectKey();
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Logger.e(TAG, "RequestId==" + e.getRequestId());
            Logger.e(TAG, "ErrorCode==" + e.getErrorCode());
            Logger.e(TAG, "HostId==" + e.getHostId());
            Logger.e(TAG, "RawMessage==" + e.getRawMessage());
        }
        // Reached only after a ClientException or ServiceException, so an empty string is how
        // callers tell a failed upload from a successful one.
        return "";
    }

    /**
     * 异步上传文件
     *
     * @param context
     * @param fileName       文件名
     * @param locaPath       文件路径
     * @param type           类型
     * @param ossUpCallback
     */
    public void upAsyncFileOfPath(Context context, String fileName, String locaPath, String type, OssUpCallback ossUpCallback) {
        // Same request shape as upFileOfPath, but the upload runs through the SDK's asynchronous
        // call and this method returns at once.
        getOSs(context);
        Date today = new Date();
        today.setTime(System.currentTimeMillis());
        // 构造上传请求

        PutObjectRequest put = new PutObjectRequest(P_BUCKETNAME, type + "/" + fileName, locaPath);
        // Forwards the byte counts reported by the SDK, currentSize of totalSize; with a null
        // callback the progress is simply dropped.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (ossUpCallback != null) {
                    ossUpCallback.onProgress(currentSize, totalSize);
                }
            }
        });
        // 异步上传时可以设置回调
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                // Passes the same type/fileName key that the synchronous upload returns.
                if (ossUpCallback != null) {
                    ossUpCallback.onSuccess(request.getObjectKey());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientError, ServiceException serviceError) {
                // The callback is told of the failure first but receives no error detail; either
                // error argument may be null, which is why each is checked before logging.
                if (ossUpCallback != null) {
                    ossUpCallback.onFailure();
                }
                Log.e(TAG, "文件上传失败：" + request.getObjectKey());
                if (clientError != null) {
                    clientError.printStackTrace();
                    Log.e(TAG, clientError.getMessage());
                }
                if (serviceError != null) {
                    Log.e(TAG, "ErrorCode:" + serviceError.getErrorCode());
                    Log.e(TAG, "RequestId:" + serviceError.getRequestId());
                    Log.e(TAG, "HostId:" + serviceError.getHostId());
                    Log.e(TAG, "RawMessage:" + serviceError.getRawMessage());
                }
            }
        });
    }

    /**
     * Only onSuccess must be implemented; onFailure and onProgress are empty by default, so
     * subclasses override just the events they need. deleteFile reuses this type and calls only
     * onSuccess.
     */
    public abstract static class OssUpCallback {
        public abstract void onSuccess(String path);

        protected void onFailure() {
        }

        protected void onProgress(long currentSize, long totalSize) {
        }
    }


    /**
     * 同步上传文件
     *
     * @param context
     * @param fileName 文件名称
     * @param locaPath 文件内容
     * @param type     类型
     * @return 返回服务器上的路径
     */
    public String upFileOfByte(Context context, String fileName, byte[] locaPath, String type) {
        // Same flow as upFileOfPath, except the request carries the given byte array as the object
        // content instead of reading a file path.
        getOSs(context);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(P_BUCKETNAME, type + "/" + fileName, locaPath);

        try {
            PutObjectResult putResult = oss.putObject(put);
            Logger.d(TAG, "PutObject" + "==UploadSuccess");

            Logger.d(TAG, "ETag==" + putResult.getETag());
            Logger.d(TAG, "RequestId==" + putResult.getRequestId());
            Logger.d(TAG, "getObjectKey==" + put.getObjectKey());
            return put.getObjectKey();
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Logger.e(TAG, "RequestId==" + e.getRequestId());
            Logger.e(TAG, "ErrorCode==" + e.getErrorCode());
            Logger.e(TAG, "HostId==" + e.getHostId());
            Logger.e(TAG, "RawMessage==" + e.getRawMessage());
        }
        return "";
    }

    /**
     * 异步上传文件
     *
     * @param context
     * @param fileName       文件名
     * @param locaPath       文件内容
     * @param type           类型
     * @param ossUpCallback
     */
    public void upAsyncFileOfByte(Context context, String fileName, byte[] locaPath, String type, OssUpCallback ossUpCallback) {
        // Byte-array counterpart of upAsyncFileOfPath, with the same progress, success and failure
        // handling.
        getOSs(context);
        // 构造上传请求

        PutObjectRequest put = new PutObjectRequest(P_BUCKETNAME, type + "/" + fileName, locaPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (ossUpCallback != null) {
                    ossUpCallback.onProgress(currentSize, totalSize);
                }
            }
        });
        // 异步上传时可以设置回调
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                if (ossUpCallback != null) {
                    ossUpCallback.onSuccess(request.getObjectKey());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientError, ServiceException serviceError) {
                if (ossUpCallback != null) {
                    ossUpCallback.onFailure();
                }
                Log.e(TAG, "文件上传失败：" + request.getObjectKey());
                if (clientError != null) {
                    clientError.printStackTrace();
                    Log.e(TAG, clientError.getMessage());
                }
                if (serviceError != null) {
                    Log.e(TAG, "ErrorCode:" + serviceError.getErrorCode());
                    Log.e(TAG, "RequestId:" + serviceError.getRequestId());
                    Log.e(TAG, "HostId:" + serviceError.getHostId());
                    Log.e(TAG, "RawMessage:" + serviceError.getRawMessage());
                }
            }
        });
    }


    /**
     * 删除阿里云上的文件
     *
     * @param context
     * @param uploadFilePath
     */
    public void deleteFile(Context context, String uploadFilePath, OssUpCallback ossUpCallback) {
        // uploadFilePath is the bucket-relative key as returned by the upload methods, for example
        // video/v1.mp4.
        getOSs(context);
        DeleteObjectRequest delete = new DeleteObjectRequest(P_BUCKETNAME, uploadFilePath);

        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d(TAG, "文件删除成功:" + request.getObjectKey());
                // The deleted key is passed to onSuccess, mirroring what the upload methods
                // report.
                if (ossUpCallback != null) {
                    ossUpCallback.onSuccess(request.getObjectKey());
                }
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Failure is only logged here; ossUpCallback receives no call on this path.
                Log.d(TAG, "文件删除失败:" + request.getObjectKey());
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

}
