/*
 * Fetches share data for an event and shows it in a ShareProductPop. shareEvents sends the event
 * id, and its success callback calls showSharePop with the fetched ShareBean and the caller's
 * display fields. Both paths need mView to be a FragmentActivity.
 */
package com.dranonix.ability.vm;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.ability.widget.ShareProductPop;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class WebViewModel extends BaseViewModel {
    private ApiService apiService;

    public WebViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 显示分享弹窗
     *
     * @param bean
     */
    public void showSharePop(boolean isPoster, String imgUrl, String name, String startTime, String endTime, ShareBean bean) {
        // mView is cast to FragmentActivity here and to Activity below to find the anchor view, so
        // a view that is not an activity throws ClassCastException.
        ShareProductPop sharePop = new ShareProductPop((FragmentActivity) mView);
        ArrayList<String> imgList = new ArrayList<>();
        // The subtitle joins the two times with a hyphen, so a start of "A" and an end of "B" give
        // "活动时间:A-B". The image list passed is always empty.
        sharePop.setData(bean, name, "活动分享", "活动时间:" + startTime + "-" + endTime, imgUrl, imgList, null, isPoster);
        sharePop.show(((Activity) mView).getWindow().getDecorView());
    }

    /**
     * 分享活动
     */
    public void shareEvents(String imgUrl, String name, String startTime, String endTime, String id) {
        Map map = new HashMap<>();
        map.put("events_id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareEvents(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean data) {
                // isPoster is fixed to false on this path. The display fields come from the
                // shareEvents arguments, not from the response.
                showSharePop(false, imgUrl, name, startTime, endTime, data);
            }
        });
    }
}
