/*
 * Wraps the WeChat Open SDK for this app. A lazily created singleton registers the app id once.
 * Each public method builds one request (authorization, text, web page, image, video, file, mini
 * program card or mini program launch), fills in its message and scene, and hands it to the shared
 * IWXAPI. Most send methods first check that WeChat is installed; if it is not, they show a toast
 * and return. Callers reach the helper through getInstance, which needs ContextUtil to already
 * supply a context, and choose a scene with SHARE_TYPE_SESSION or SHARE_TYPE_TIMELINE.
 */
package com.dranonix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dranonix.common.R;
import com.dranonix.common.manager.LoginManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class WechatHelper {
    private static String TAG = "WechatHelper";
    /**
     * Static because the private constructor creates it and every instance method then uses it; it
     * is non-null only after the first getInstance call.
     */
    private static IWXAPI api;
    private static WechatHelper instance;
    private String appid="YOUR_WECHAT_APP_ID";
    private String programid="YOUR_MINI_PROGRAM_ID";
    private String appSecret="YOUR_WECHAT_APP_SECRET";
    /**
     * Only stored by setWxLogin and returned by isWxLogin; nothing else in this class reads it.
     */
    private boolean wxLogin=false;

    /**
     * Not initialised, so it holds 0; shareWeb, shareImage and shareVideo compare their shareType
     * argument against it and against SHARE_TYPE_TIMELINE (1).
     */
    public static  int SHARE_TYPE_SESSION;//分享到好友
    public static  int SHARE_TYPE_TIMELINE=1;//分享到朋友圈
    /**
     * Creates the API object and registers the app id with the SDK; this constructor runs only
     * through getInstance.
     */
    private WechatHelper() {
        Context context = ContextUtil.getContext();
        api = WXAPIFactory.createWXAPI(context, appid, true);
        api.registerApp(appid);
    }

    /**
     * Double-checked locking: the unsynchronised check skips the lock once the instance exists,
     * and the second check inside the lock stops two racing threads from both constructing it.
     */
    public static WechatHelper getInstance() {
        if (null == instance) {
            synchronized (WechatHelper.class) {
                if (null == instance) {
                    instance = new WechatHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 获取IWXAPI对象
     */
    public IWXAPI getApi() {
        return api;
    }

    /**
     * 获取appid
     */
    public String getAppid() {
        return appid;
    }

    /**
    * 获取appSecret
    * */
    public String getAppSecret(){
        return appSecret;
    }
  /**
   * 获取true/false
   * */
  public boolean isWxLogin() {
    return wxLogin;
  }

  /**
   * 设置true/false
   * */
  public void setWxLogin(boolean wxLogin) {
    this.wxLogin = wxLogin;
  }

  /**
     * 判断微信是否存在
     * @return
     */
    public boolean isWXAppInstalled() {
        return getApi().isWXAppInstalled();
    }

    /**
     * 微信授权
     */
    public void wxAuthorization(){
        // sendReq only starts the authorization with the listed scopes and the fixed state "none";
        // the response comes back through the SDK's response handler, not from this method.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
        req.state = "none";
        getApi().sendReq(req);
    }


    /**
     * 获取文件的FileProvider uri并授权微信读取
     * @param context
     * @param file 文件
     */
    public  String getFileUri(Context context,File file) {
        // Returns null when the file is null or does not exist. Otherwise it returns a content URI
        // string built with the FileProvider authority and grants the WeChat package read access
        // to it, so that package can open a file it cannot reach by path.
        if (file != null && file.exists()) {
            Uri photoUri = FileProvider.getUriForFile(context, "com.dranonix.nvc_smi.fileprovider", file);
            context.grantUriPermission("com.tencent.mm", photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return photoUri.toString();
        }
        return null;
    }
    /**
     *分享文件
     * @param context
     * @param file 文件路径
     * @param title 标题
     */
    public void shareFile(Context context, File file, String title) {
        if (!getApi().isWXAppInstalled()) {
            showToast();
            return;
        }
        // file must not be null, because getAbsolutePath runs before any check. On API levels
        // above Q (30 and up) the plain path is replaced by the granted content URI; if getFileUri
        // returns null there, filePath ends up null.
        String path = file.getAbsolutePath();
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.Q){
            path=getFileUri(context,file);
        }
        WXFileObject fileObject = new WXFileObject();
        fileObject.filePath = path;
        WXMediaMessage mediaMessage = new WXMediaMessage(fileObject);
        mediaMessage.title = title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp makes each file request's transaction distinct, unlike the fixed strings
        // used by the other share methods.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        getApi().sendReq(req);
    }
    /**
     * 将输入流转换为byte[]
     *
     */
    public static byte[] inputStreamToByte(String path) {
        // Reads the file at path one byte at a time into memory and returns its whole contents.
        // Any exception, such as a missing file, is printed and yields null, so callers must check
        // the result for null.
        byte[] bytes = null;
        try {
            FileInputStream fin = new FileInputStream(path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int ch;
            while ((ch = fin.read()) != -1) {
                baos.write(ch);
            }
            bytes = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            bytes = null;
        }
        return bytes;
    }




    /**
     * 分享文字到微信
     * @param text
     */
    public void shareText(String text) {
        if (!getApi().isWXAppInstalled()) {
            showToast();
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObject;
        mediaMessage.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Fixed transaction tag, so every text share sends the same value.
        req.transaction = "text";
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }


    /**
     *
     * 分享网页到微信
     * @param url 网页url
     * @param title 分享标题
     * @param desc 分享描述
     */
    public void shareWeb(String url, String title, String desc,int shareType) {
        if (!getApi().isWXAppInstalled()) {
            showToast();
            return;
        }
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = desc;
        // The thumbnail is always the app's launcher icon, flattened onto white by getBitmapByBg.
        message.setThumbImage(getBitmapByBg(BitmapFactory.decodeResource(ContextUtil.getContext().getResources(), R.mipmap.ic_launcher)));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = message;
        // shareType must be SHARE_TYPE_SESSION (0) or SHARE_TYPE_TIMELINE (1); for any other value
        // this method does not set scene, and the request keeps its default.
        if (shareType==SHARE_TYPE_SESSION)
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else if (shareType==SHARE_TYPE_TIMELINE)
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        getApi().sendReq(req);
    }


    /**
     * 背景颜色添加
     */
    private Bitmap getBitmapByBg(Bitmap bitmap) {
        // Creates a bitmap of the same size, fills it white and draws the source on top at 0,0, so
        // transparent pixels come out white. ARGB_4444 uses 2 bytes per pixel, so a 192x192 icon
        // takes 73,728 bytes.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        return output;

    }


    /**
     *
     * 分享图片
     * @param title 分享标题
     * @param desc 分享描述
     * @param bitmap 分享图片
     */
    public void shareImage(String title, String desc, Bitmap bitmap,int shareType) {
        if (!getApi().isWXAppInstalled()) {
            showToast();
            return;
        }
        // The image is passed through BitmapUtil.imageZoom with 800.0 before it is wrapped, and
        // the result replaces the caller's reference.
        bitmap=BitmapUtil.imageZoom(bitmap,800.0);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        mediaMessage.title = title;
        mediaMessage.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction ="img";
        req.message = mediaMessage;
        // Scene is chosen by the same rule as in shareWeb.
        if (shareType==SHARE_TYPE_SESSION)
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else if (shareType==SHARE_TYPE_TIMELINE)
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        getApi().sendReq(req);
    }

    /**
     *
     * 分享视频
     * @param url 视频地址
     * @param title 分享标题
     * @param desc 分享内容
     * @param bitmap 视频图片
     */
    public void shareVideo(String url, String title, String desc, android.graphics.Bitmap bitmap,int shareType) {
        WXVideoObject object = new WXVideoObject();
        object.videoUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(object);
        mediaMessage.title = title;
        mediaMessage.description = desc;
        mediaMessage.setThumbImage(bitmap);
        // recycle runs after setThumbImage has taken the thumbnail, so the caller's bitmap can't
        // be drawn or reused after this call.
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction ="video";
        req.message = mediaMessage;
        if (shareType==SHARE_TYPE_SESSION)
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else if (shareType==SHARE_TYPE_TIMELINE)
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     *
     * 分享小程序
     * @param title 分享标题
     * @param desc 分享内容
     * @param bitmap 分享图片
     * @param   path 小程序页面路径
     */
    public void shareMiniProgramWx(String title, String desc, Bitmap bitmap,String path) {
        // The title is rewritten before the install check using the logged-in user's real name, so
        // a login must exist. For the title Report, the message title becomes that name followed
        // by 为你分享 《Report》.
        title =LoginManager.get().getLoginBean().getRealname() + " 为你分享 《" + title + "》";
        if (!getApi().isWXAppInstalled()) {
            showToast();
            return;
        }
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = 0;// 0正式版 1开发版 2体验版
        //小程序原始id
        miniProgramObject.userName = programid;
        // path picks the mini program page the share card opens and is passed on unchanged.
        miniProgramObject.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;
        msg.description = desc;
        // The thumbnail goes through BitmapUtil.imageZoom with 128.0, a smaller value than the
        // 800.0 used for full image shares.
        msg.setThumbImage(BitmapUtil.imageZoom(bitmap,128.0));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";//transaction 用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        getApi().sendReq(req);

    }

    /**
     * 打开微信小程序
     */
    public void jumpAppletWX() {
        if (!getApi().isWXAppInstalled()) {
            showToast();
            return;
        }
        // With no path set, this overload launches the mini program stored in programid.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = programid; // 填小程序原始id
        req.miniprogramType = 0;// 0正式版 1开发版 2体验版
        getApi().sendReq(req);
    }
    /**
     * 打开微信小程序
     */
    public void jumpAppletWX(String path) {
        if (!getApi().isWXAppInstalled()) {
            showToast();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = programid; // 填小程序原始id
        req.path = path;  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 0正式版 1开发版 2体验版
        getApi().sendReq(req);
    }
    /**
     * 打开微信小程序
     */
    public void jumpAppletWX(String userId,String path) {
        if (!getApi().isWXAppInstalled()) {
            showToast();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Unlike the other two overloads, the mini program id comes from the caller, so this
        // overload can open a mini program other than programid.
        req.userName = userId; // 填小程序原始id
        req.path = path;  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 0正式版 1开发版 2体验版
        getApi().sendReq(req);
    }



    private void showToast() {
        // Shared by every install check; it takes the application context from ContextUtil, so
        // callers need not pass a context.
        Toast.makeText(ContextUtil.getContext(), "您还没有安装微信", Toast.LENGTH_SHORT).show();
    }
}
