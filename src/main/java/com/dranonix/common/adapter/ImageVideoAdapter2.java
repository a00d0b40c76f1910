/*
 * Holds the picked images and videos of an upload grid as square thumbnails, three to a row. An
 * entry with an empty img_path acts as the add placeholder, and only at position 0 does it show
 * the add button. setNewData, remove and handleData keep that placeholder present while fewer than
 * maxLength items exist. handleData also drops the placeholder when new picks would exceed the
 * limit. The add button opens ImagePicker for the remaining count, and the getters extract the
 * non-empty paths in different shapes.
 */
package com.dranonix.common.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.libbase.utils.GSON;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 上传图片
 */
public class ImageVideoAdapter2 extends BaseViewAdapter<ContentInfoBean.ImageBean> {

    private Activity activity;
    /**
     * Passed to ImagePicker.start together with the activity when the add cell is tapped.
     */
    int requestCode = Constants.IMAGE_CHOOSER_REQUEST_CODE;
    /**
     * Upper bound on the entries in the list, which the placeholder logic and the picker count are
     * checked against.
     */
    private int maxLength = 9;
    int width;
    private boolean showVideo = false;

    private boolean showDel = true;

    public ImageVideoAdapter2(Activity activity) {
        super(R.layout.item_upload_image_video);
        this.activity = activity;
        // Screen width minus 56dp of spacing, split into three equal square cells.
        this.width = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(56)) / 3;
        this.requestCode = Constants.IMAGE_CHOOSER_REQUEST_CODE;
    }

    public ImageVideoAdapter2(Activity activity, int requestCode) {
        super(R.layout.item_upload_image_video);
        this.activity = activity;
        this.width = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(56)) / 3;
        this.requestCode = requestCode;
    }

    public void setShowVideo(boolean showVideo) {
        // Read only when the add cell is tapped, so the change applies to the next picker opened.
        this.showVideo = showVideo;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 获取有效图片
     */
    public ArrayList<String> getImagePaths() {
        // Skips the placeholder and every video entry, keeping only image paths.
        ArrayList<String> imagePaths = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isImage && !TextUtils.isEmpty(getItem(i).img_path)) {
                imagePaths.add(getItem(i).img_path);
            }
        }
        return imagePaths;
    }

    /**
     * 获取jsonImage
     */
    public ArrayList<OrderInfoBean.ReceiptList> getImageList() {
        ArrayList<OrderInfoBean.ReceiptList> imageList = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isImage && !TextUtils.isEmpty(getItem(i).img_path)) {
                OrderInfoBean.ReceiptList receiptList = new OrderInfoBean.ReceiptList();
                receiptList.setPath(getItem(i).img_path);
                imageList.add(receiptList);
            }
        }
        return imageList;
    }

    /**
     * 获取json
     */
    public String getAllPaths() {
        // Unlike the two getters above, this keeps video paths too. Each path is wrapped in the
        // nested ImageBean and serialized by the shared GSON instance.
        List<ImageBean> imagePaths = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (!TextUtils.isEmpty(getItem(i).img_path)) {
                imagePaths.add(new ImageBean(getItem(i).img_path));
            }
        }
        return GSON.get().toJson(imagePaths);
    }

    @Override
    public void setNewData(@Nullable List<ContentInfoBean.ImageBean> data) {
        // An empty or null list still yields one placeholder so that the add button shows.
        if (data == null || data.size() == 0) {
            List<ContentInfoBean.ImageBean> list = new ArrayList<>();
            list.add(new ContentInfoBean.ImageBean());
            super.setNewData(list);
        } else {
            // A non-empty path at index 0 means no placeholder exists yet. The placeholder is
            // inserted into the caller's own list while there is room; with maxLength 9 and 9
            // entries, none is added.
            if (maxLength > data.size() && !TextUtils.isEmpty(data.get(0).img_path)) {
                data.add(0, new ContentInfoBean.ImageBean());
                super.setNewData(data);
            } else {
                super.setNewData(data);
            }
        }
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // If the list is full with no placeholder at index 0, removing an entry frees a slot, so
        // the placeholder is put back.
        if (!TextUtils.isEmpty(getItem(0).img_path)) {
            addData(0, new ContentInfoBean.ImageBean());
        }
    }

    public void handleData(boolean isVideo, List<String> paths) {
        if (paths == null || paths.size() == 0) {
            return;
        }
        List<ContentInfoBean.ImageBean> oLDDATA = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            ContentInfoBean.ImageBean imageBean = new ContentInfoBean.ImageBean();
            imageBean.img_path = paths.get(i);
            // One call carries a single media kind, and every new entry is marked image or video
            // from it.
            imageBean.isImage = !isVideo;
            oLDDATA.add(imageBean);
        }
        // The count includes the placeholder. Example: maxLength 9 with the placeholder plus 5
        // items, adding 4 gives 10, so the placeholder is dropped and 9 real items remain.
        // super.remove bypasses the override, which would add the placeholder back. This step
        // relies on index 0 being the placeholder.
        if ((getItemCount() + paths.size()) > maxLength) {
            super.remove(0);
        }
        addData(oLDDATA);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentInfoBean.ImageBean item) {
        // An empty path marks the placeholder entry.
        boolean isAdd = TextUtils.isEmpty(item.img_path);
        FrameLayout fl = (FrameLayout) holder.itemView;
        ViewGroup.LayoutParams params = fl.getLayoutParams();
        params.width = width;
        params.height = width;
        fl.setLayoutParams(params);
        // The add button shows only for a placeholder at position 0. The remove icon, the
        // thumbnail card and, for videos, the play icon show only for real entries.
        holder
                .setVisible(R.id.cl_add, isAdd && holder.getAdapterPosition() == 0)
                .setVisible(R.id.card_url, !isAdd).addOnClickListener(R.id.cl_add)
                .setVisible(R.id.iv_close, !isAdd)
                .setVisible(R.id.iv_play, !isAdd && !item.isImage);
        // Applied after the visibility chain so that hiding the remove icon wins over it.
        if (!showDel) {
            holder.setVisible(R.id.iv_close, false);
        }
        if (!isAdd) {
            // Thumbnails are loaded only for real entries, with 8dp rounded corners.
            GlideApp.with(mContext).
                    load(ImgURLUtil.createImgURL(item.img_path, ImgURLUtil.IMG_T))
                    .applyImgSmall()
                    .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8f), 0))
                    .into((ImageView) holder.getView(R.id.iv_check_in));
        }
        // Images open the viewer over the image entries, and videos open the video player with
        // their path.
        holder.getView(R.id.iv_check_in).setOnClickListener(v -> {
            if (item.isImage)
                ToShowImage(holder.getAdapterPosition());
            else
                VideoActivity.newInstance(item.img_path);
        });
        // The picker limit is maxLength minus the current item count, images and videos alike.
        holder.getView(R.id.cl_add).setOnClickListener(v -> ImagePicker.getInstance()
                .setTitle(showVideo ? "选择图片或视频" : "选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(showVideo)
                .setMaxCount(maxLength - countRealItems())
                .setSingleType(true)
                .setImageLoader(new GlideLoader())
                .start(activity, requestCode));
        // Routes through the overridden remove so that the placeholder is restored when needed.
        holder.getView(R.id.iv_close).setOnClickListener(v -> remove(holder.getAdapterPosition()));
    }

    /**
     * Counts entries with a path, so the placeholder is excluded from the picker's remaining
     * count.
     */
    private int countRealItems() {
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (!TextUtils.isEmpty(getItem(i).img_path)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 显示图片
     */
    private void ToShowImage(int position) {
        ArrayList<String> imagepaths = new ArrayList<>();
        // newp0 becomes the number of image entries before the tapped position, so non-image
        // entries do not shift the viewer's start index.
        int newp0 = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                newp0 = imagepaths.size();
            }
            if (getItem(i).isImage) {
                imagepaths.add(getItem(i).img_path);
            }
        }
        ShowImageActivity.newIntent(imagepaths,newp0,true);
    }

    /**
     * Holds only the path, as the element type that getAllPaths serializes.
     */
    public static class ImageBean {
        public ImageBean(String path) {
            this.path = path;
        }

        public String path;
    }


    public boolean isShowDel() {
        return showDel;
    }

    /**
     * No refresh is triggered here, so only rows bound afterwards pick up the new value.
     */
    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
