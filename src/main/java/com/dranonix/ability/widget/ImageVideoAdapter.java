/*
 * A grid adapter for choosing and previewing up to maxLength images or videos in three square
 * columns. An item with an empty url is a placeholder that shows the add button when it sits at
 * position 0. setNewData, remove and handleData keep that placeholder at the front while there is
 * room. Tapping add opens ImagePicker, and the host activity feeds the picked paths back through
 * handleData. Tapping a thumbnail opens the image gallery or the video player.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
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

public class ImageVideoAdapter extends BaseViewAdapter<ImageVideoAdapter.ImageVideoBean>  {
    private Activity activity;
    /**
     * The limit on real items; the add placeholder is not counted once the limit is reached.
     */
    private int maxLength=9;
    private boolean showVideo=false;
    /**
     * The cell side length, for example (1080 − 168) / 3 = 304 px on a 1080 px screen where 56 dp
     * is 168 px.
     */
    int width;

    /**
     * 设置成 false 只能上传图片
     */
    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Only items flagged isImage are returned. The placeholder is excluded because isImage
     * defaults to false.
     */
    public ArrayList<String> getImagePaths(){
        ArrayList<String> list=new ArrayList<>();
        for (int i=0;i<getItemCount();i++){
            if (getItem(i).isImage){
                list.add(getItem(i).url);
            }
        }
        return list;
    }

    /**
     * Returns a JSON array of {"img_path": url} objects for every item with a non-empty url,
     * videos included.
     */
    public String getAllPaths(){
        List<ImageBean> list=new ArrayList<>();
        for (int i=0;i<getItemCount();i++){
            if (!TextUtils.isEmpty(getItem(i).url)){
                list.add(new ImageBean(getItem(i).url));
            }
        }
        return GSON.get().toJson(list);
    }

    public ImageVideoAdapter(Activity activity) {
        super(R.layout.item_upload_image_video);
        this.activity=activity;
        width = (DisplayUtil.getScreenWidth()- DisplayUtil.dp2px(56))/3;
    }

    @Override
    public void setNewData(List<ImageVideoBean> data) {
       // A null or empty list becomes a list holding only the add placeholder.
       if (data==null||data.size()==0){
           List<ImageVideoBean> list=new ArrayList<>();
           list.add(new ImageVideoBean());
           super.setNewData(list);
       }else if (maxLength>data.size()&&!TextUtils.isEmpty(data.get(0).url)){
           data.add(0,new ImageVideoBean());
           super.setNewData(data);
       }else {
           super.setNewData(data);
       }
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // If a real item now sits at position 0, there is no placeholder, as happens after
        // removing from a full grid, so one is added back.
        if (!TextUtils.isEmpty(getItem(0).url)){
            addData(0,new ImageVideoBean());
        }
    }

    /**
     * isPem true marks every new item as a video; false marks them as images.
     */
    public void handleData(boolean isPem, List<String> listPem){
        if (listPem!=null&&listPem.size()!=0){
            ArrayList<ImageVideoBean> list=new ArrayList<>();
            for (int i=0;i<listPem.size();i++){
                ImageVideoBean bean=new ImageVideoBean();
                bean.url=listPem.get(i);
                bean.isImage=!isPem;
                list.add(bean);
            }
            // 超出上限时去掉添加按钮
            if (getItemCount()+listPem.size()>maxLength){
                // The count includes the placeholder. With maxLength 9, a placeholder and 5 items,
                // adding 4 gives 10 > 9, so the placeholder goes and 9 real items remain. Adding 3
                // gives 9, so it stays. super.remove is used so the override does not re-add the
                // placeholder.
                super.remove(0);
            }
            addData(list);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVideoBean item) {
        // Only used for the add-button check; the click handlers re-read getAdapterPosition
        // because positions shift after removals.
        int position = helper.getAdapterPosition();
        boolean isAdd = TextUtils.isEmpty(item.url);
        FrameLayout itemView = (FrameLayout) helper.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width=width;
        params.height=width;
        itemView.setLayoutParams(params);
        // The add area shows only for a placeholder at position 0. Thumbnail and close button show
        // only for real items, and the play icon only for videos.
        helper
                .setVisible(R.id.cl_add,isAdd&&position==0)
                .setVisible(R.id.card_url,!isAdd)
                .addOnClickListener(R.id.cl_add)
                .setVisible(R.id.iv_close,!isAdd)
                .setVisible(R.id.iv_play,!isAdd&&!item.isImage);

        if (!isAdd){
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.url,
                    ImgURLUtil.IMG_T)).applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8),0)).into((ImageView) helper.getView(R.id.iv_check_in));
        }

        // The placeholder also gets this listener, but its card is hidden.
        helper.getView(R.id.iv_check_in).setOnClickListener(v->{
            if (item.isImage){
                //是图片
                ToShowImage(helper.getAdapterPosition());
            }else{
                //是视频
                VideoActivity.newInstance(item.url);
            }
        });

        helper.getView(R.id.cl_add).setOnClickListener(v->{
            // The picker limit is maxLength minus the current image count, so videos are not
            // subtracted. Results return to the activity under IMAGE_CHOOSER_REQUEST_CODE.
            ImagePicker.getInstance()
                    .setTitle(showVideo?"选择图片或视频":"选择图片")//设置标题
                    .showCamera(true)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(showVideo)//设置是否展示视频
                    .setMaxCount(maxLength-getImagePaths().size())//设置最大选择图片数目
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                    .start(activity, Constants.IMAGE_CHOOSER_REQUEST_CODE);
        });
        // Calls the overridden remove so the add placeholder is restored when space frees up.
        helper.getView(R.id.iv_close).setOnClickListener(v->{
            remove(helper.getAdapterPosition());
        });
    }

    /**
     * The index is the number of images before the tapped position, since it is recorded before
     * that item is added. For [placeholder, imgA, video, imgB], tapping position 3 gives index 1
     * into [A, B].
     */
    private void ToShowImage(int position) {
        ArrayList<String> list = new ArrayList<>();
        int index=0;
        for (int i = 0; i < getItemCount(); i++) {
            if (i==position){
                index=list.size();
            }
            if (getItem(i).isImage){
                list.add(getItem(i).url);
            }
        }

        ShowImageActivity.newIntent(list, index, true);
    }

    /**
     * A fresh instance has a null url and isImage false, which is what marks the add placeholder.
     */
    public class ImageVideoBean{
        public boolean isImage;
        public String url;
        public int position;
    }

    /**
     * The field name becomes the "img_path" key in the JSON built by getAllPaths.
     */
    static class ImageBean{
        public String img_path;
        public ImageBean(String img_path) {
            this.img_path = img_path;
        }
    }
}
