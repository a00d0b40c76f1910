/*
 * Two-step media chooser: show opens a first dialog offering images or video, and choosing video
 * opens a second dialog offering recording or picking a local file. Each final choice starts an
 * activity from the given Activity with one of the three public request codes, so the results
 * arrive in that Activity's onActivityResult and are told apart by those codes. Paths passed to
 * setImgList beforehand are preselected in the image picker.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;

import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.common.R;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.utils.Logger;

import java.io.File;
import java.util.ArrayList;

public class ImagePickerDialog {

    private Dialog imagePickerDialog;
    private Dialog videoPickerDialog;

    private Activity activity;
    /**
     * The host Activity compares these codes in onActivityResult to tell image picks, recordings
     * and local video picks apart.
     */
    public static final int IMAGE_CHOOSER_REQUEST_CODE = 8193;
    public static final int SHOOTING_VIDEO_REQUEST_CODE = 8194;
    public static final int SHOW_LOCAL_VIDEO_REQUEST_CODE = 8195;

    private ArrayList<String> imgList;

    public ImagePickerDialog(Activity context) {
        this.initPhotoError();
        this.activity = context;
        this.imagePickerDialog = new Dialog(context, R.style.dialog_theme);
        this.imagePickerDialog.setContentView(R.layout.dialog_image_picker);
        this.videoPickerDialog = new Dialog(context, R.style.dialog_theme);
        this.videoPickerDialog.setContentView(R.layout.dialog_video_picker);

        // Each option dismisses its own dialog before it opens the next step, so only one dialog
        // is visible at a time.
        this.imagePickerDialog.findViewById(R.id.tv_img).setOnClickListener(l -> {
            this.imagePickerDialog.dismiss();
            this.addPicture();
        });
        this.imagePickerDialog.findViewById(R.id.tv_video).setOnClickListener(l -> {
            this.imagePickerDialog.dismiss();
            this.showVideo();
        });
        this.videoPickerDialog.findViewById(R.id.tv_shooting).setOnClickListener(l -> {
            this.videoPickerDialog.dismiss();
            this.requestShooting();
        });
        this.videoPickerDialog.findViewById(R.id.tv_local).setOnClickListener(l -> {
            this.videoPickerDialog.dismiss();
            this.addVideo();
        });
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public void show() {
        // While the dialog is already open, further calls do nothing.
        if (this.imagePickerDialog != null && !this.imagePickerDialog.isShowing()) {
            this.imagePickerDialog.show();
        }
    }

    /**
     * 显示视频选择类型窗口
     */
    private void showVideo() {
        if (this.videoPickerDialog != null && !this.videoPickerDialog.isShowing()) {
            this.videoPickerDialog.show();
        }
    }

    /**
     * Installs a new StrictMode VM policy on API 18 and later; the policy is process-wide, so it
     * affects the whole app and not only this dialog.
     */
    private void initPhotoError() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    private void addPicture() {
        // Opens the library picker for up to 9 images with a camera entry and no videos; imgList
        // stays null unless setImgList was called.
        ImagePicker.getInstance()
                .setTitle("选择图片") // 设置标题
                .showCamera(true) // 设置是否显示拍照按钮
                .showImage(true) // 设置是否显示图片
                .showVideo(false) // 设置是否显示视频
                .setMaxCount(9) // 设置最大选择图片数目
                .setSingleType(true) // 设置图片视频不能同时选择
                .setImagePaths(imgList)
                .setImageLoader(new GlideLoader()) // 设置自定义图片加载器
                .start(activity, IMAGE_CHOOSER_REQUEST_CODE); //  REQUEST_CODE为Intent调用的requestCode
    }



    private void addVideo() {
        // Uses the same picker, limited to a single video with no camera entry and no preselected
        // paths.
        ImagePicker.getInstance()
                .setTitle("选择视频") // 设置标题
                .showCamera(false) // 设置是否显示拍照按钮
                .showImage(false) // 设置是否显示图片
                .showVideo(true) // 设置是否显示视频
                .setMaxCount(1) // 设置最大选择视频数目
                .setSingleType(true) // 设置图片视频不能同时选择
                .setImageLoader(new GlideLoader()) // 设置自定义图片加载器
                .start(activity, SHOW_LOCAL_VIDEO_REQUEST_CODE); // 启动本地视频选择
    }

    protected void requestShooting() {
        String state = Environment.getExternalStorageState();
        // Recording needs mounted external storage because the output file goes to its root;
        // otherwise only a toast is shown.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 指定了保存文件的路径
            try {
                // Naming the file by the current time in milliseconds gives each recording a new
                // .mp4 file, and capture is capped at 30 seconds.
                Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".mp4"));
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // 录制的最长时间（秒）
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
                activity.startActivityForResult(intent, SHOOTING_VIDEO_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
            }
        } else {
            ToastUtil.showToast("当前sd卡不可用！");
        }
    }
}
