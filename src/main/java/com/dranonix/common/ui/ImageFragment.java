/*
 * Fragment that shows one image from a path, using either a chosen scale type or a default one.
 * Each of the two factories stores the path in the arguments, and one of them also stores the
 * scale type. initViews reads the arguments back, applies the scale type to ivCover, and loads the
 * path through ImgURLUtil and Glide's applyImgBig option into that view.
 */
package com.dranonix.common.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.databinding.FragmentImageBinding;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {

    private ImageView.ScaleType scaleType;

    /**
     * Stores no scale type, so initViews falls back to CENTER_CROP.
     */
    public static ImageFragment newInstance(String imagePath){
        ImageFragment pictureFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image_path", imagePath);
        pictureFragment.setArguments(bundle);
        return pictureFragment;
    }

    public static ImageFragment newInstance(String imagePath, ImageView.ScaleType scaleType){
        ImageFragment pictureFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image_path", imagePath);
        bundle.putSerializable("scaleType",scaleType);
        pictureFragment.setArguments(bundle);
        return pictureFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A fragment built without arguments shows nothing, and scaleType stays null.
        if (getArguments() != null) {
            String imagePath = getArguments().getString("image_path");
            scaleType = (ImageView.ScaleType)getArguments().getSerializable("scaleType");
            if (scaleType==null){
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }

            binding.ivCover.setScaleType(scaleType);

            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(imagePath))
                    .applyImgBig()
                    .into(binding.ivCover);
        }
    }
}
