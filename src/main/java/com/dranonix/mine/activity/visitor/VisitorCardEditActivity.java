/*
 * Edits a visitor business card: avatar, content text, weixin value, background style and a list
 * of tags. Starting values arrive as ARouter extras. initLiveData then asks BusinessCardModel for
 * style templates and tag definitions and fills both adapters from its LiveData, merging
 * previously saved tag values into the fetched tags. A new avatar goes through ImagePicker and
 * then UCrop, and its local path is kept in addHead. On save the avatar is uploaded first when
 * addHead is set, the result replaces headimg, and editBusinessCardInfoV2 then sends all fields
 * together with the style id held in choose_id.
 */
package com.dranonix.mine.activity.visitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.BusinessCard;
import com.dranonix.common.entity.BusinessCardStyle_SC;
import com.dranonix.common.entity.VisitorCardTag;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.widget.OptionsPickerPop;
import com.dranonix.libbase.utils.GSON;
import com.dranonix.mine.adapter.CardStyleAdapter;
import com.dranonix.mine.adapter.CardTagAdapter;
import com.dranonix.mine.vm.BusinessCardModel;
import com.yalantis.ucrop.UCrop;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

@Route(path = "/mine/VisitorCardEditActivity")
@AndroidEntryPoint
public class VisitorCardEditActivity extends Hilt_VisitorCardEditActivity implements View.OnTouchListener {

    /**
     * Reuses the shared chooser code so onActivityResult can tell picker results apart from
     * UCrop.REQUEST_CROP results.
     */
    private static final int RC_IMAGE_PICKER = Constants.IMAGE_CHOOSER_REQUEST_CODE;

    /**
     * Filled from the launching Intent by the ARouter injector. headimg is the avatar reference
     * that gets sent on save, and upImage overwrites it with the upload result.
     */
    @Autowired
    String headimg, content, weixin;
    /**
     * Previously saved tag values, used only to seed the fetched tag list. It can be null when not
     * passed or when no SerializationService is available.
     */
    @Autowired
    List<BusinessCard.TagList> tagLists;
    @Inject
    BusinessCardModel model;
    @Inject
    CardStyleAdapter bgAdapter;
    @Inject
    CardTagAdapter tagAdapter;

    /**
     * Local path of the cropped avatar. When it is empty the avatar is unchanged, so save skips
     * the upload and sends headimg as it came in.
     */
    private String addHead;
    /**
     * Id of the selected background style. It is first set from the server's current choice in the
     * style observer, then replaced by taps; if the observer fires again it overwrites a tap.
     */
    private String choose_id;
    /**
     * Used as both the crop aspect ratio and the maximum output size, so the avatar is square and
     * at most 800 by 800 pixels.
     */
    private int width = 800;
    private int height = 800;
    private UCrop.Options options;
    private UCrop uCrop;

