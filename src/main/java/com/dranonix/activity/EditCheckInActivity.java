/*
 * Screen for completing one task card. It reads the card and its display position from the
 * launching intent, shows the text and attachment sections according to the card's flags, and caps
 * the description at MAX_LENGTH characters. Media picked in another screen comes back through
 * onActivityResult, and upImage uploads it on an IO thread. The returned URLs are split into a
 * single video path (remarks_path) and a list of image beans (img_list). Commit checks the
 * required text and attachments, then passes the card id, description, video path and images to
 * the view model's addEventsCards.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranonix.activity.adapter.NewDeclarationAdapter;
import com.dranonix.activity.databinding.ActivityEditCheckInBinding;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.EventsCardsInfoBean;
import com.dranonix.common.entity.EventsCardsInfoItem2Bean;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

@AndroidEntryPoint
public class EditCheckInActivity extends Hilt_EditCheckInActivity {
    /**
     * The card being edited; it is read from the "bean" extra in initViews, which needs that extra
     * to be present because the bean is used right away.
     */
    private EventsCardsInfoBean.EventsCardsInfoItemBean bean;
    private String cards_id;
    /**
     * Uploaded video URL sent on commit; it is reset to "" when the selection is cleared or
     * rebuilt.
     */
    private String remarks_path;
    private NewDeclarationAdapter adapter;
    @Inject
    ConversionRecordViewModel model;
    /**
     * Description limit; both the truncation in onTextChanged and the "n/240" counter use it.
     */
    private int MAX_LENGTH = 240;
    /**
     * Image beans sent on commit; they are rebuilt from the adapter's paths after every non-empty
     * upload result.
     */
    private ArrayList<EventsCardsInfoItem2Bean.ImageBean> img_list = new ArrayList<>();

    /**
     * Opens the screen for a result under requestCode; position is only used in the task title.
     */
    public static void start(Activity context, int position, EventsCardsInfoBean.EventsCardsInfoItemBean bean, int requestCode) {
        Intent intent = new Intent(context, EditCheckInActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("bean", bean);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        super.initViews();
        bean = (EventsCardsInfoBean.EventsCardsInfoItemBean) getIntent().getSerializableExtra("bean");
        // The title falls back to task 1 when no position extra is given.
        int position = getIntent().getIntExtra("position", 1);
        binding.llText.setVisibility(bean.isText() ? View.VISIBLE : View.GONE);
        binding.llFujian.setVisibility(bean.isAnnex() ? View.VISIBLE : View.GONE);
        this.cards_id = bean.getId();
        binding.tvTask.setText("任务" + position + ":" + bean.getCards_name());
        binding.tvContent.setText(bean.getCards_tips());
        binding.edDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If a paste makes the text 250 characters long, it is cut to the first 240 and
                // the cursor moves to the end; the setText call runs the watcher again, but the
                // length is then 240, so it does not repeat.
                if (s.length() > MAX_LENGTH) {
                    binding.edDes.setText(s.subSequence(0, MAX_LENGTH));
                    binding.edDes.setSelection(MAX_LENGTH);
                    Toast.makeText(mContext, "最多只能输入 " + MAX_LENGTH + " 个字符", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String des = binding.edDes.getText().toString();
                binding.tvNum.setText(des.length() + "/" + MAX_LENGTH);
            }
        });
        binding.tvCommit.setOnClickListener(v -> {
            String des = binding.edDes.getText().toString();
            // The text rule is checked before the attachment rule; either a video path or at least
            // one image satisfies the attachment rule.
            if (bean.isText() && TextUtils.isEmpty(des)) {
                ToastUtil.showToast("请简单说明一下完成情况");
                return;
            }
            if (bean.isAnnex() && TextUtils.isEmpty(remarks_path) && (img_list == null || img_list.size() == 0)) {
                ToastUtil.showToast("请上传附件");
                return;
            }
            model.addEventsCards(cards_id, des, remarks_path, img_list);

        });
        // The grid holds at most 9 items, allows video, shows 3 columns and starts empty.
        adapter = new NewDeclarationAdapter(mContext);
        adapter.setMaxLength(9);
        adapter.setShowVideo(true);
        adapter.setNewData(null);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results leave the current attachments unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            //选择图片
            case Constants.IMAGE_CHOOSER_REQUEST_CODE:
                if (data == null)
                    return;
                ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
                // An empty selection clears the grid and both submission fields.
                if (selectItems == null || selectItems.size() == 0) {
                    adapter.setNewData(null);
                    img_list.clear();
                    remarks_path = "";
                } else {
                    // Only the first path decides whether the selection is a video; a video
                    // together with any other item is rejected without uploading anything.
                    boolean video = FileUtils.isVideoFile(selectItems.get(0));
                    if (video && selectItems.size() > 1) {
                        ToastUtil.showToast("上传视频不能选择多个");
                    } else {
                        upImage(selectItems, video);
                    }
                }
                break;
        }
    }

    private void upImage(List<String> selectItems, boolean isVideo) {
        showLoading("");
        Observable.just(selectItems)
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> data) throws Exception {
                        List<String> urls = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            String filePath = data.get(i);
                            // The suffix keeps the dot, for example ".jpg". The name is the
                            // current millis plus a random UUID plus the suffix, so uploading the
                            // same file twice gives two different names.
                            String suffix = filePath.substring(filePath.lastIndexOf("."));
                            String fileName = System.currentTimeMillis() + UUID.randomUUID().toString() + suffix;
                            // The last argument is "witness" for a video selection and "headimg"
                            // otherwise.
                            String upUrl = OOSManager.getInstance().upFileOfPath(mContext, fileName, filePath, isVideo ? "witness" : "headimg");
                            if (TextUtils.isEmpty(upUrl)) {
                                // map runs on an IO thread, so the toast is posted to the UI
                                // thread; one toast is shown for each failed file, and the loop
                                // goes on with the rest.
                                mContext.runOnUiThread(() -> showToast("上传失败"));
                                continue;
                            }
                            // Only non-empty URLs are added.
                            urls.add(upUrl);
                        }
                        return urls;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> upUrls) throws Exception {
                        // Loading is dismissed on every successful result, including an empty one.
                        dismissLoading();
                        // Both outputs are rebuilt from the adapter's existing paths plus the new
                        // URLs, so earlier uploads remain.
                        if (upUrls != null && upUrls.size() != 0) {
                            // Reached only when at least one upload succeeded; if every upload
                            // fails, the earlier img_list and remarks_path are kept.
                            img_list.clear();
                            remarks_path = "";
                            ArrayList<String> selectIems = adapter.getImageAndVideoPaths();
                            selectIems.addAll(upUrls);
                            // A video in the merged list sets remarks_path; every other path
                            // becomes an ImageBean, including paths uploaded earlier.
                            for (String s : selectIems) {
                                if (FileUtils.isVideoFile(s)) {
                                    // Only one video path is kept; if the merged list holds more
                                    // than one, the last one wins.
                                    remarks_path = s;
                                } else {
                                    EventsCardsInfoItem2Bean.ImageBean bean = new EventsCardsInfoItem2Bean.ImageBean();
                                    bean.path = s;
                                    img_list.add(bean);
                                }
                            }
                            // The grid shows the merged list, so the next selection builds on it
                            // again.
                            adapter.setNewData(selectIems);
                        }
                    }
                }, throwable -> {
                    // Any exception thrown inside map, such as one from the upload call, ends
                    // here, and no URLs are applied.
                    dismissLoading();
                    ToastUtil.showToast("上传失败");
                });
    }
}
