/*
 * Lets the user pick a witness topic from a server list filtered by the typed keyword, and returns
 * the choice to the caller as an activity result. Each edit updates search_text, and the
 * main-looper handler calls getWitnessTopicList one second after the last keystroke; the response
 * replaces the adapter rows. When isPost is true and no returned title equals the keyword, a
 * placeholder topic with no id goes first. Tapping it asks whether to create it, and on confirm
 * addWitnessTopic posts it and returns the new topic. When isPost is false, pressing Enter returns
 * the typed text with an empty id.
 */
package com.dranonix.witness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.WitnessTopic;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.witness.databinding.ActivitySearchTopicBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/witness/SearchTopicActivity")
@AndroidEntryPoint
public class SearchTopicActivity extends Hilt_SearchTopicActivity {

    /**
     * Selects the mode: true offers creating a topic from unmatched text, false lets Enter return
     * the raw text. Filled from the launching intent's isPost extra.
     */
    @Autowired(name = "isPost")
    boolean isPost;
    @Inject
    ApiService apiService;
    private BaseViewAdapter<WitnessTopic> mAdapter = new BaseViewAdapter<WitnessTopic>(R.layout.item_search_topic) {
        @Override
        protected void convert(BaseViewHolder helper, WitnessTopic item) {
            helper.setText(R.id.tv_topic, item.getTitle());
            // tv_new's visibility is tied to whether the id is empty; the placeholder built in
            // getWitnessTopicList never has an id.
            helper.setGone(R.id.tv_new, TextUtils.isEmpty(item.getId()));
        }
    };
    /**
     * Latest text of the search box, written only by the text watcher; it stays null until the
     * first edit, so the first request sends a null keyword.
     */
    private String search_text;
    /**
     * Built on the first showDialog call and reused after that.
     */
    private CommonDialogBuilder builder;

    /**
     * Starts this screen for a result under request code code; the caller reads the topic_id and
     * search extras in onActivityResult.
     */
    public static void newInstance(Activity context, boolean isPost, int code) {
        ARouter.getInstance().build("/witness/SearchTopicActivity")
                .withBoolean("isPost", isPost)
                .navigation(context, code, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(1, 2, Color.parseColor("#eeeeee")));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Clearing the text fires the text watcher, which hides this button and schedules a new
        // search with an empty keyword.
        binding.ivDelete.setOnClickListener(v -> binding.etSearch.setText(""));
        // Any key event with the Enter code lands here; returning false lets the edit text handle
        // it too. In post mode Enter only hides the keyboard, and topics are picked from the list.
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtil.hiddenKeyboard(mContext);
                if (!isPost) {
                    // An empty id tells SearchWitnessActivity to run a plain keyword search with
                    // the title.
                    WitnessTopic topic = new WitnessTopic();
                    topic.setTitle(binding.etSearch.getText().toString());
                    topic.setId("");
                    finishActivity(topic);
                }
            }
            return false;
        });

        binding.etSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                search_text = s.toString();
                if (TextUtils.isEmpty(search_text)) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
                // Dropping pending messages restarts the one-second wait on each keystroke. Typing
                // "abc" quickly therefore sends one request for "abc" instead of three.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WitnessTopic topic = mAdapter.getItem(position);
            // An empty id marks the post-mode placeholder, which must be created on the server
            // before it can be returned.
            if (TextUtils.isEmpty(topic.getId())) {
                showDialog();
            } else {
                finishActivity(topic);
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The spinner is shown before the first request; both callbacks of getWitnessTopicList
        // dismiss it.
        showLoading("");
        getWitnessTopicList();
    }

    // Debounces search input: reloads the topic list once typing pauses
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every message, whatever its what value, reloads with the search_text current when it
            // runs.
            super.handleMessage(msg);
            getWitnessTopicList();
        }
    };

    /**
     * Sends brand_id and the current keyword, then replaces all adapter rows with the result.
     */
    private void getWitnessTopicList() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("keyword", search_text);

        RequestModel.request(apiService.getWitnessTopicList(RequestModel.jsonBody(requestMap)), this, new ICallback<ListBean<WitnessTopic>>() {
            @Override
            public void onSuccess(ListBean<WitnessTopic> data) {
                dismissLoading();
                List<WitnessTopic> list = data.getList();
                //发帖时自己创建标签
                if (isPost && !TextUtils.isEmpty(search_text)) {
                    // Adds a placeholder only when no returned title equals the text exactly, case
                    // included. For example, typing "run" with results "run" and "running" adds
                    // nothing, while the result "running" alone gets a "run" row placed first.
                    boolean isCreate = true;
                    if (list != null && !list.isEmpty()) {
                        for (WitnessTopic bean : list) {
                            if (search_text.equals(bean.getTitle())) {
                                isCreate = false;
                            }
                        }
                    }
                    if (isCreate) {
                        // A null list from the server still becomes a one-item list holding the
                        // placeholder.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        WitnessTopic bean = new WitnessTopic();
                        bean.setTitle(search_text);
                        list.add(0, bean);
                    }
                }

                // Outside post mode, or with an empty keyword, the server list is passed through
                // as is, null included.
                mAdapter.setNewData(list);
            }

            @Override
            public void onFailure(ApiException exception) {
                dismissLoading();
                showToast(exception.getErrorMsg());
            }
        });
    }

    /**
     * Creates a topic titled with the current search_text; only the success result is handled in
     * this method.
     */
    private void addWitnessTopic() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("title", search_text);

        RequestModel.request(apiService.addWitnessTopic(RequestModel.jsonBody(requestMap)), this, new DialogCallback<WitnessTopic>(this) {
            @Override
            public void onResult(WitnessTopic data) {
                showToast("创建成功");
                // The returned topic's title is replaced with the local text, so the caller gets
                // exactly what was typed.
                data.setTitle(search_text);
                finishActivity(data);
            }
        });
    }

    /**
     * Returns topic_id and search with RESULT_OK and closes the screen; these are the two keys
     * SearchWitnessActivity reads.
     */
    private void finishActivity(WitnessTopic topic) {
        Intent intent = new Intent();
        intent.putExtra("topic_id", topic.getId());
        intent.putExtra("search", topic.getTitle());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showDialog() {
        // The dialog and its buttons are set up once, and later calls only show it again. Cancel
        // closes it. The confirm button closes it, then calls addWitnessTopic, which reads
        // search_text at that moment.
        if (builder == null) {
            builder = new CommonDialogBuilder();
            builder.createDialog(this, R.layout.dialog_message, 0, 0, Gravity.CENTER);
            builder.setText(R.id.tv_text, "是否创建新话题?");
            builder.setText(R.id.tv_ok, "创建");
            builder.setOnClick(R.id.tv_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.cancel();
                }
            });
            builder.setOnClick(R.id.tv_ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.cancel();
                    addWitnessTopic();
                }
            });
        } else {
            builder.showDialog();
        }
    }

}
