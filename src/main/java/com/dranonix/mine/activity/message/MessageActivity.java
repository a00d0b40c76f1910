/*
 * Shows the message hub: three rows for msg_type "1", "2" and "3". Each row has a time, a content
 * preview and an unread badge, and opens that category's list. initLiveData requests a combined
 * list and observes model.messageList2. The first element's msg_type decides which single row is
 * filled and made visible. getHotCount counts the unread entries of that type across the whole
 * list. When a category list returns RESULT_OK for CODE_REQUEST, the list is requested again so
 * the previews and counts refresh.
 */
package com.dranonix.mine.activity.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.MessageBean;
import com.dranonix.mine.vm.UserViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 说明：消息
 */
@AndroidEntryPoint
public class MessageActivity extends Hilt_MessageActivity {

    @Inject
    UserViewModel model;
    private String type;

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(v -> finish());
        // Each row opens its category list with the matching msg_type value and request code
        // CODE_REQUEST.
        binding.ll1.setOnClickListener(view -> {
            type = "1";
            MessageContentActivity.newInstance(mContext, "总部通知", "1", Constants.CODE_REQUEST);
        });
        binding.ll2.setOnClickListener(view -> {
            type = "2";
            MessageContentActivity.newInstance(mContext, "站内通知", "2", Constants.CODE_REQUEST);
        });
        binding.ll3.setOnClickListener(view -> {
            type = "3";
            MessageContentActivity.newInstance(mContext, "评论与点赞", "3", Constants.CODE_REQUEST);
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getMyMsgV2();
        // The request goes out before the observer is attached; LiveData still hands the latest
        // value to the new observer.
        model.messageList2.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> beans) {
                // A null or empty result leaves every row unchanged.
                if (beans == null || beans.isEmpty())
                    return;
                // Only the first entry is examined, so one emission fills exactly one row. Any
                // msg_type other than "1" or "2", including null, falls through to row 3. Example:
                // for [type 2 unread, type 1 unread, type 2 read], row 2 shows the first entry's
                // time and content, and its count is 1.
                MessageBean bean = beans.get(0);
                if ("1".equals(bean.getMsg_type())) {
                    binding.tvTime1.setText(bean.getTime());
                    binding.tvContent1.setText(bean.getContent());
                    int hotCount = getHotCount(beans, "1");
                    binding.tvCount1.setText(String.valueOf(hotCount));
                    // The badge is hidden at zero, so a category with nothing unread shows no
                    // number.
                    if (hotCount > 0) {
                        binding.tvCount1.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCount1.setVisibility(View.GONE);
                    }
                    binding.ll1.setVisibility(View.VISIBLE);
                } else if ("2".equals(bean.getMsg_type())) {
                    binding.tvTime2.setText(bean.getTime());
                    binding.tvContent2.setText(bean.getContent());
                    int hotCount = getHotCount(beans, "2");
                    binding.tvCount2.setText(String.valueOf(hotCount));
                    if (hotCount > 0) {
                        binding.tvCount2.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCount2.setVisibility(View.GONE);
                    }
                    binding.ll2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTime3.setText(bean.getTime());
                    binding.tvContent3.setText(bean.getContent());
                    int hotCount = getHotCount(beans, "3");
                    binding.tvCount3.setText(String.valueOf(hotCount));
                    if (hotCount > 0) {
                        binding.tvCount3.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCount3.setVisibility(View.GONE);
                    }
                    binding.ll3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Counts the entries that have the given msg_type and whose isreaded is not "1".
     * TextUtils.equals treats null against a string as unequal, so a null isreaded counts as
     * unread. Example: for [("1",null), ("1","1"), ("2","0")] with type "1", the result is 1.
     */
    private int getHotCount(List<MessageBean> beans, String type) {
        int count = 0;
        if (null == beans || beans.isEmpty())
            return count;
        for (MessageBean bean : beans) {
            if (TextUtils.equals(type, bean.getMsg_type())) {
                //1已读
                if (!TextUtils.equals("1", bean.getIsreaded())) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches only when the category list reports that an item was opened, which it signals
        // with RESULT_OK.
        if (requestCode == Constants.CODE_REQUEST && resultCode == RESULT_OK) {
            model.getMyMsgV2();
        }
    }
}
