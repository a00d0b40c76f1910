/*
 * Screen where the user answers an exam task with text, images or video and submits it. Ids from
 * the launching intent drive getExamInfo, and its result fills the HTML requirement view. The
 * commit button opens a bottom pop whose submit callback calls recordExam; once a result is
 * recorded, the screen posts a status event, opens the finish screen and closes itself. Media
 * picked through the image chooser is uploaded off the main thread, and the resulting URLs go back
 * to the pop's adapter.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dranonix.ability.databinding.ActivityToExamBinding;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.ability.widget.OperationSubmitPop;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.texthtml.LinkMovementMethodOverride;
import com.dranonix.common.utils.texthtml.URLTagHandler;
import com.dranonix.common.utils.texthtml.UrlImageGetter;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class ToExamActivity extends Hilt_ToExamActivity implements View.OnClickListener {
    @Inject
    ExamViewModel model;
    private OperationSubmitPop operationSubmitPop;
    private String exam_id;
    private String task_id;


    /**
     * Both ids travel as string extras under "exam_id" and "task_id", which initViews reads back;
     * either arrives as null if the caller passes null.
     */
    public static void start(Context mContext, String exam_id, String task_id) {

        Intent intent = new Intent(mContext, ToExamActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("task_id", task_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        exam_id = getIntent().getStringExtra("exam_id");
        task_id = getIntent().getStringExtra("task_id");
        binding.ivBack.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);


    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // A recorded exam posts a type "4", status "1" event to EventBus subscribers, opens
        // ExamFinishActivity and finishes this screen, so back does not return to the submitted
        // exam.
        model.recordResult.observe(this, it -> {
            EventBus.getDefault().post(new ExamPracticeStatusBean().setType("4").setStatus("1"));
            ExamFinishActivity.start(mContext);
            finish();
        });
        model.examInfoBean.observe(this, it -> {
            // The requirement HTML is wrapped in a zero-margin body; UrlImageGetter fetches its
            // images into tvHtml and URLTagHandler handles custom tags.
            String html = String.format("<body style=\"margin: 0;\"> %s </body>", it.getRequire());
            binding.tvHtml.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new UrlImageGetter(this, binding.tvHtml), new URLTagHandler(this)));
            binding.tvHtml.setOnTouchListener(new LinkMovementMethodOverride());
        });
        model.getExamInfo(exam_id, task_id);
    }

    @Override
    public void onClick(View v) {
        // The back arrow goes through onBackPressed, so it shows the same exit dialog as the
        // system back key.
        if (v == binding.ivBack) {
            onBackPressed();
        } else if (v == binding.tvCommit) {
            showOperationSubmitPop();
        }
    }


    /**
     * The pop is built on the first commit click and reused on later clicks; upImage also reads
     * its adapter.
     */
    private void showOperationSubmitPop() {
        if (operationSubmitPop == null) {
            operationSubmitPop = new OperationSubmitPop(mContext);
            operationSubmitPop.setiSubmitListener(new OperationSubmitPop.ISubmitListener() {
                @Override
                public void submit(String content, String images, String videos) {
                    // Submits with a fixed type "2" and two null arguments; images and videos are
                    // whatever strings the pop hands over.
                    model.recordExam(exam_id, task_id, "2", null, null, images, videos, content);
                }
            });
        }
        operationSubmitPop.showBottomCenter(binding.tvCommit);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself; whether it closes
        // depends on showExitDialog.
        model.showExitDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for IMAGE_CHOOSER_REQUEST_CODE are handled. Null data or an empty
        // selection is ignored.
        if (resultCode == RESULT_OK && requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {

            if (data == null) {
                return;
            }
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
            if (stringArrayListExtra == null || stringArrayListExtra.size() == 0) {
                return;
            }
            // Only the first path decides whether the batch counts as video. For example, [video,
            // image] is rejected by the count check, while [image, video] passes as an image
            // batch.
            boolean isVideoFile = FileUtils.isVideoFile(stringArrayListExtra.get(0));
            if (isVideoFile && stringArrayListExtra.size() > 1) {
                ToastUtil.showToast("上传视频不能选择多个");
                return;
            }
            upImage(stringArrayListExtra, isVideoFile);
        }
    }

    /**
     * Uploads run one after another on an io thread. The URL list can be shorter than the input,
     * or empty, and it is delivered on the main thread.
     */
    private void upImage(List<String> imgList, boolean isVideo) {
        showLoading("");
        Observable.just(imgList).map(paths -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                String picUrl = paths.get(i);
                String ext = picUrl.substring(picUrl.lastIndexOf("."));
                // 生成上传云端的图片名称
                String videoFilename = System.currentTimeMillis() + UUID.randomUUID().toString() + ext;
                // Videos go under the "witness" target and everything else under "headimg".
                String imgUrl = OOSManager.getInstance().upFileOfPath(mContext, videoFilename, picUrl, isVideo ? "witness" : "headimg");
                // A failed upload only shows a toast, and its empty result is left out.
                if (TextUtils.isEmpty(imgUrl)) {
                    //表示上传失败
                    mContext.runOnUiThread(() -> showToast("上传失败"));
                    continue;
                }
                urls.add(imgUrl);
            }
            return urls;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> s) throws Exception {
                dismissLoading();
                operationSubmitPop.adapter.handleData(isVideo, s);

            }
        }, throwable -> {
            // Any exception thrown in the mapping step ends the whole batch here, so URLs uploaded
            // before it are not passed on.
            dismissLoading();
            showToast("上传失败");
        });
    }
}
