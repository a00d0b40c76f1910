/*
 * Wraps the witness endpoints used by list and detail screens. Each request method builds a JSON
 * body from string fields and sends it through RequestModel with the current view; every body
 * carries the brand id except the one for comment deletion. Replies are published into public
 * LiveData fields that screens observe. Four list requests share witnessList, so observers see
 * whichever reply arrived last. The dialog helpers at the end cast mView to Activity and route
 * user choices back into the request methods.
 */
package com.dranonix.witness.vm;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.ObjectCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.WitnessBean;
import com.dranonix.common.entity.WitnessComment;
import com.dranonix.common.entity.WitnessCommentUp;
import com.dranonix.common.entity.WitnessFav;
import com.dranonix.common.entity.WitnessGiveUp;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.libbase.utils.GSON;
import com.dranonix.witness.widget.SendCommentDialog;
import com.dranonix.witness.widget.WitnessMenuDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Keeps one ApiService for its lifetime, and every method passes the inherited mView to
 * RequestModel and to its callbacks.
 */
public class WitnessViewModel extends BaseViewModel {
    private ApiService apiService;

    /**
     * Filled by getWitnessList, getTagWitnessList, getMyWitnessList and getWitnessFavList alike;
     * the value does not record which request produced it, and it can be null.
     */
    public MutableLiveData<List<WitnessBean>> witnessList = new MutableLiveData<>();
    /**
     * Each like or favorite reply replaces the previous value, with no merging into any list.
     */
    public MutableLiveData<WitnessGiveUp> witnessGiveUp = new MutableLiveData<>();
    public MutableLiveData<WitnessFav> witnessFav = new MutableLiveData<>();
    /**
     * Set both by WitnessComment with the server reply and by delComment with a locally built
     * object holding only the remaining list and its count.
     */
    public MutableLiveData<WitnessCommentUp> witnessCommentUp = new MutableLiveData<>();
    /**
     * Holds the id of the witness just deleted, taken from the argument rather than from the
     * reply.
     */
    public MutableLiveData<String> witnessDelete = new MutableLiveData<>();
    /**
     * Kept apart from witnessList, so topic results and the other list results do not overwrite
     * each other.
     */
    public MutableLiveData<List<WitnessBean>> topicGetWitnessList = new MutableLiveData<>();
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();


    public WitnessViewModel(ApiService apiService) {
        this.apiService = apiService;
    }


    /**
     *
     * @param page      int    否    分页页码
     * @param limit     int    否    每页数量
     * @param searchTitle   string    否    搜索关键词
     */
    public void getWitnessList(int page, String limit, String searchTitle) {
        // This call uses a plain ICallback rather than DialogCallback, and dismisses the loading
        // view in both the success and the failure branch.
        mView.showLoading("");
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("page", String.valueOf(page));
        requestMap.put("limit", limit);
        requestMap.put("search_title", searchTitle);
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(apiService.getWitnessList(body), mView, new ICallback<ListBean<WitnessBean>>() {
            @Override
            public void onSuccess(ListBean<WitnessBean> data) {
                mView.dismissLoading();
                List<WitnessBean> witnessBeans = data.getList();
                // The list is published even when it is null or empty, but only a non-empty list
                // is written to the cache.
                witnessList.setValue(witnessBeans);
                // 缓存非空列表
                if (witnessBeans != null && !witnessBeans.isEmpty()) {
                    // Every successful non-empty page overwrites the cache, not only page 1. For
                    // example, loading page 3 with 10 items replaces it, and a later page-1
                    // failure then shows those 10 items.
                    Preferences.saveString("sp_witness_list", GSON.get().toJson(witnessBeans));
                }
            }

            @Override
            public void onFailure(ApiException apiException) {
                mView.dismissLoading();
                ToastUtil.showToast(apiException.getErrorMsg());
                // 第一页网络异常时读取缓存
                if (page == 1) {
                    if (TextUtils.equals("网络请求异常", apiException.getErrorMsg())) {
                        String witnessListJson = Preferences.getString("sp_witness_list", "");
                        List<WitnessBean> witnessListCache = null;
                        if (!TextUtils.isEmpty(witnessListJson)) {
                            witnessListCache = GSON.get().fromJson(witnessListJson, new TypeToken<List<WitnessBean>>() {}.getType());
                        }
                        // Posted even when nothing is cached, in which case observers receive null
                        // instead of keeping the earlier list.
                        witnessList.setValue(witnessListCache);
                    }
                }
            }
        });
    }


