/*
 * Shows one check-in task record read-only. The record arrives as a Serializable extra along with
 * its order number, and its remarks, name and tips fill the text views. Its media paths fill a
 * three-column grid, and a non-empty remarks_path replaces the whole img_list there. A tapped
 * video opens VideoActivity. A tapped image opens ShowImageActivity with only the image paths and
 * the tapped image's index among them.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.adapter.NewDeclarationAdapter;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsCardsInfoItem2Bean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.ImgURLUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@AndroidEntryPoint
public class CheckInActivity extends Hilt_CheckInActivity {

    private String cards_id, remarks, remarks_path;
    private ArrayList<EventsCardsInfoItem2Bean.ImageBean> img_list;
    private NewDeclarationAdapter adapter;
    private EventsCardsInfoItem2Bean bean;
    @Inject
    ConversionRecordViewModel model;

    /**
     * order is stored as "position" and only labels the task. The bean must be Serializable for
     * putExtra.
     */
    public static void start(Context mContext, int order, EventsCardsInfoItem2Bean bean) {
        Intent intent = new Intent(mContext, CheckInActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("position", order);
        mContext.startActivity(intent);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The "bean" extra is required: if it is missing, bean is null and the getId call below
        // throws.
        bean = (EventsCardsInfoItem2Bean) getIntent().getSerializableExtra("bean");
        // Falls back to 1 when no position extra was sent.
        int position = getIntent().getIntExtra("position", 1);
        cards_id = bean.getId();
        remarks = bean.getRemarks();  //打卡记录-备注信息
        remarks_path = bean.getRemarks_path();
        img_list = bean.getImg_list();

        binding.tvDes.setText(remarks);
        // With order 2, the label reads "任务2:" followed by the card name.
        binding.tvTask.setText("任务" + position + ":" + bean.getCards_name());
        binding.tvContent.setText(bean.getCards_tips());   //打卡内容

        BaseViewAdapter baseViewAdapter = new BaseViewAdapter<String>(R.layout.item_receipt) {
            @Override
            protected void convert(BaseViewHolder holder, String o) {
                String path = o;
                // The video check is made per path. It decides the play icon, the thumbnail query
                // suffix and which viewer a tap opens.
                boolean isVideo = FileUtils.isVideoFile(path);
                holder.setVisible(R.id.iv_play, isVideo);
                // Videos load with the video/snapshot suffix so a still frame shows, images with
                // ImgURLUtil.IMG_T, and both get 8dp rounded corners.
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(path, isVideo ? "?x-oss-process=video/snapshot,t_0,m_fast,w_900" : ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0))
                        .into((ImageView) holder.getView(R.id.iv_receipt));
                holder.addOnClickListener(R.id.iv_receipt);

                holder.getView(R.id.iv_receipt).setOnClickListener(v -> {

                    if (isVideo) {
                        VideoActivity.newInstance(path);
                        return;
                    }
                    //点击图片时长传递过来的是List<String>加上点击的位置
                    ArrayList<String> realImagePaths = getRealImagePaths(holder.getAbsoluteAdapterPosition());
                    ShowImageActivity.newIntent(realImagePaths, realImagePosition, true);


                });
            }

            // Index of the tapped item within the image-only list. Only getRealImagePaths writes
            // it.
            private int realImagePosition;

            // Skips videos and remaps the index. For data [imgA, vidV, imgB] and position 2, it
            // returns [imgA, imgB] and sets realImagePosition to 1.
            public ArrayList<String> getRealImagePaths(int position) {
                ArrayList<String> data = (ArrayList<String>) getData();
                ArrayList<String> realImagePaths = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    String item = data.get(i);
                    if (!FileUtils.isVideoFile(item)) {
                        if (position == i) {
                            realImagePosition = realImagePaths.size();
                        }
                        realImagePaths.add(data.get(i));
                    }
                }
                return realImagePaths;
            }

        };
        ArrayList<String> list = new ArrayList<>();
        // A non-empty remarks_path makes the grid a single item. Otherwise every img_list path is
        // shown in order.
        if (!TextUtils.isEmpty(remarks_path)) {
            list.add(remarks_path);
        } else {
            for (EventsCardsInfoItem2Bean.ImageBean bean : img_list) {
                list.add(bean.path);
            }
        }

        baseViewAdapter.setNewData(list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(baseViewAdapter);
    }


}
