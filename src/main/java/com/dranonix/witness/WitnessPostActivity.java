/*
 * Screen for composing a witness post from text, images or one video, topics and a location, then
 * uploading the media and submitting the post. Picker, video and topic screens report back through
 * onActivityResult, which fills mImagePaths, videoPath and topicTitleList; setImgList and
 * setPostEnabled keep the image grid and the send button in step with that state. On send, upVideo
 * or upImage uploads on an IO thread through OOSManager and then, on the main thread, calls
 * sendPostData, which passes text, location, topic ids, image JSON and upVideoPath to the view
 * model. A chosen video hides the image grid and takes priority over images when sending.
 */
package com.dranonix.witness;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.thethinking.video_editor.ui.EsayVideoEditActivity;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ImageUpdate;
import com.dranonix.common.entity.WitnessTopic;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ExtractVideoInfoUtil;
import com.dranonix.common.utils.LocationUtils;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.OtherUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.common.widget.ImagePickerDialog;
import com.dranonix.libbase.utils.GSON;
import com.dranonix.libbase.utils.Logger;
import com.dranonix.witness.adapter.PostImageAdapter;
import com.dranonix.witness.adapter.TopicAdapter;
import com.dranonix.witness.databinding.ActivityWitnessPostBinding;
import com.dranonix.witness.vm.WitnessPostViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class WitnessPostActivity extends Hilt_WitnessPostActivity implements View.OnClickListener {

    /**
     * Request code for returning from location settings; onActivityResult retries initLocation
     * when it comes back, whatever the result code.
     */
    protected static final int LOCATION_REQUEST_CODE = 101;
    protected static final int ADD_TOPIC_REQUEST_CODE = 1002;
    /**
     * Request code for the video editor, which is opened only for local videos whose reported
     * length is over 30.
     */
    protected static final int CUT_VIDEO_REQUEST_CODE = 1006;

    @Inject
    RxPermissions rxPermissions;
    @Inject
    PostImageAdapter imageAdapter;
    @Inject
    TopicAdapter topicAdapter;
    /**
     * Topics attached to the post; entries are unique by title, and only their ids are sent.
     */
    public List<WitnessTopic> topicTitleList = new ArrayList<>();
    /**
     * Local paths of the chosen images, in the same order as the grid, so a grid position is also
     * an index into this list.
     */
    public ArrayList<String> mImagePaths = new ArrayList<>();
    /**
     * Local path of the chosen video; an empty string means no video, and every send and enable
     * check tests emptiness rather than null.
     */
    private String videoPath = "";
    /**
     * Remote path returned by the video upload; stays empty unless upVideo succeeds, and is sent
     * as-is by sendPostData.
     */
    private String upVideoPath = "";
    @Inject
    ImagePickerDialog imagePickerDialog;
    @Inject
    WitnessPostViewModel model;
    /**
     * Remote paths of uploaded images, rebuilt on each send attempt and serialized to JSON by
     * sendPostData.
     */
    private List<ImageUpdate> img_path_list = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();
        // Send stays disabled until setPostEnabled finds text, an image or a video.
        binding.tvSend.setEnabled(false);

        // Three-column grid of image thumbnails plus the trailing add tile that setImgList
        // appends.
        binding.recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewImg.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(5)));
        binding.recyclerViewImg.setAdapter(imageAdapter);

        binding.recyclerViewTopic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTopic.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(10), 0));
        binding.recyclerViewTopic.setAdapter(topicAdapter);
        // The adapter is bound to topicTitleList once here; later topic changes edit that list and
        // call notifyDataSetChanged instead of setting new data.
        topicAdapter.setNewData(topicTitleList);

        // All of these views route to onClick, which tells them apart by identity.
        ViewUtil.setOnClick(this, binding.ivBack, binding.tvSend,
                binding.ivDeleteVideo, binding.btnAddTopic, binding.ivLocation, binding.ivVideo);
        // Typing can be the only content of a post, so each text change re-evaluates the send
        // button.
        binding.etTheme.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setPostEnabled();
            }
        });

        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_cover) {
                // Grid items are either path strings or the Integer resource id of the add tile
                // from setImgList, so an Integer means the add tile was tapped.
                if (adapter.getItem(position) instanceof Integer) {
                    // RxPermissions emits one boolean that is true only when all three permissions
                    // are granted.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (!granted) {
                                        showToast("请您先开启应用权限！");
                                    } else {
                                        // The picker gets the current selection so it can start
                                        // from the images already chosen.
                                        imagePickerDialog.setImgList(mImagePaths);
                                        imagePickerDialog.show();
                                    }
                                }
                            });
                } else {
                    // Position matches mImagePaths because the add tile, when present, is always
                    // last.
                    ShowImageActivity.newIntent(mImagePaths, position, false);
                }
            } else if (view.getId() == R.id.iv_delete) {
                // Delete buttons sit only on image items, so position indexes mImagePaths
                // directly; setImgList then rebuilds the grid and re-adds the add tile if the
                // count drops below nine.
                mImagePaths.remove(position);
                setImgList();
            }
        });

        topicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a topic edits the list the adapter already shows, then redraws it.
                topicTitleList.remove(position);
                topicAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Builds the initial grid, which with no images holds only the add tile.
        setImgList();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            onBackPressed();
        } else if (v == binding.tvSend) {
            // Checked before any upload starts, so offline taps leave all state untouched.
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            // Clears results of an earlier attempt so sendPostData never sends stale image paths.
            img_path_list.clear();
            // Priority is video, then images, then text alone; a text-only post skips uploading
            // and posts straight away.
            if (!TextUtils.isEmpty(videoPath)) {
                upVideo();
            } else {
                if (mImagePaths == null || mImagePaths.isEmpty()) {
                    if (!TextUtils.isEmpty(binding.etTheme.getText().toString().trim())) {
                        sendPostData();
                    } else {
                        showToast("需要添加视频或图片");
                    }
                } else {
                    upImage();
                }
            }
        } else if (v == binding.ivDeleteVideo) {
            // Clearing both paths makes sendPostData send no video and lets images be picked again
            // as the grid reappears.
            videoPath = "";
            upVideoPath = "";
            binding.recyclerViewImg.setVisibility(View.VISIBLE);
            binding.rltVideo.setVisibility(View.GONE);
            setPostEnabled();
        } else if (v == binding.btnAddTopic) {
            SearchTopicActivity.newInstance(this, true, ADD_TOPIC_REQUEST_CODE);
        } else if (v == binding.ivLocation) {
            initLocation();
        } else if (v == binding.ivVideo) {
            // Tapping the thumbnail plays the local video.
            VideoActivity.newInstance(videoPath);
        }
    }

    /**
     * Enables send when any one of images, non-blank text or a video is present; topics and
     * location alone do not count.
     */
    private void setPostEnabled() {
        if ((mImagePaths != null && !mImagePaths.isEmpty())
                || !TextUtils.isEmpty(binding.etTheme.getText().toString().trim())
                || !TextUtils.isEmpty(videoPath)) {
            binding.tvSend.setEnabled(true);
        } else {
            binding.tvSend.setEnabled(false);
        }
    }

    /**
     * Rebuilds the grid from mImagePaths and appends the add tile while fewer than nine images are
     * chosen; for example four paths give five items, nine paths give nine.
     */
    private void setImgList() {
        List<Object> list = new ArrayList<>();
        list.addAll(mImagePaths);
        if (list.size() < 9) {
            list.add(R.mipmap.icon_add_image);
        }
        imageAdapter.setNewData(list);
        setPostEnabled();
    }

    protected void setImageThumbnail(ImageView imageView, String path) {
        // Paths are local file paths, so they are turned into file URIs for Glide.
        GlideApp.with((Activity) mContext).load(Uri.parse("file://" + path)).into(imageView);
    }

    private void upVideo() {
        // Disabled first so a second tap cannot start another upload while this one runs.
        binding.tvSend.setEnabled(false);
        if (!TextUtils.isEmpty(videoPath)) {
            showLoading("正在发布中...");
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Keeps the file extension for the object key: "/x/clip.mp4" gives ".mp4", a
                    // path with no dot gives an empty suffix, and the key is the current
                    // millisecond time plus that suffix.
                    int dot = videoPath.lastIndexOf(".");
                    String suffix = dot >= 0 ? videoPath.substring(dot) : "";
                    String objectKey = System.currentTimeMillis() + suffix;
                    // The upload runs on the IO thread and writes upVideoPath, which is read in
                    // the main-thread consumer only after onNext, so the value is in place by
                    // then.
                    upVideoPath = OOSManager.getInstance().upFileOfPath(mContext, objectKey, videoPath, "witness");
                    emitter.onNext(videoPath);
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // An empty remote path counts as a failed upload: send is re-enabled
                            // and nothing is posted.
                            if (TextUtils.isEmpty(upVideoPath)) {
                                binding.tvSend.setEnabled(true);
                                ToastUtil.showToast("视频上传失败，请重新上传");
                            } else {
                                sendPostData();
                            }
                            dismissLoading();
                        }
                    }, throwable -> {
                        dismissLoading();
                        ToastUtil.showToast("视频上传失败，请重新上传");
                    });
        }
    }

    private void upImage() {
        binding.tvSend.setEnabled(false);
        showLoading("正在发布中...");
        img_path_list.clear();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Images are compressed and uploaded one by one; any upload that returns an empty
                // path is dropped, so the post may carry fewer images than were chosen.
                for (int i = 0; i < mImagePaths.size(); i++) {
                    String path = mImagePaths.get(i);
                    // 以当前时间戳加原文件后缀作为上传 key
                    String suffix = path.substring(path.lastIndexOf("."));
                    String objectKey = System.currentTimeMillis() + suffix;
                    byte[] bytes = BitmapUtil.compress2Byte(path, 500);
                    String img_path = OOSManager.getInstance().upFileOfByte(mContext, objectKey, bytes, "witness");
                    if (!TextUtils.isEmpty(img_path)) {
                        ImageUpdate imageUpdate = new ImageUpdate();
                        imageUpdate.setPath(img_path);
                        img_path_list.add(imageUpdate);
                    }
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoading();
                        // Posting goes ahead if at least one image uploaded; only when every
                        // upload failed is send re-enabled with a failure toast.
                        if (img_path_list.isEmpty()) {
                            binding.tvSend.setEnabled(true);
                            ToastUtil.showToast("图片上传失败，请重新上传");
                        } else {
                            sendPostData();
                        }
                    }
                }, throwable -> {
                    dismissLoading();
                    ToastUtil.showToast("图片上传失败，请重新上传");
                });
    }

    private void sendPostData() {
        String theme = binding.etTheme.getText().toString().trim();
        String location = binding.etLocationContent.getText().toString().trim();
        StringBuffer stringBuffer = new StringBuffer();
        String img_path = "";
        // With no uploaded images, img_path stays an empty string instead of an empty JSON array.
        if (!img_path_list.isEmpty()) {
            img_path = GSON.get().toJson(img_path_list);
        }
        if (!topicTitleList.isEmpty()) {
            // Topics with an empty id are skipped; each kept id is followed by a comma.
            for (int i = 0; i < topicTitleList.size(); i++) {
                if (!TextUtils.isEmpty(topicTitleList.get(i).getId())) {
                    stringBuffer.append(topicTitleList.get(i).getId());
                    stringBuffer.append(",");
                }
            }
        }
        String topicIds = "";
        if (stringBuffer.length() > 0) {
            // Drops the trailing comma: ids "3", "" and "7" build "3,7," and become "3,7".
            topicIds = stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        // upVideoPath is empty here unless a video upload succeeded, so image and text posts send
        // no video.
        model.addWitness(theme, location, topicIds, img_path, upVideoPath);
    }

    /**
     * Back, and the back arrow through onClick, both open the exit dialog instead of closing the
     * screen directly.
     */
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    DialogMessage cancelDialog;

    /**
     * The dialog is built once and reused; only its cancel action finishes the activity, while the
     * ok action leaves the screen open with its edits.
     */
    private void showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = new DialogMessage(this);
            cancelDialog.setTitle("退出发布");
            cancelDialog.setContent("是否保留此次编辑？");
            cancelDialog.setOkContent("保留");
            cancelDialog.setCancelContent("不保留");
            cancelDialog.setCancelColor(Color.parseColor("#007AFF"));
            cancelDialog.setCancelListener(new DialogMessage.CancelListener() {
                @Override
                public void onOk() {
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        cancelDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates that startLocal may have begun through LocationUtils.
        LocationUtils.get().removeLocationUpdatesListener();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePickerDialog.IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            // The picker result replaces the whole selection rather than adding to it.
            mImagePaths = data.getStringArrayListExtra("selectItems");
            setImgList();
        }

        // No result-code check here, and videoPath is cleared first, so a missing result or URI
        // leaves no video attached and shows the grid again.
        if (requestCode == ImagePickerDialog.SHOOTING_VIDEO_REQUEST_CODE) {
            videoPath = "";
            if (data != null) {
                Uri videoUri = data.getData();
                if (videoUri != null) {
                    videoPath = videoUri.getPath();
                    binding.recyclerViewImg.setVisibility(View.GONE);
                    binding.rltVideo.setVisibility(View.VISIBLE);
                    setImageThumbnail(binding.ivVideo, videoPath);
                } else {
                    showToast("视频添加失败");
                    binding.recyclerViewImg.setVisibility(View.VISIBLE);
                    binding.rltVideo.setVisibility(View.GONE);
                }
            } else {
                showToast("视频添加失败");
                binding.recyclerViewImg.setVisibility(View.VISIBLE);
                binding.rltVideo.setVisibility(View.GONE);
            }
        }

        if (requestCode == ImagePickerDialog.SHOW_LOCAL_VIDEO_REQUEST_CODE && resultCode == RESULT_OK) {
            videoPath = "";
            // Only the first selected path is used as the video.
            ArrayList<String> videoPaths = data.getStringArrayListExtra("selectItems");
            if (videoPaths != null && !videoPaths.isEmpty()) {
                videoPath = videoPaths.get(0);
                Logger.d("---->选择本地视频 videoPath = " + videoPath);
                if (!TextUtils.isEmpty(videoPath)) {
                    ExtractVideoInfoUtil extractVideoInfoUtil = new ExtractVideoInfoUtil(videoPath);
                    long time2 = extractVideoInfoUtil.getVideoLength();
                    extractVideoInfoUtil.release();
                    // Videos reported longer than 30 are sent to the editor; videoPath keeps the
                    // full video until the cut result replaces it.
                    if (time2 > 30) {
                        Intent intent = new Intent(this, EsayVideoEditActivity.class);
                        intent.putExtra("path", videoPath);
                        startActivityForResult(intent, CUT_VIDEO_REQUEST_CODE);
                    } else {
                        binding.recyclerViewImg.setVisibility(View.GONE);
                        binding.rltVideo.setVisibility(View.VISIBLE);
                        setImageThumbnail(binding.ivVideo, videoPath);
                    }
                } else {
                    showToast("视频添加失败");
                    binding.recyclerViewImg.setVisibility(View.VISIBLE);
                    binding.rltVideo.setVisibility(View.GONE);
                }
            } else {
                showToast("视频添加失败");
                binding.recyclerViewImg.setVisibility(View.VISIBLE);
                binding.rltVideo.setVisibility(View.GONE);
            }
        }

        if (requestCode == CUT_VIDEO_REQUEST_CODE && resultCode == RESULT_OK) {
            // The cut result replaces the full video; an empty path falls back to no video shown.
            videoPath = data.getStringExtra("cut_video_path");
            Logger.d("---->裁剪后视频 videoPath = " + videoPath);
            if (!TextUtils.isEmpty(videoPath)) {
                binding.recyclerViewImg.setVisibility(View.GONE);
                binding.rltVideo.setVisibility(View.VISIBLE);
                setImageThumbnail(binding.ivVideo, videoPath);
            } else {
                showToast("视频添加失败");
                binding.recyclerViewImg.setVisibility(View.VISIBLE);
                binding.rltVideo.setVisibility(View.GONE);
            }
        }

        if (requestCode == ADD_TOPIC_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // Each topic's id comes from the "topic_id" extra and its title from the "search"
                // extra.
                String topiceTitle = data.getStringExtra("topic_id");
                String topicContent = data.getStringExtra("search");
                WitnessTopic topic = new WitnessTopic();
                topic.setId(topiceTitle);
                topic.setTitle(topicContent);
                // Duplicates are detected by title, not id; the early return skips setPostEnabled,
                // which topics do not affect anyway.
                for (WitnessTopic witnessTopic : topicTitleList) {
                    if (witnessTopic.getTitle().equals(topic.getTitle())) {
                        showToast("已添加该话题");
                        return;
                    }
                }
                topicTitleList.add(topic);
                topicAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == LOCATION_REQUEST_CODE) {
            initLocation();
        }
        // Re-checks the send button after any result, since images or video may have changed.
        setPostEnabled();
    }

    private void initLocation() {
        // Asks for permissions only when OtherUtils.initGPS(this) returns true.
        if (OtherUtils.initGPS(this)) {
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (!granted) {
                                Toast.makeText(mContext, "请先去设置权限！", Toast.LENGTH_SHORT).show();
                            } else {
                                startLocal();
                            }
                        }
                    });
        }
    }

    private void startLocal() {
        // A null location and an empty address both end with the same failure toast; on success
        // the address fills the field that sendPostData reads.
        Location loc = LocationUtils.get().showLocation();
        if (null != loc) {
            String address = LocationUtils.get().getAddress(loc);
            if (TextUtils.isEmpty(address)) {
                ToastUtil.showToast("定位失败");
            } else {
                binding.etLocationContent.setText(address);
            }
        } else {
            ToastUtil.showToast("定位失败");
        }
    }
}