    /**
     * 见证点赞
     * @param witnessId
     */
    public void witnessGiveUp(String witnessId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("witness_id", witnessId);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // Uses requestAll rather than request, and passes the WitnessGiveUp reply on unchanged.
        RequestModel.requestAll(apiService.witnessGiveUp(body), mView, new DialogCallback<WitnessGiveUp>(mView) {
            @Override
            public void onResult(WitnessGiveUp witnessGiveUp) {
                // The outer-class qualifier is needed because the callback parameter has the same
                // name as the LiveData field.
                WitnessViewModel.this.witnessGiveUp.setValue(witnessGiveUp);
            }
        });
    }

    /**
     * 见证收藏
     * @param witnessId
     */
    public void witnessFav(String witnessId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("witness_id", witnessId);
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.requestAll(apiService.witnessFav(body), mView, new DialogCallback<WitnessFav>(mView) {
            @Override
            public void onResult(WitnessFav witnessFav) {
                // Same qualifier reason as in witnessGiveUp: the parameter shadows the field.
                WitnessViewModel.this.witnessFav.setValue(witnessFav);
            }
        });
    }

    /**
     * 见证评论
     * @param witnessId
     * @param comment
     */
    public void WitnessComment(String witnessId, String comment) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("witness_id", witnessId);
        requestMap.put("comment", comment);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // The reply goes to witnessCommentUp, the same field that delComment later overwrites with
        // its locally built value.
        RequestModel.request(apiService.WitnessComment(body), mView, new DialogCallback<WitnessCommentUp>(mView) {
            @Override
            public void onResult(WitnessCommentUp commentUp) {
                witnessCommentUp.setValue(commentUp);
            }
        });
    }

    /**
     * 见证举报
     */
    public void reportWitness(String witnessId, String report) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("witness_id", witnessId);
        requestMap.put("report", report);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // A report updates no LiveData, and its success is visible only through the toast.
        RequestModel.request(apiService.reportWitness(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                ToastUtil.showToast("举报成功，运营人员会进行审核");
            }
        });
    }

    /**
     * 删除见证
     * @param witness_id
     */
    public void delWitness(final String witness_id) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("witness_id", witness_id);
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(apiService.delWitness(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                // The deleted id is posted before the toast is shown.
                witnessDelete.setValue(witness_id);
                ToastUtil.showToast("删除成功");
            }
        });
    }

    /**
     * 话题浏览见证列表
     * @param topicId
     * @param page
     * @param limit
     */
    public void topicGetWitnessList(String topicId, String page, String limit) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("topic_id", topicId);
        requestMap.put("page", page);
        requestMap.put("limit", limit);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // Results go to topicGetWitnessList, and page and limit are sent as the caller's strings
        // with no conversion.
        RequestModel.request(apiService.topicGetWitnessList(body), mView, new DialogCallback<ListBean<WitnessBean>>(mView) {
            @Override
            public void onResult(ListBean<WitnessBean> data) {
                topicGetWitnessList.setValue(data.getList());
            }
        });
    }


    /**
     * 删除评论
     * @param id
     */
    public void delComment(final String id, final int position, final List<WitnessComment> comment_list) {
        Map<String, String> requestMap = new HashMap<>();
        // Only the comment id is sent, with no brand_id, unlike every other request in this class.
        requestMap.put("id", id);
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(apiService.delComment(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                ToastUtil.showToast("删除成功");

                // Built locally, so any WitnessCommentUp fields other than the list and the count
                // keep their defaults.
                WitnessCommentUp commentUp = new WitnessCommentUp();
                // Removes from the caller's own list in place, so position must still be a valid
                // index when the reply arrives, or remove throws IndexOutOfBoundsException; with
                // three comments, removing position 1 leaves a count of "2".
                comment_list.remove(position);
                commentUp.setComment_list(comment_list);
                commentUp.setComment_count(String.valueOf(comment_list.size()));
                witnessCommentUp.setValue(commentUp);
            }
        });
    }


    /**
     *
     * @param page      int    否    分页页码
     * @param limit     int    否    每页数量
     * @param tag_user_id   int    否    用户被艾特的id
     * @param searchTitle   string  否    搜索关键词
     */
    public void getTagWitnessList(int page, String limit, String tag_user_id, String searchTitle) {
        // The mentioned user's id goes out as tag_user_id, and the results share witnessList with
        // the other list calls.
        mView.showLoading("");
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("page", String.valueOf(page));
        requestMap.put("limit", limit);
        requestMap.put("tag_user_id", tag_user_id);
        requestMap.put("search_title", searchTitle);
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(apiService.getTagWitnessList(body), mView, new DialogCallback<ListBean<WitnessBean>>(mView) {
            @Override
            public void onResult(ListBean<WitnessBean> data) {
                witnessList.setValue(data.getList());
            }
        });
    }

    /**
     * 我的见证列表
     * @param page      int    否    分页页码
     * @param limit     int    否    每页数量
     * @param searchTitle   string  否    搜索关键词
     */
    public void getMyWitnessList(int page, String limit, String searchTitle) {
        mView.showLoading("");
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("page", String.valueOf(page));
        requestMap.put("limit", limit);
        requestMap.put("search_title", searchTitle);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // The body carries no user id; only brand, page, limit and search_title are sent.
        RequestModel.request(apiService.getMyWitnessList(body), mView, new DialogCallback<ListBean<WitnessBean>>(mView) {
            @Override
            public void onResult(ListBean<WitnessBean> data) {
                witnessList.setValue(data.getList());
            }
        });
    }

    /**
     * 见证收藏列表
     * @param searchTitle   string  否    搜索关键词
     */
    public void getWitnessFavList(String searchTitle) {
        mView.showLoading("");
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("search_title", searchTitle);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // No page or limit fields are sent for the favorites list.
        RequestModel.request(apiService.getWitnessFavList(body), mView, new DialogCallback<ListBean<WitnessBean>>(mView) {
            @Override
            public void onResult(ListBean<WitnessBean> data) {
                witnessList.setValue(data.getList());
            }
        });
    }


    /**
     * 见证收藏
     * @param witnessId
     */
    public void saveWitness(String witnessId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("witness_id", witnessId);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // Unlike witnessFav, this call publishes nothing: the reply is handled by ObjectCallback
        // and no LiveData changes.
        RequestModel.request(apiService.saveWitness(body), mView, new ObjectCallback(false));
    }


    /**
     * 见证分享
     * @param witnessId
     */
    public void shareWitness(String witnessId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("witness_id", witnessId);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // The returned ShareBean goes to shareBean.
        RequestModel.request(apiService.shareWitness(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean bean) {
                shareBean.setValue(bean);
            }
        });
    }


    /**
     * 评论
     * @param witnessId
     */
    public void sendComment(String witnessId) {
        // Type 1 routes the dialog's text to WitnessComment.
        showSendDialog(witnessId, 1);
    }

    /**
     * 举报
     * @param witnessId
     */
    public void sendReport(String witnessId) {
        // Type 2 routes the dialog's text to reportWitness.
        showSendDialog(witnessId, 2);
    }


    /**
     * Any type other than 1 or 2 still builds the dialog, but its send listener then does nothing.
     */
    public void showSendDialog(final String witnessId, final int type) {
        SendCommentDialog dialog = new SendCommentDialog((Activity)mView, type);
        dialog.setOnSendClickListener(new SendCommentDialog.OnSendClickListener() {
            @Override
            public void onSendClick(String content) {
                if (type == 1) { // 评论
                    WitnessComment(witnessId, content);
                } else if (type == 2) { // 举报
                    reportWitness(witnessId, content);
                }
            }
        });
    }

    public void showMenuDialog(final String witnessId, final boolean isMine) {
        // isMine selects both the menu variant and the action. When it is true, a click calls
        // delWitness directly, without the confirmation in showDeleteDialog; otherwise the click
        // opens the report dialog. The clicked view is ignored.
        WitnessMenuDialog dialog = WitnessMenuDialog.create((Activity) this.mView, isMine);
        dialog.setOnClickListener(new WitnessMenuDialog.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMine) {
                    delWitness(witnessId);
                } else {
                    sendReport(witnessId);
                }
            }
        });
    }

    public void showMenuDialog(final String id, final int position, final List<WitnessComment> comment_list) {
        // Always builds the owner variant of the menu, and a click removes the comment at position
        // through delComment.
        WitnessMenuDialog dialog = WitnessMenuDialog.create((Activity) this.mView, true);
        dialog.setOnClickListener(new WitnessMenuDialog.OnClickListener() {
            @Override
            public void onClick(View view) {
                delComment(id, position, comment_list);
            }
        });
    }

    /**
     * Confirming calls delWitness, and cancelling leaves every field unchanged.
     */
    public void showDeleteDialog(final String witness_id) {
        DialogMessage message = new DialogMessage((Activity) this.mView);
        message.setTitle("删除帖子");
        message.setContent("删除后发布的帖子无法恢复，是否确认删除？");
        message.setOkContent("删除");
        message.setOkColor(Color.parseColor("#E02020"));
        message.setCancelColor(Color.parseColor("#007AFF"));
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                delWitness(witness_id);
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
