/*
 * Backs the points screens. Each fetch method builds a JSON body from its arguments and sends the
 * matching ApiService call through RequestModel.request, with mView as the host. On success the
 * response either goes into one of the public MutableLiveData fields for observers, or goes to a
 * DialogCallback the caller supplies. Those fields are the shared state, and a fetch only replaces
 * a field's value, so observers see the latest response and earlier pages are not kept.
 * getLastMonth and showExchangeSuccessDialog make no requests, and the dialog needs mView to be an
 * Activity.
 */
package com.dranonix.ability.vm;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.ability.ExchangeDetailActivity;
import com.dranonix.ability.R;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ExchangeOrderBean;
import com.dranonix.common.entity.ExchangeRecordBean;
import com.dranonix.common.entity.JDPointBean;
import com.dranonix.common.entity.JDPointGoodBean;
import com.dranonix.common.entity.JdPointDetailBean;
import com.dranonix.common.entity.JifenBean;
import com.dranonix.common.entity.JifenGoodBean;
import com.dranonix.common.entity.JifenGoodInfoBean;
import com.dranonix.common.entity.JifenRecordBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.MonthPersonRankBean;
import com.dranonix.common.entity.PersonIntegrationInfoBean;
import com.dranonix.common.entity.PointGoodInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.libbase.net.RequestModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Every request and the dialog read mView, which comes from BaseViewModel. It is passed both to
 * RequestModel.request and to each DialogCallback.
 */
public class ScoreViewModel extends BaseViewModel {
    /**
     * Both getMonthPersonRankList and getMonthStoreRankList write this field, so it holds
     * whichever ranking response arrived last.
     */
    public MutableLiveData<MonthPersonRankBean> monthPersonRankBean = new MutableLiveData<>();
    public MutableLiveData<List<JifenRecordBean>> jifenRecordList = new MutableLiveData<>();
    /**
     * Holds only the list unwrapped from the ListBean returned to getExchangeOrderList.
     */
    public MutableLiveData<List<ExchangeOrderBean>> eExchangeOrderList = new MutableLiveData<>();
    /**
     * Only the one-argument getExchangeRecordInfo sets this field. The overload that takes a
     * callback leaves it unchanged.
     */
    public MutableLiveData<ExchangeOrderBean> exchangeOrderInfo = new MutableLiveData<>();
    public MutableLiveData<JifenBean> jifenBean = new MutableLiveData<>();
    public MutableLiveData<JDPointBean> jdPointBean = new MutableLiveData<>();
    public MutableLiveData<List<JifenGoodBean>> jifenGoodList = new MutableLiveData<>();
    /**
     * Holds the inner list taken from JDPointGoodBean, not the bean itself.
     */
    public MutableLiveData<List<JDPointGoodBean.ListBean>> jdPointGoodList = new MutableLiveData<>();
    public MutableLiveData<JifenGoodInfoBean> jifenGoodInfo = new MutableLiveData<>();
    public MutableLiveData<PointGoodInfoBean> pointGoodInfo = new MutableLiveData<>();
    public MutableLiveData<PersonIntegrationInfoBean> personIntegrationInfo = new MutableLiveData<>();
    public MutableLiveData<JdPointDetailBean> jdPointDetailBean = new MutableLiveData<>();
    public MutableLiveData<ExchangeRecordBean> exchangeRecordBean = new MutableLiveData<>();
    /**
     * Supplied once at construction. Every request method here calls it to build its request.
     */
    private ApiService apiService;

    public ScoreViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 个人积分信息
     */
    public void getPersonIntegrationInfo() {
        RequestModel.request(apiService.getPersonIntegrationInfo(), mView, new DialogCallback<PersonIntegrationInfoBean>(mView) {
            @Override
            public void onResult(PersonIntegrationInfoBean data) {
                personIntegrationInfo.setValue(data);
            }
        });
    }