    /**
     * Starts the editor for a result; the requestCode is handed to navigation so the caller's
     * onActivityResult receives it. tagLists goes through withObject, which depends on ARouter's
     * SerializationService in the same way as the injector that reads it back.
     */
    public static void newInstance(Activity activity, String headimg, String content, String weixin, ArrayList<BusinessCard.TagList> tagLists, int requestCode) {
        ARouter.getInstance()
                .build("/mine/VisitorCardEditActivity")
                .withString("headimg", headimg)
                .withString("content", content)
                .withString("weixin", weixin)
                .withObject("tagLists", tagLists)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Background styles scroll horizontally with 10dp spacing between items.
        binding.rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBg.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(10.0F)));
        binding.rvBg.setAdapter(bgAdapter);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTag.addItemDecoration(new LinearItemDecoration(2));
        binding.rvTag.setAdapter(tagAdapter);
        // With nested scrolling off, the tag list moves with its scrolling parent instead of
        // handling its own scroll.
        binding.rvTag.setNestedScrollingEnabled(false);
        initCrop();
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // A tap records the style id for the save request and passes it to the adapter so it can
        // mark the chosen item.
        bgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choose_id = bgAdapter.getItem(position).getId();
                bgAdapter.setChoose_id(choose_id);
            }
        });
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorCardTag item = tagAdapter.getItem(position);
                // Only tags whose type is "2" open the option picker; this click handler does
                // nothing for other types.
                if ("2".equals(item.getType())) {
                    showTagDialog(item);
                }
            }
        });
        // Lets the multi-line content box scroll its own text while inside a scrolling parent; see
        // onTouch.
        binding.etContent.setOnTouchListener(this);
        binding.ivHead.setOnClickListener(v -> addImage());
        // With no new avatar the edit is sent at once. Otherwise upImage uploads the file and
        // sends the edit only after the upload succeeds.
        binding.btnSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(addHead)) {
                model.editBusinessCardInfoV2(headimg, binding.etContent.getText().toString().trim(), binding.etWx.getText().toString().trim(), choose_id, getTagValue());
            } else {
                upImage();
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 40, for example 12 characters gives "12/40".
                // This only counts; it does not limit the text.
                binding.tvContentNum.setText(String.format("%s/40", s.length()));
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Shows the existing avatar; a cropped image replaces it in onActivityResult.
        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(headimg))
                .applyAvatar()
                .into(binding.ivHead);
        binding.etContent.setText(content);
        binding.etWx.setText(weixin);
        // Both requests report back through the LiveData observers below, not through return
        // values.
        model.getBusinessCardTemplateV2();
        model.getBusinessTagList();
        model.businessCardStyle.observe(this, new Observer<BusinessCardStyle_SC>() {
            @Override
            public void onChanged(BusinessCardStyle_SC businessCardStyle) {
                choose_id = businessCardStyle.getChoose_id();
                bgAdapter.setNewData(businessCardStyle.getList());
                bgAdapter.setChoose_id(choose_id);
            }
        });
        model.visitorCardTagList.observe(this, new Observer<List<VisitorCardTag>>() {
            @Override
            public void onChanged(List<VisitorCardTag> visitorCardTags) {
                // For each saved tag, any fetched tag with the same id takes its value. For
                // example, a saved {id "5", value "A"} sets "A" on fetched tag "5". Fetched tags
                // with no saved match keep their own value, and saved tags missing from the
                // fetched list are dropped.
                if (tagLists != null && !tagLists.isEmpty()) {
                    for (BusinessCard.TagList data : tagLists) {
                        for (VisitorCardTag item : visitorCardTags) {
                            if (TextUtils.equals(data.getId(), item.getId())) {
                                item.setTag_value(data.getTag_value());
                            }
                        }
                    }
                }
                tagAdapter.setNewData(visitorCardTags);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and move ask the parent not to intercept, so vertical drags scroll the text box
        // rather than the page; up hands interception back. Returning false still lets the
        // EditText handle the event for cursor placement and scrolling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return false;
    }

    private void showTagDialog(VisitorCardTag item) {
        // options1 is an index into the same tag_item_list given to setPicker, so the chosen
        // item's name becomes the tag value. The value reaches the server only when getTagValue
        // runs at save.
        OptionsPickerPop<VisitorCardTag.TagItem> pop = new OptionsPickerPop<>(this);
        pop.setPicker(item.getTag_item_list());
        pop.setTitleText("请选择");
        pop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                item.setTag_value(item.getTag_item_list().get(options1).getItem_name());
                tagAdapter.notifyDataSetChanged();
            }
        });
        pop.show(getWindow().getDecorView());
    }

    private void addImage() {
        // One image only, with the camera allowed; the chosen paths come back in onActivityResult
        // under RC_IMAGE_PICKER.
        ImagePicker.getInstance().setTitle("选择图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, RC_IMAGE_PICKER);
    }

    private void initCrop() {
        // Built once and reused for every crop. The circular dimmed layer only shapes the preview;
        // the saved file is still the square crop, written at JPEG quality 90.
        options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionQuality(90);//压缩率
        options.setToolbarColor(Color.parseColor("#000000"));//设置工具栏颜色
        options.setStatusBarColor(Color.parseColor("#000000"));//设置状态栏颜色
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));//设置工具栏上widget颜色
        options.setShowCropGrid(false);
        options.setShowCropFrame(false);
        options.setCircleDimmedLayer(true);
    }

    private void uCropPhoto(Uri uri) {
        // Combining milliseconds with a random UUID gives each crop a new file name in the cache
        // directory, so earlier outputs are not overwritten.
        String child_path = System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg";
        uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), child_path)))
                .withAspectRatio(width, height)//设置裁剪框宽高比
                .withMaxResultSize(width, height)//设置裁剪结果 的最大宽度 ，高度
                .withOptions(options);
        uCrop.start(this);
    }

    private void upImage() {
        // The upload runs on the io scheduler and the result is handled on the main thread. The
        // suffix is taken from the last dot, so "/cache/123abc.jpg" gives ".jpg". A path with no
        // dot makes substring(-1) throw, which reaches the error consumer and shows the failure
        // toast.
        showLoading("上传头像");
        Observable.just(addHead)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String path) throws Exception {
                        String suffix = path.substring(path.lastIndexOf("."));

                        String fileName = System.currentTimeMillis() + UUID.randomUUID().toString() + suffix;
                        return OOSManager.getInstance().upFileOfPath(mContext, fileName, path, "headimg");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        dismissLoading();
                        // An empty result counts as failure and keeps the old headimg. addHead is
                        // not cleared after success, so saving again uploads the same file again.
                        if (TextUtils.isEmpty(result)) {
                            showToast("头像上传失败");
                        } else {
                            headimg = result;
                            model.editBusinessCardInfoV2(headimg, binding.etContent.getText().toString().trim(), binding.etWx.getText().toString().trim(), choose_id, getTagValue());
                        }
                    }
                }, throwable -> {
                    dismissLoading();
                    showToast("头像上传失败");
                });
    }

    /**
     * Builds a JSON array with one entry per tag that has a value, each entry carrying only the
     * tag id (as business_card_tag_id) and the value. For example, three tags with one empty give
     * a two-element array; no values give "[]".
     */
    private String getTagValue() {
        List<VisitorCardTag> tagList = new ArrayList<>();
        for (VisitorCardTag item : tagAdapter.getData()) {
            if (!TextUtils.isEmpty(item.getTag_value())) {
                VisitorCardTag tagValue = new VisitorCardTag();
                tagValue.setBusiness_card_tag_id(item.getId());
                tagValue.setTag_value(item.getTag_value());
                tagList.add(tagValue);
            }
        }

        return GSON.get().toJson(tagList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_IMAGE_PICKER) {
                ArrayList<String> images = data.getStringArrayListExtra("selectItems");//返回一个选择图片地址数组
                if (images != null && !images.isEmpty()) {
                    uCropPhoto(Uri.parse("file://" + images.get(0)));
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                addHead = UCrop.getOutput(data).getPath();
                GlideApp.with(this)
                        .load(addHead)
                        .applyAvatar()
                        .into(binding.ivHead);
            }
        }
    }
}
