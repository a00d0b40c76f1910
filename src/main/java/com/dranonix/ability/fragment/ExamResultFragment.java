/*
 * Shows a finished exam: the answer sheet HTML in a TextView and the last exam's recorded images
 * and videos in a list. update decides what is visible and fills the list through an adapter built
 * in getStringBaseViewAdapter. Each thumbnail is sized to a fixed content width while keeping its
 * aspect ratio. Tapping a video opens VideoActivity. Tapping an image opens ShowImageActivity with
 * only the image entries, so the tapped index is remapped to skip videos.
 */
package com.dranonix.ability.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.ability.databinding.FragmentExamResultBinding;
import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ExamInfoBean;
import com.dranonix.common.entity.LastExamDataBean;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.texthtml.LinkMovementMethodOverride;
import com.dranonix.common.utils.texthtml.URLTagHandler;
import com.dranonix.common.utils.texthtml.UrlImageGetter;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ExamResultFragment extends Hilt_ExamResultFragment {

    /**
     * Target thumbnail width: screen width minus 40dp, computed once when the fragment is
     * constructed.
     */
    int width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(40);

    public static ExamResultFragment newInstance() {
        return new ExamResultFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * A null info hides both parts. A non-null info with an empty answer sheet leaves tvHtml's
     * visibility as it was and still refreshes the list.
     */
    public void update(ExamInfoBean info) {
        if (info == null) {
            binding.tvHtml.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(info.getAnswer_sheet())) {
            binding.tvHtml.setVisibility(View.VISIBLE);

            // The body style removes default margins around the sheet content.
            String text = String.format("<body style=\"margin: 0;\"> %s </body>", info.getAnswer_sheet());
            /**
             * 用Html.fromHtml()进行解析
             *
             * +++Html.ImageGetter,可以获取到Html标记中img标签的内容
             *
             * +++TagHandler
             * 标记处理器接口允许您处理无效或自定义的HTML标签。
             * 解析到自定义标签时调用它的handleTag（）方法。
             */
            binding.tvHtml.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, new UrlImageGetter(getActivity(), binding.tvHtml), new URLTagHandler(getActivity())));

            // The touch listener handles taps on links inside the parsed HTML text.
            binding.tvHtml.setOnTouchListener(new LinkMovementMethodOverride());
        }

        initRv(info);
    }

    /**
     * The list is hidden when there is no last exam data or no record images, so an empty list is
     * never shown.
     */
    private void initRv(ExamInfoBean info) {
        //截图
        LastExamDataBean last_exam_data = info.getLast_exam_data();
        if (last_exam_data == null) {
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        List<LastExamDataBean.RecordImgBean> record_img_list = last_exam_data.getRecord_img_list();
        if (record_img_list == null || record_img_list.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }

        binding.recyclerView.setVisibility(View.VISIBLE);
        //查看凭证
        BaseViewAdapter<String> adapter = getStringBaseViewAdapter();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < record_img_list.size(); i++) {
            list.add(record_img_list.get(i).img_path);
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
    }

    private BaseViewAdapter<String> getStringBaseViewAdapter() {
        return new BaseViewAdapter<String>(R.layout.item_image_video) {

            // Written by getRealImagePaths as a side effect and read right after it in the click
            // handler.
            private int realImagePosition;

            @Override
            protected void convert(BaseViewHolder holder, String item) {
                boolean videoFile = FileUtils.isVideoFile(item);
                // The play icon is shown only for video entries.
                holder.setVisible(R.id.iv_play, videoFile);
                ImageView iv_cover = holder.getView(R.id.iv_receipt);
                Glide.with(ExamResultFragment.this.getActivity())
                        .asBitmap()
                        .load(ImgURLUtil.createImgURL(item, videoFile ? "?x-oss-process=video/snapshot,t_0,m_fast,w_900" : ImgURLUtil.IMG_T))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // A bitmap can arrive after the activity has gone, so the result
                                // is dropped instead of touching its views.
                                if (null == ExamResultFragment.this.getActivity() || ExamResultFragment.this.getActivity().isFinishing()) {
                                    return;
                                }
                                //原图的宽
                                int resourceWidth = resource.getWidth();
                                //原图的高
                                int resourceHeight = resource.getHeight();
                                // Scale maps source width onto the target width, for example a
                                // 1920 by 1080 image with width 960 gives scale 2.0 and destHeight
                                // 540.
                                float scale = (float) ((float) resourceWidth / ((float) width * 1.0));
                                int destHeight = (int) ((float) resourceHeight / scale);
                                ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
                                layoutParams.height = destHeight;
                                layoutParams.width = width;
                                iv_cover.setLayoutParams(layoutParams);
                                iv_cover.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // Falls back to a placeholder drawable when the cover cannot be
                                // loaded.
                                iv_cover.setImageResource(com.dranonix.common.R.mipmap.icon_place_375_160);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                iv_cover.setOnClickListener(view -> {
                    if (videoFile) {
                        VideoActivity.newInstance(item);
                    } else {
                        // Java evaluates arguments left to right, so getRealImagePaths runs and
                        // updates realImagePosition before that field is read for the second
                        // argument.
                        ShowImageActivity.newIntent(getRealImagePaths(holder.getAdapterPosition()), realImagePosition, true);
                    }
                });
            }

            // Filters out video entries while translating the adapter position. For example, with
            // entries image A, video B and image C, tapping position 2 returns [A, C] and sets
            // realImagePosition to 1.
            public ArrayList<String> getRealImagePaths(int currentPosition) {
                ArrayList<String> list = (ArrayList<String>) getData();
                ArrayList<String> realImagePaths = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    String s = list.get(i);
                    if (FileUtils.isVideoFile(s))
                        continue;
                    if (currentPosition == i) {
                        // index within the image-only list
                        realImagePosition = realImagePaths.size();
                    }
                    realImagePaths.add(list.get(i));
                }

                return realImagePaths;
            }
        };
    }
}
