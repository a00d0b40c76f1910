/*
 * Collects a text answer plus pictures or a video in a three-column grid and passes them out on
 * commit. The counter tracks the text length against MAX_LENGTH. The commit button reads the text,
 * turns the adapter's image paths into JSON and picks the first video URL. It then calls the
 * listener if one is set and always dismisses.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranonix.ability.databinding.PopuOperationSubmitBinding;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.widget.BasePop;
import com.dranonix.libbase.utils.GSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 实操提交弹窗
 * The answer of a practical exam: a text plus pictures or one video. The picker results come back
 * to the activity, which hands the uploaded paths to adapter.
 */
public class OperationSubmitPop extends BasePop {
    private PopuOperationSubmitBinding binding;
    public ImageVideoAdapter adapter;
    private ISubmitListener iSubmitListener;

    public OperationSubmitPop(Activity context) {
        super(context);
        binding = PopuOperationSubmitBinding.inflate(context.getLayoutInflater());
        adapter = new ImageVideoAdapter(context);
        adapter.setShowVideo(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(null);

        // This is the text before the first edit, "0/500". After that, a 12-character text shows
        // "12/500".
        binding.tvNum.setText("0/" + MAX_LENGTH);
        binding.edDes.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.tvNum.setText(editable.length() + "/" + MAX_LENGTH);
            }
        });
        // The pop dismisses on commit even when no listener is set. The values are read before
        // dismiss.
        binding.tvCommit.setOnClickListener(v -> {
            if (iSubmitListener != null) {
                iSubmitListener.submit(binding.edDes.getText().toString(), getImageJson(), getVideoPath());
            }
            dismiss();
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
    }

    private static final int MAX_LENGTH = 500;

    public void setiSubmitListener(ISubmitListener iSubmitListener) {
        this.iSubmitListener = iSubmitListener;
    }

    /**
     * The pictures as a JSON array of {"img_path": path}.
     */
    private String getImageJson() {
        List<ImageVideoAdapter.ImageBean> list = new ArrayList<>();
        for (String path : adapter.getImagePaths()) {
            list.add(new ImageVideoAdapter.ImageBean(path));
        }
        // With no pictures this gives "[]", not an empty string. The empty case for the video is
        // "" instead.
        return GSON.get().toJson(list);
    }

    /**
     * Only one video can be picked, so the first video item is the answer's video; "" without one.
     */
    private String getVideoPath() {
        for (ImageVideoAdapter.ImageVideoBean bean : adapter.getData()) {
            // Picture items and items with an empty url are skipped.
            if (!bean.isImage && !TextUtils.isEmpty(bean.url)) {
                return bean.url;
            }
        }
        return "";
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public interface ISubmitListener {
        void submit(String content, String images, String videos);
    }
}