    /**
     * 获取个人排行榜
     *
     * @param page
     */
    public void getMonthPersonRankList(int page) {
        // A raw Map lets values of mixed types share one body. With page 2 the body is {page: 2,
        // limit: 20}. The limit is fixed here, so callers only choose the page.
        Map map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getMonthPersonRankList(body), mView, new DialogCallback<MonthPersonRankBean>(mView) {
            @Override
            public void onResult(MonthPersonRankBean data) {
                monthPersonRankBean.setValue(data);
            }
        });
    }

    /**
     * 获取店铺排行榜
     *
     * @param page
     */
    public void getMonthStoreRankList(int page) {
        Map map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RequestBody body = RequestModel.jsonBody(map);
        // Same body shape as the person ranking but a different endpoint. The result lands in the
        // same monthPersonRankBean field.
        RequestModel.request(apiService.getMonthStoreRankList(body), mView, new DialogCallback<MonthPersonRankBean>(mView) {
            @Override
            public void onResult(MonthPersonRankBean data) {
                monthPersonRankBean.setValue(data);
            }
        });
    }

    /**
     * 返回当前月的上一个月，解析失败时返回空串
     *
     * @param mSimpleDateFormat
     */
    public String getLastMonth(SimpleDateFormat mSimpleDateFormat) {
        String time = "";
        try {
            // Formatting and then parsing cuts the current time down to the pattern's precision.
            // With a year-and-month pattern the calendar starts on the first day of this month, so
            // subtracting a month is never clamped by a shorter previous month.
            String format = mSimpleDateFormat.format(new Date());
            Calendar c = Calendar.getInstance();
            c.setTime(mSimpleDateFormat.parse(format));
            //减去1个月
            c.add(Calendar.MONTH, -1);
            // Calendar.add rolls the year back when the month is January. If the pattern keeps a
            // day that the previous month lacks, the day is clamped to that month's last day.
            Date m = c.getTime();
            time = mSimpleDateFormat.format(m);
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 积分记录列表
     */
    public void getJifenRecord(int page) {
        // The page size is fixed at 30 here, compared with 20 for the ranking lists.
        Map map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 30);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getJifenRecord(body), mView, new DialogCallback<ListBean<JifenRecordBean>>(mView) {
            @Override
            public void onResult(ListBean<JifenRecordBean> data) {
                // Only the list inside the ListBean is published. Each page replaces the previous
                // value rather than being appended to it.
                jifenRecordList.setValue(data.getList());
            }
        });
    }

    /**
     * 查询当前积分
     */
    public void checkCurrentJifen() {
        RequestModel.request(apiService.checkCurrentJifen(), mView, new DialogCallback<JifenBean>(mView) {
            @Override
            public void onResult(JifenBean data) {
                jifenBean.setValue(data);
            }
        });
    }
    /**
     * 获取京东积分记录
     */
    public void getPointList(String type) {
        // type is sent unchanged as the only field. The whole JdPointDetailBean is published, not
        // a list extracted from it.
        Map map = new HashMap<>();
        map.put("type", type);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getPointList(body), mView, new DialogCallback<JdPointDetailBean>(mView) {
            @Override
            public void onResult(JdPointDetailBean data) {
                jdPointDetailBean.setValue(data);
            }
        });
    }

    /**
     * 获取京东积分
     */
    public void getMyPoint() {
        RequestModel.request(apiService.getMyPoint(), mView, new DialogCallback<JDPointBean>(mView) {
            @Override
            public void onResult(JDPointBean data) {
                jdPointBean.setValue(data);
            }
        });
    }

    /**
     * 积分兑换订单列表
     */
    public void getExchangeOrderList(String type) {
        Map map = new HashMap<>();
        map.put("type", type);
        // No page is sent, so one request per type fills eExchangeOrderList.
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getExchangeOrderList(body), mView, new DialogCallback<ListBean<ExchangeOrderBean>>(mView) {
            @Override
            public void onResult(ListBean<ExchangeOrderBean> data) {
                eExchangeOrderList.setValue(data.getList());
            }
        });
    }

    /**
     * 兑换记录详情
     */
    public void getExchangeRecordInfo(String id) {
        Map map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getExchangeRecordInfo(body), mView, new DialogCallback<ExchangeOrderBean>(mView) {
            @Override
            public void onResult(ExchangeOrderBean data) {
                exchangeOrderInfo.setValue(data);
            }
        });
    }

    /**
     * 兑换记录详情
     */
    public void getExchangeRecordInfo(String id, DialogCallback callback) {
        // Same request as the one-argument overload, but the response goes to callback and no
        // LiveData changes. The raw DialogCallback type leaves the result type to the caller.
        Map map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getExchangeRecordInfo(body), mView, callback);
    }

    /**
     * 京东积分兑换记录详情
     */
    public void getExchangePointGoodRecordInfo(String id, DialogCallback callback) {
        // Differs from the callback form of getExchangeRecordInfo only in the endpoint. The
        // caller's callback receives the result.
        Map map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getExchangePointGoodRecordInfo(body), mView, callback);
    }

    /**
     * 积分商品列表
     */
    public void getJifenGoodList(String min_jifen, String max_jifen) {
        // Both bounds are sent as the caller's strings, without parsing or checking here.
        Map map = new HashMap<>();
        map.put("min_jifen", min_jifen);
        map.put("max_jifen", max_jifen);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getJifenGoodList(body), mView, new DialogCallback<ListBean<JifenGoodBean>>(mView) {
            @Override
            public void onResult(ListBean<JifenGoodBean> data) {
                jifenGoodList.setValue(data.getList());
            }
        });
    }

    /**
     * 京东商品列表
     */
    public void getPointGoodList() {
        // No request body is built, and unlike getJifenGoodList there are no price bounds.
        RequestModel.request(apiService.getPointGoodList(), mView, new DialogCallback<JDPointGoodBean>(mView) {
            @Override
            public void onResult(JDPointGoodBean data) {
                jdPointGoodList.setValue(data.getList());
            }
        });
    }


    /**
     * 商品详情
     */
    public void getJifenGoodInfo(String id) {
        Map map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getJifenGoodInfo(body), mView, new DialogCallback<JifenGoodInfoBean>(mView) {
            @Override
            public void onResult(JifenGoodInfoBean data) {
                jifenGoodInfo.setValue(data);
            }
        });
    }

    /**
     * 商品详情
     */
    public void getPointGoodInfo(String id) {
        // Same body as getJifenGoodInfo, but with a different endpoint and result type, and the
        // result is stored in pointGoodInfo.
        Map map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getPointGoodInfo(body), mView, new DialogCallback<PointGoodInfoBean>(mView) {
            @Override
            public void onResult(PointGoodInfoBean data) {
                pointGoodInfo.setValue(data);
            }
        });
    }

    /**
     * 积分兑换
     */
    public void exchange(JifenGoodInfoBean bean, String order_realname, String order_tel, DialogCallback callback) {
        // level_id is read from the logged-in user's LoginBean, so this call relies on
        // LoginManager already holding a login. The goods id is taken from bean.
        LoginBean lBean = LoginManager.get().getLoginBean();
        Map map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("order_realname", order_realname);
        map.put("order_tel", order_tel);
        map.put("level_id", lBean.getLevel_id());
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.exchange(body), mView, callback);
    }

    /**
     * 京东积分兑换
     */
    public void exchangePointGood(String id, DialogCallback callback) {
        // Only the goods id is sent. Unlike exchange, there is no contact name, phone or level.
        Map map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.exchangePointGood(body), mView, callback);
    }

    /**
     * 兑换成功 弹窗
     */
    public void showExchangeSuccessDialog(String imgUrl, String name, String orderNo, String id, String orderType) {
        CommonDialogBuilder builder = new CommonDialogBuilder();
        // mView is cast to Activity here and in the click handlers, so calling this with a view
        // that is not an Activity throws ClassCastException.
        builder.createDialog((Activity) mView, R.layout.dialog_exchange_success, 0, 0, Gravity.CENTER);

        ImageView iv_url = (ImageView) builder.getView(R.id.iv_url);
        // ImgURLUtil rewrites imgUrl with the IMG_T option before Glide loads it into the dialog's
        // image view.
        GlideApp.with((Activity) mView).load(ImgURLUtil.createImgURL(imgUrl, ImgURLUtil.IMG_T)).applyImgSmall().into(iv_url);
        builder.setText(R.id.tv_name, name);
        // orderNo is shown with a prefix, so "A1" displays as "ID:A1". id and orderType are used
        // only to open the detail screen.
        builder.setText(R.id.tv_id, "ID:" + orderNo);
        // The detail button dismisses the dialog, finishes the current Activity, then starts
        // ExchangeDetailActivity from that same Activity with id and orderType.
        builder.setOnClick(R.id.tv_detail, view -> {
            builder.cancel();
            ((Activity) mView).finish();
            ExchangeDetailActivity.start((Activity) mView, id, orderType);
        });
        // The close icon only dismisses the dialog, and the current screen stays open.
        builder.setOnClick(R.id.iv_cancel, view -> {
            builder.cancel();
        });

    }

    /**
     * 京东积分 兑换记录
     */
    public void getExchangeRecordList() {
        // No request body is built. The whole ExchangeRecordBean is published rather than a list
        // extracted from it.
        RequestModel.request(apiService.getExchangeRecordList(), mView, new DialogCallback<ExchangeRecordBean>(mView) {
            @Override
            public void onResult(ExchangeRecordBean data) {
                exchangeRecordBean.setValue(data);
            }
        });
    }
}
