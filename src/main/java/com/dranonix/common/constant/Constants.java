/*
 * App-wide constants: preference keys, fixed web page URLs, storage paths, request codes and
 * permission arrays. The literal strings and ints are compile-time constants and are inlined where
 * used. Reading a computed path such as SDCARD_HIDE_PATH or IMAGE_PATH_D runs class
 * initialization, which calls ContextUtil.getContext() and queries external storage. That context
 * must therefore be available before any computed path is first read.
 */
package com.dranonix.common.constant;

import android.os.Environment;

import com.dranonix.common.utils.ContextUtil;

import java.io.File;

/*****************************************************************************
 * <p>
 * 常量
 * <p>
 ****************************************************************************/
public final class Constants {

    // 品牌值
    public final static String BRAND_ID = "13";
    // 系统密码
    public final static String SP_PASS_WORK = "sp_pass_work";
    /**
     * A key string like the sp_ entries around it, used by name rather than for its value.
     */
    public final static String EXAM_UPDATE = "EXAM_UPDATE";
    /**
     * 隐私协议URL
     */
    public final static String URL_POLICY = "https://www.sample-host.example/smi/app/nvc/policy.html";
    /**
     * 用户服务协议URL
     */
    public final static String URL_PROTOCOL = "https://www.sample-host.example/smi/app/nvc/protocol.html";
    /**
     * 积分规则
     */
    public final static String URL_SCORE_RULE = "https://www.sample-host.example/smi/Jifen_front/index?brand_id=" + BRAND_ID;
    /**
     * 水印文字
     */
    public final static String SP_COUP_VALUE = "sp_coup_value";
    /**
     * 水印状态
     */
    public final static String SP_COUP_TYPE = "sp_coup_type";
    /**
     * 当前上传的房间号
     */
    public final static String SP_ROOM_UP = "sp_room_up";
    /**
     * 证人号选中集合
     */
    public final static String SP_WITNESS_LIST = "sp_witness_list";
    /**
     * Computed once when the class loads and ends with a slash, so the subfolder paths below can
     * simply append a folder name.
     */
    public final static String SDCARD_ROOT_PATH = android.os.Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/nvc_sim/";
    /**
     * Preference keys for the chosen share platform and the share text.
     */
    public final static String SP_SHARE_PLATFORM = "sp_share_platform";
    public final static String SP_SHARE_TXT = "sp_share_txt";
    /**
     * 隐藏 记录
     */
    public static final String SDCARD_HIDE_PATH = ContextUtil.getContext().getExternalFilesDir
            (Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;
    /**
     * Not final, so other code may reassign it. With the root at ".../nvc_sim/", this gives
     * ".../nvc_sim/cache/", and the next field gives ".../nvc_sim/record/".
     */
    public static String IMAGE_PATH_D = SDCARD_ROOT_PATH + "cache/";
    public static String SDCARD_RECORD = SDCARD_ROOT_PATH + "record/";
    /**
     * Sits directly under the external storage root, not under SDCARD_ROOT_PATH.
     */
    public static final String SDCARD_VIDEO = android.os.Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/video/";
    // 用户名
    public final static String SP_LOGIN_INFO = "sp_login_info";
    // 会话ID
    public final static String SP_USER_TOKEN = "sp_user_token";
    // 账号
    public final static String SP_ACCOUNT = "sp_account";
    /**
     * Request codes run from 0x1010 to 0x1015 (4112 to 4117) so that each result can be told apart
     * in onActivityResult.
     */
    public final static int CODE_REQUEST = 0x1010;
    public final static int CODE_CHANGE = 0x1011;
    public final static int CODE_ADD = 0x1012;
    public final static int CODE_WEB = 0x1013;
    public final static int CODE_REQUEST_WX_AUTHORIZATION = 0x1014;
    public final static int CODE_CANCEL_RECORD = 0x1015;
    /**
     * Holds the same two storage permissions as readPermissions; the array reference is final, but
     * its elements can still be changed.
     */
    public final static String[] needPermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    public final static String[] readPermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    public final static String[] cameraPermissions = new String[]{
            "android.permission.CAMERA",
    };
    /**
     * These codes lie outside the 0x1010–0x1015 range above, so they do not clash with those
     * results.
     */
    public static final int IMAGE_CHOOSER_REQUEST_CODE = 0x1036;
    public static final int REQUEST_CODE_ZX = 0x1101;


}
