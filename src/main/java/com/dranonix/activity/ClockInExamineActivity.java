/*
 * Review screen for one check-in submission. The record, passed as the Serializable "data" extra,
 * shows its card name, remarks and media in a read-only three-column grid. Pass and Refuse send a
 * decision for the record's id through the view model, and Refuse first collects a reason in
 * EditRefusePop. When the model posts a result with code "200", a toast is shown and the screen
 * closes. Other codes leave it open.
 */
package com.dranonix.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.activity.vm.ClockInExamineViewModel;
import com.dranonix.activity.widget.EditRefusePop;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.ImageVideoAdapter2;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.entity.EventsCardsRecordListBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/activity/ClockInExamineActivity")
@AndroidEntryPoint
public class ClockInExamineActivity extends Hilt_ClockInExamineActivity {


    //图片适配器
    private ImageVideoAdapter2 imgVideoAdapter;
    private EventsCardsRecordListBean.ListBean data;
    @Inject
    ClockInExamineViewModel model;

    public static void start(Context mContext, EventsCardsRecordListBean.ListBean data) {


        ARouter.getInstance()
                .build("/activity/ClockInExamineActivity")
                .withSerializable("data", data)
                .navigation(mContext, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        data = (EventsCardsRecordListBean.ListBean)getIntent().getSerializableExtra("data");


        // Each img_list entry becomes a ContentInfoBean.ImageBean with only img_path set, the item
        // type the grid adapter takes.
        List<ContentInfoBean.ImageBean> images = new ArrayList<>();
        for (EventsCardsRecordListBean.ListBean.ImgListBean bean:data.getImg_list()){
            ContentInfoBean.ImageBean imageBean = new ContentInfoBean.ImageBean();
            imageBean.img_path = bean.getPath();
            images.add(imageBean);
        }
        imgVideoAdapter = new ImageVideoAdapter2(mContext, 1001);
        binding.imgVideoRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        binding.imgVideoRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.imgVideoRecyclerview.setAdapter(imgVideoAdapter);

        // The limit is set to the number of images, so for three images the limit is 3.
        imgVideoAdapter.setMaxLength(images.size());//设置最大数据数量
        imgVideoAdapter.setShowVideo(true);//设置是否显示视频
        imgVideoAdapter.setShowDel(false);//设置是否显示删除按钮


        imgVideoAdapter.setNewData(images);

        binding.cardsName.setText(data.getCards_name());
        binding.tvCompleteDetails.setText(data.getRemarks());


        binding.btnPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "1" with empty remarks is the pass decision.
                checkEventsCards("1","");
            }
        });


        binding.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditRefusePop editRefusePop = new EditRefusePop(mContext);
                editRefusePop.show(binding.bottom);
                // The listener is attached after show. Once the user confirms, clickItem delivers
                // the typed reason with decision "2".
                editRefusePop.setIClickItemListener(new EditRefusePop.IClickItemListener() {
                    @Override
                    public void clickItem(String str) {
                       checkEventsCards("2",str);
                    }
                });
            }
        });

    }

    /**
     * str is the decision code ("1" or "2"), sent with the record's id and the optional reason.
     */
    private void checkEventsCards(String str,String remarks){
        model.checkEventsCards(data.getId(),str,remarks);
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.checkEventsCardsData.observe(this, res -> {
            // The comparison is on the string "200", so getCode must not be null. Results with
            // other codes are ignored here.
            if (res.getCode().equals("200")){
             ToastUtil.showToast("审核成功");
             finish();
            }

        });

    }
}
