/*
 * Shows a single message's title, time, body text and image, looked up by the id that arrives with
 * the route. newInstance navigates here through ARouter and passes the id as a string extra.
 * initViews then asks the injected UserViewModel for that message and renders whatever msgInfo
 * emits. The back button just finishes the screen.
 */
package com.dranonix.mine.activity.message;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.MessageBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.databinding.ActivityMessageInfoBinding;
import com.dranonix.mine.vm.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/mine/MessageInfoActivity")
public class MessageInfoActivity extends Hilt_MessageInfoActivity<ActivityMessageInfoBinding> {

    @Inject
    UserViewModel model;

    /**
     * Filled from the "id" extra by the ARouter injector; it stays null if the extra is absent.
     */
    @Autowired
    String id;

    /**
     * The login navigation callback is passed to ARouter along with this navigation request.
     */
    public static void newInstance(Context context, String id) {
        ARouter.getInstance()
                .build("/mine/MessageInfoActivity")
                .withString("id", id)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The load starts before the observer is added. LiveData still delivers its latest value
        // once this activity is active, so an early result is not lost.
        model.getMsgInfo(id);
        model.msgInfo.observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(MessageBean o) {
                // A null emission leaves the views unchanged.
                if (o == null) {
                    return;
                }

                binding.tvTitle.setText(o.getTitle());
                binding.tvDatetime.setText(o.getTime());
                binding.tvContent.setText(o.getContent());
                // The image path in the message goes through ImgURLUtil.createImgURL before Glide
                // loads it. mContext is cast to Activity for GlideApp.with.
                GlideApp.with((Activity) mContext)
                        .load(ImgURLUtil.createImgURL(o.getImg()))
                        .into(binding.ivContent);
            }
        });
        binding.btnBack.setOnClickListener(view -> finish());

    }


}
