/*
 * Shows the content's pictures in a three-column grid with a check mark on each and saves the
 * checked ones. Item taps and the select-all row both flip the isCheck flag on the beans in list,
 * then refresh the select-all icon through updateAllCheck. Save collects the checked paths and
 * starts one Glide download per picture, writing each bitmap to a file when it arrives. The pop is
 * dismissed right after the downloads start, not when they finish.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.ability.databinding.PopuSavePhotoBinding;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存图片弹窗
 * Lists the content's pictures; the checked ones are saved to the album.
 */
public class SavePhotoPop extends BasePop implements View.OnClickListener {
    private PopuSavePhotoBinding binding;
    private BaseViewAdapter<ContentInfoBean.ImageBean> adapter;
    /**
     * Starts empty, so the buttons work before setList. After setList this field is the caller's
     * list itself, not a copy.
     */
    private List<ContentInfoBean.ImageBean> list = new ArrayList<>();

    public SavePhotoPop(Activity context) {
        super(context);
        binding = PopuSavePhotoBinding.inflate(context.getLayoutInflater());
        adapter = new BaseViewAdapter<ContentInfoBean.ImageBean>(R.layout.item_save_photo) {
            @Override
            protected void convert(BaseViewHolder helper, ContentInfoBean.ImageBean item) {
                // Thumbnails load through the IMG_T variant of the URL. Saving below builds the
                // URL without that argument.
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(item.img_path, ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .into((ImageView) helper.getView(R.id.iv_url));
                helper.setImageResource(R.id.iv_check, item.isCheck ? R.mipmap.login_check_select : R.mipmap.login_check_default);
                // The click handler is set again on each bind, so it always toggles the bean of
                // the row bound now. Only that row is redrawn, and then the select-all icon is
                // recomputed.
                helper.itemView.setOnClickListener(v -> {
                    item.isCheck = !item.isCheck;
                    notifyItemChanged(helper.getAdapterPosition());
                    updateAllCheck();
                });
            }
        };
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(adapter);

        binding.btnCloseProd.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.llAll.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
    }

    /**
     * The beans are shared with the screen, so their check marks stay between two shows.
     */
    public void setList(List<ContentInfoBean.ImageBean> list) {
        this.list = list != null ? list : new ArrayList<>();
        adapter.setNewData(this.list);
        updateAllCheck();
    }

    private boolean isAllCheck() {
        for (ContentInfoBean.ImageBean bean : list) {
            if (!bean.isCheck) {
                return false;
            }
        }
        // An empty list counts as not all checked, so the select-all icon stays off when there are
        // no pictures.
        return list.size() > 0;
    }

    private void updateAllCheck() {
        binding.ivAll.setImageResource(isAllCheck() ? R.mipmap.login_check_select : R.mipmap.login_check_default);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnCloseProd || v == binding.tvCancel) {
            dismiss();
        } else if (v == binding.llAll) {
            // Checks every picture, or clears them all when all were checked.
            boolean check = !isAllCheck();
            // Example: with two of three pictures checked, isAllCheck is false, so all three
            // become checked. A second tap then clears them.
            for (ContentInfoBean.ImageBean bean : list) {
                bean.isCheck = check;
            }
            // Every row has changed, so the whole grid is redrawn instead of one item.
            adapter.notifyDataSetChanged();
            updateAllCheck();
        } else if (v == binding.tvSave) {
            savePhotos();
        }
    }

    private void savePhotos() {
        List<String> paths = new ArrayList<>();
        for (ContentInfoBean.ImageBean bean : list) {
            if (bean.isCheck) {
                paths.add(bean.img_path);
            }
        }
        // When nothing is checked, a toast is shown and the pop stays open.
        if (paths.size() == 0) {
            ToastUtil.showToast("请选择图片");
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            // The index keeps the names distinct when several files get the same millisecond, for
            // example <millis>_0.jpg and <millis>_1.jpg.
            String fileName = System.currentTimeMillis() + "_" + i + ".jpg";
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(ImgURLUtil.createImgURL(paths.get(i)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapUtil.saveBitmap(fileName, resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        dismiss();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
