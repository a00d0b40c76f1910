/*
 * Drives an upload grid of up to maxLength image or video paths, using the string "-1" as a
 * sentinel for the add tile at the end. setNewData appends the sentinel when there is room, remove
 * restores it when a full list loses an item, and the path getters leave it out. convert sizes
 * each tile to a third of the row, loads thumbnails, and opens the video player or image viewer on
 * tap. The add tile starts ImagePicker for the remaining slots, and the host activity receives the
 * result under IMAGE_CHOOSER_REQUEST_CODE.
 */
package com.dranonix.activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.activity.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.ImgURLUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewDeclarationAdapter extends BaseViewAdapter<String> {

    private Activity activity;
    private int maxLength = 6;
    private int realImagePosition;
    private boolean showVideo = false;
    /**
     * Tile side: the screen width minus 52dp of spacing, split into three columns.
     */
    int width = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(52)) / 3;
    public NewDeclarationAdapter(Activity activity) {
        super(R.layout.item_upload_image);
        this.activity = activity;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Every entry but the last is copied, and the last only when it is not the sentinel. Example:
     * [a, b, -1] yields [a, b], and a full list of six yields all six. The data list must be
     * non-empty, which setNewData ensures.
     */
    public ArrayList<String> getImageAndVideoPaths() {
        ArrayList<String> source = (ArrayList<String>) getData();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < source.size() - 1; i++) {
            paths.add(source.get(i));
        }

        String last = source.get(source.size() - 1);
        if (!TextUtils.equals("-1", last)) {
            paths.add(last);
        }
        return paths;
    }

    /**
     * Keeps only non-video paths. As a side effect it sets realImagePosition to the clicked item's
     * index in the returned list when that item is an image, and the viewer reads it right after.
     */
    public ArrayList<String> getRealImagePaths(int clickPosition) {
        ArrayList<String> source = (ArrayList<String>) getData();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < source.size() - 1; i++) {
            if (!FileUtils.isVideoFile(source.get(i))) {
                if (clickPosition == i) {
                    realImagePosition = paths.size();
                }
                paths.add(source.get(i));
            }
        }

        // The last entry is handled separately because it may be the sentinel; its index for
        // matching the clicked position is size - 1.
        String last = source.get(source.size() - 1);
        if (!TextUtils.equals("-1", last)) {
            if (!FileUtils.isVideoFile(last)) {
                if (clickPosition == source.size() - 1) {
                    realImagePosition = paths.size();
                }
                paths.add(last);
            }
        }
        return paths;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    @Override
    public void setNewData(List<String> data) {
        ArrayList<String> newList = new ArrayList<>();
        if (data == null || data.size() == 0) {
            newList.add("-1");
            super.setNewData(newList);
        } else {
            // The sentinel is appended only while the list is below maxLength and the sentinel is
            // not already last, and it goes into the caller's own list. Example: with maxLength 6,
            // four paths become five entries, and six paths get no add tile.
            if (maxLength > data.size() && !TextUtils.equals("-1", data.get(data.size() - 1))) {
                data.add("-1");
                super.setNewData(data);
            } else {
                super.setNewData(data);
            }
        }
    }

    /**
     * Bypasses the sentinel handling and shows the list exactly as given.
     */
    public void setRealNewData(List<String> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The position is captured at bind time and reused by the click lambdas below.
        final int position = helper.getAbsoluteAdapterPosition();
        boolean isAdd = TextUtils.equals("-1", item);
        boolean showVideoPic = FileUtils.isVideoFile(item);
        RelativeLayout content = helper.getView(R.id.rl_content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        content.setLayoutParams(layoutParams);
        // The add tile shows only for the sentinel in the last slot. The close overlay needs a
        // real path, and the play overlay also needs a video file.
        helper.setVisible(R.id.cl_add, isAdd && position == getItemCount() - 1)//添加按钮
                .setVisible(R.id.iv_check_in, !isAdd)
                .addOnClickListener(R.id.cl_add)
                .setVisible(R.id.iv_close, !isAdd)
                .setVisible(R.id.iv_play, !isAdd && FileUtils.isVideoFile(item));

        if (!isAdd) {
            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(item, showVideoPic ? "?x-oss-process=video/snapshot,t_0,m_fast,w_900" : ImgURLUtil.IMG_T))
                    .applyImgSmall()
                    .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0))
                    .into((ImageView) helper.getView(R.id.iv_check_in));
        }


        helper.getView(R.id.iv_check_in).setOnClickListener(v -> {
            if (showVideoPic) {
                VideoActivity.newInstance(item);
            } else {
                ShowImageActivity.newIntent(getRealImagePaths(position), realImagePosition, true);
            }
        });

        helper.getView(R.id.cl_add).setOnClickListener(v -> {
            ImagePicker.getInstance()
                    .setTitle(showVideo ? "选择图片或视频" : "选择图片")//设置标题
                    .showCamera(true)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(showVideo)//设置是否展示视频
                    .setMaxCount(maxLength - getImageAndVideoPaths().size())//设置最大选择图片数目
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                    .start(activity, Constants.IMAGE_CHOOSER_REQUEST_CODE);//选择图片的requestCode
        });

        helper.getView(R.id.iv_close).setOnClickListener(v -> {
            remove(position);
        });
    }

    @Override
    public void remove(int position) {
        // If the sentinel is already last, removing a path leaves it in place. Otherwise the list
        // was full, so the sentinel is re-appended after removal; for example, six paths become
        // five plus the add tile.
        if (TextUtils.equals("-1", getData().get(getItemCount() - 1))) {
            super.remove(position);
        } else {
            getData().remove(position);
            getData().add("-1");
            notifyDataSetChanged();
        }
    }
}
