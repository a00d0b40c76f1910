/*
 * Outer adapter for show groups. Each row hosts a nested vertical RecyclerView of the group's
 * images, and image taps are forwarded through CallBack with the row position and the image's
 * position within the group. A new inner adapter is built on every bind, so a row's image list is
 * rebuilt whenever the row is rebound.
 */
package com.lorrolia.product2.adpter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductShow;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import java.util.List;

public class ShowAdapter extends BaseViewAdapter<ProductShow> {

    public ShowAdapter() {
        super(R.layout.item_show);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductShow item) {
        RecyclerView view = helper.getView(R.id.rv_imgs);
        BaseViewAdapter<ProductShow.ShowImg> imgAdapter = new BaseViewAdapter<ProductShow.ShowImg>(R.layout.item_show_child) {
            @Override
            protected void convert(BaseViewHolder helper, ProductShow.ShowImg item) {
                ImageView imageView = helper.getView(R.id.iv_image);
                Log.e("-----", String.valueOf(item.getImg_path()));
                // An empty path skips both the height reset and the load, so the view keeps its
                // current height and image.
                if (!TextUtils.isEmpty(item.getImg_path())) {
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    // The height is zeroed before loading so that a recycled view does not show
                    // the previous image's height until the new bitmap arrives.
                    lp.height = 0;
                    imageView.setLayoutParams(lp);
                    Glide.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(item.getImg_path(), ImgURLUtil.IMG_S))
                            .dontAnimate().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                        // scale the height so the image keeps its aspect ratio at 88% of the screen width
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            // Example: a 1000x500 bitmap on a 1080px-wide screen gives
                            // 500*1080*0.88/1000 = 475.2, which is truncated to 475px.
                            int height = (int) (resource.getHeight() * Resources.getSystem().getDisplayMetrics().widthPixels * 0.88 / width);
                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            lp.height = height;
                            imageView.setLayoutParams(lp);
                            imageView.setImageBitmap(resource);
                        }
                    });
                }
            }
        };
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The inner RecyclerView is reused across binds, so the decoration is added only once.
        // Without this check the spacing would stack on every rebind.
        if (view.getItemDecorationCount() == 0) {
            view.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(1f)));
        }
        view.setAdapter(imgAdapter);
        // The position is captured at bind time and is reported as index1. ShowFragment treats it
        // as the group's index in getData.
        int layoutPosition = helper.getLayoutPosition();
        imgAdapter.setNewData(item.getSlist());
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack != null) {
                    callBack.onClick(item.getSlist(), layoutPosition, position);
                }
            }
        });
    }

    /**
     * Package-visible. While it is null, image taps are ignored.
     */
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(List<ProductShow.ShowImg> datas,int index1,int index2);
    }


}
