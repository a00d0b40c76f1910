/*
 * Screen for editing an existing follow-up record: it receives a FollowInfo, fills the inherited
 * form from it and submits the changes under that record's id. initViews copies the stored flags,
 * price and image path into the inherited fields before it sets the buttons. Because of that,
 * addFollow sends the stored value for anything the user leaves alone.
 */
package com.dranonix.mine.activity.visitor;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.FollowInfo;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.databinding.ActivityAddFollowBinding;
import com.dranonix.mine.vm.VisitorViewModel;

import javax.inject.Inject;

public class EditVisitorFollowActivity extends Hilt_EditVisitorFollowActivity {
    FollowInfo info;
    @Inject
    VisitorViewModel model;

    /**
     * Passes the whole FollowInfo as a serializable extra, which the autowiring reads back into
     * info before initViews runs.
     */
    public static void newInstance(Activity activity, FollowInfo info, int requestCode) {
        ARouter.getInstance().build("/mine/EditVisitorFollowActivity").withSerializable("info", info)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((ActivityAddFollowBinding) binding).tvTitle.setText("编辑跟进记录");
        // info must be non-null at this point, and it comes only from the "info" extra.
        is_contact = info.getIs_contact();
        is_arrive = info.getIs_arrive();
        is_deal = info.getIs_deal();
        img_path = info.getDeal_img_path();
        price = info.getDeal_price();

        ((ActivityAddFollowBinding) binding).btnIsContactY.setSelected(TextUtils.equals("1", is_contact));
        ((ActivityAddFollowBinding) binding).btnIsContactN.setSelected(!TextUtils.equals("1", is_contact));
        ((ActivityAddFollowBinding) binding).btnIsArriveY.setSelected(TextUtils.equals("1", is_arrive));
        ((ActivityAddFollowBinding) binding).btnIsArriveN.setSelected(!TextUtils.equals("1", is_arrive));
        ((ActivityAddFollowBinding) binding).btnIsDealY.setSelected(TextUtils.equals("1", is_deal));
        ((ActivityAddFollowBinding) binding).btnIsDealN.setSelected(!TextUtils.equals("1", is_deal));
        ((ActivityAddFollowBinding) binding).etContact.setText(info.getContact_content());
        ((ActivityAddFollowBinding) binding).etArrive.setText(info.getArrive_content());
        // The price field and the deal image appear only when is_deal is "1"; otherwise the whole
        // deal block is hidden and the stored image is not loaded.
        if (TextUtils.equals("1", is_deal)) {
            ((ActivityAddFollowBinding) binding).llDeal.setVisibility(View.VISIBLE);
            ((ActivityAddFollowBinding) binding).etPrice.setText(info.getDeal_price());
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(img_path))
                    .applyImgSmall().into(((ActivityAddFollowBinding) binding).ivDeal);
        } else {
            ((ActivityAddFollowBinding) binding).llDeal.setVisibility(View.GONE);
        }
        // Called last, after every inherited field and view above has been filled.
        setBtnEnable();
    }

    @Override
    public void addFollow() {
        // This matches the add screen's call except that the record's id replaces the visitor id,
        // with the same empty string in the same slot.
        model.editFollowInfo(info.getId(), is_contact,
                ((ActivityAddFollowBinding) binding).etContact.getText().toString(),
                is_arrive, ((ActivityAddFollowBinding) binding).etArrive.getText().toString(),
                is_deal, "", price, img_path);
    }
}
