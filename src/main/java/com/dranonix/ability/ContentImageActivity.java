/*
 * Shows one piece of content as a horizontally swiped image gallery with its title and text, and
 * offers share, save-images and copy-text actions. start packs three extras that initViews reads
 * back before it wires the buttons and sets up the pager. initLiveData then observes the view
 * model's content info and only afterwards asks it to load, so each result rebuilds the image
 * list, the page counter and the adapter. imagePathList holds the latest result, so the save
 * button and the view model's save-image callback hand the same list to the shared save popup.
 */
package com.dranonix.ability;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dranonix.ability.adapter.ContentImageAdapter;
import com.dranonix.ability.databinding.ActivityContentImageBinding;
import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.ability.widget.SavePhotoPop;
import com.dranonix.ability.widget.ShareContentPop;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.PublicViewModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContentImageActivity extends Hilt_ContentImageActivity implements View.OnClickListener {

    @Inject
    ContentViewModel model;
    @Inject
    PublicViewModule publicViewModule;
    private String content_id;
    private String type, title, realImage;
    /**
     * Image count from the latest content; the page-change callback reads it to build the
     * "n/total" label.
     */
    private int imageCount;
    private ContentImageAdapter imageAdapter;
    /**
     * Image paths taken from imagePathList in the same order; replaced by a fresh list on every
     * content update.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Image entries from the latest content, handed as they are to the save popup.
     */
    private List<ContentInfoBean.ImageBean> imagePathList = new ArrayList<>();
    private SavePhotoPop mSavePhotoPop;

    /**
     * The extra keys match the ones initViews reads. content_id chooses what is loaded, while type
     * and realImage are only passed on to shareContent.
     */
    public static void start(Context context, String content_id, String type, String realImage) {
        Intent intent = new Intent(context, ContentImageActivity.class);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        intent.putExtra("realImage", realImage);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        content_id = getIntent().getStringExtra("content_id");
        type = getIntent().getStringExtra("type");
        realImage = getIntent().getStringExtra("realImage");
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);

        initVP2();
    }

    private void initVP2() {
        // The adapter starts with an empty list and gets its images once the first content result
        // arrives.
        imageAdapter = new ContentImageAdapter(mContext, new ArrayList<>());
        binding.viewPager2.setAdapter(imageAdapter);
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is zero-based, and position + 1 is added as integers before the string
                // join because + groups left to right. For example, position 2 of 5 images shows
                // "3/5".
                binding.tvPage.setText(position + 1 + "/" + imageCount);
            }
        });
        binding.viewPager2.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The observer is registered before the load request below, and each emission replaces the
        // title, text and images.
        model.contentInfoBean.observe(this, content -> {
            title = content.getTitle();
            binding.tvTitle.setText(content.getTitle());
            binding.tvDes.setText(content.getContent());
            imagePathList = content.getImg_list();
            imageList = new ArrayList<>();
            for (int i = 0; i < imagePathList.size(); i++) {
                imageList.add(imagePathList.get(i).img_path);
            }
            // The counter shows only for two or more images; with 3 images it starts at "1/3",
            // while with zero or one image it is hidden.
            boolean more = imageList.size() > 1;
            imageCount = imageList.size();
            if (more) {
                binding.tvPage.setVisibility(View.VISIBLE);
                binding.tvPage.setText("1/" + imageCount);
            } else {
                binding.tvPage.setVisibility(View.GONE);
            }
            // The adapter's list is swapped, then all pages are redrawn.
            imageAdapter.setDatas(imageList);
            imageAdapter.notifyDataSetChanged();
        });
        model.getContentInfo(content_id);
        // The share popup's save-image choice leads to the same popup as the save button.
        model.setISaveImageVideoLister(new ShareContentPop.ISaveImageVideoLister() {
            @Override
            public void saveImage() {
                showSavePhotoPop();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.ivShare) {
            model.shareContent(content_id, type, title, realImage);
        } else if (v == binding.tvSave) {
            showSavePhotoPop();
        } else if (v == binding.tvCopy) {
            // Copies the description text exactly as the TextView currently shows it.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", binding.tvDes.getText().toString());
            cm.setPrimaryClip(mClipData);
            ToastUtil.showToast("话术已复制");
            // Reports the copy to publicViewModule under the "content_content_copy" key and the
            // content id.
            publicViewModule.addScore("content_content_copy", content_id);
        }
    }

    /**
     * The popup is built once and reused, but its list is set again on each show so it follows the
     * latest content.
     */
    private void showSavePhotoPop() {
        if (mSavePhotoPop == null)
            mSavePhotoPop = new SavePhotoPop(mContext);
        mSavePhotoPop.setList(imagePathList);
        mSavePhotoPop.showBottomCenter(binding.tvSave);
    }

}
