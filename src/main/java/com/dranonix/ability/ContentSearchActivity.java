/*
 * Runs a live search over content categories and content items. Every edit to the search field, or
 * Enter, calls search(), which ignores a repeat of the last query, clears both lists for an empty
 * one, and otherwise asks the view model for both result lists. Two LiveData observers fill the
 * category list and the two-column content grid, then choose between the results scroll view and
 * the empty message. searchtxt is shared by search(), the category highlighter and the content
 * adapter, so it must hold the query the shown results belong to.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.adapter.ContentCenter2Adapter;
import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentTypeBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.KeyboardUtil;

import javax.inject.Inject;

//内容搜索页
public class ContentSearchActivity extends Hilt_ContentSearchActivity implements View.OnClickListener {

    @Inject
    ContentViewModel model;

    private String pid;
    private BaseViewAdapter<ContentTypeBean> adapter;
    /**
     * Last query handled by search(), and the substring highlighted in both lists.
     */
    private String searchtxt;
    private int page = 1;
    /**
     * page and rank_type never change in this class, so every search asks for page 1 with rank
     * type "1".
     */
    private String rank_type = "1";
    private ContentCenter2Adapter adapter2;
    /**
     * Set when a list result arrives and never reset here, so after the first round the empty
     * message depends only on hasData.
     */
    private boolean searchTypeFinish = false;
    private boolean searchContentFinish = false;
    /**
     * True when at least one list of the current search returned items; getResult resets it per
     * search and only the observers turn it on.
     */
    private boolean hasData = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, ContentSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        // Fires synchronously on every change, including the setText("") in searchEmpty, so
        // search() can re-enter itself; its equality check ends that loop.
        binding.edSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                search();
            }
        });

        // Deferred with post so the keyboard request runs once the field is attached.
        binding.edSearch.post(() -> KeyboardUtil.showKeyboardDelay(binding.edSearch, 100));
        binding.edSearch.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binding.edSearch.getWindowVisibleDisplayFrame(r);

            // Height hidden below the visible window frame; e.g. a 2000 px root with a visible
            // bottom of 1200 gives 800, over the 200 px threshold, so the keyboard counts as open.
            int heightDiff = binding.edSearch.getRootView().getHeight() - r.bottom;
            if (heightDiff > 200) {
                // 键盘打开
                binding.edSearch.setFocusable(true);
                String text = binding.edSearch.getText().toString();
                // The delete icon shows only while the keyboard is open and the field has text.
                binding.ivDelete.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            } else {
                // 键盘关闭
                binding.edSearch.clearFocus();
                binding.ivDelete.setVisibility(View.GONE);
            }
        });

        // Enter on key-down hides the keyboard and searches; returning false still lets the field
        // handle the key itself.
        binding.edSearch.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                search();
            }
            return false;
        });
        initRv2();
        initRv3();
    }

    /**
     * Rejects a repeat of the previous query first, so Enter after typing does not send the same
     * requests twice.
     */
    private void search() {
        String s = binding.edSearch.getText().toString();
        if (TextUtils.equals(s, searchtxt)) return;
        searchtxt = s;
        // Empty text clears the results instead of querying.
        if (TextUtils.isEmpty(searchtxt)) {
            searchEmpty();
            return;
        }

        getResult();
    }

    private void initRv2() {
        adapter = new BaseViewAdapter<ContentTypeBean>(R.layout.item_content_search_type) {
            @Override
            protected void convert(BaseViewHolder holder, ContentTypeBean bean) {
                View fl_content = holder.getView(R.id.fl_content);
                if (fl_content != null && bean == null) {
                    fl_content.setVisibility(View.GONE);
                    return;
                }

                // Wraps each occurrence of the query in a colored font tag for Html.fromHtml; e.g.
                // name "Sales tips" with query "tips" renders "Sales " plain and "tips" green.
                String temp = bean.getType_name().replace(searchtxt, "<font color='#2BA65C'>" + searchtxt + "</font>");

                TextView tv_title = holder.getView(R.id.tv_title);
                tv_title.setText(Html.fromHtml(temp));
                // Tapping a category opens its content screen and closes this search screen.
                holder.itemView.setOnClickListener(v -> {
                    ContentCenter2Activity.start(mContext, bean);
                    finish();
                });
            }
        };
        // Empty-state view that the adapter shows when the category list has no items.
        View emptyView = View.inflate(mContext, R.layout.item_content_search_empty, null);
        TextView tv_title = emptyView.findViewById(R.id.tv_title);
        tv_title.setText("暂无相关目录");
        adapter.setEmptyView(emptyView);

        binding.recyclerView2.setAdapter(adapter);
    }

    private void initRv3() {
        adapter2 = new ContentCenter2Adapter();
        View emptyView = View.inflate(mContext, R.layout.item_content_search_empty, null);
        // Negative top padding shifts the empty label up by 12 dp.
        emptyView.setPadding(0, -DisplayUtil.dp2px(12), 0, 0);
        TextView tv_title = emptyView.findViewById(R.id.tv_title);
        tv_title.setText("暂无相关内容");
        adapter2.setEmptyView(emptyView);
        // Two-column vertical staggered grid with 11 dp spacing.
        binding.recyclerView3.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView3.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.recyclerView3.setAdapter(adapter2);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each observer marks its list as arrived, merges its own non-empty result into hasData,
        // updates visibility, then shows the data.
        model.contentTypeList.observe(this, contentTypeBeans -> {
            searchTypeFinish = true;
            // Only ever turns hasData on, so an empty list arriving later does not hide results
            // the other list already found.
            if (!hasData)
                hasData = contentTypeBeans != null && contentTypeBeans.size() > 0;
            handleViewShow();

            adapter.setNewData(contentTypeBeans);
        });

        model.contentList.observe(this, contentCenterBeans -> {
            searchContentFinish = true;
            if (!hasData)
                hasData = contentCenterBeans != null && contentCenterBeans.size() > 0;

            handleViewShow();
            // The query is handed over before the data so the new rows bind with the current term.
            adapter2.setSearchtxt(searchtxt);
            adapter2.setNewData(contentCenterBeans);
        });
    }

    /**
     * Shows the results when either list has items, and shows the empty message only once both
     * lists have reported nothing; otherwise it leaves visibility as it is while a result is
     * pending.
     */
    private void handleViewShow() {
        if (hasData) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            if (searchTypeFinish && searchContentFinish) {
                binding.scrollView.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empty override, so no loading indicator appears on this screen.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Back closes the screen; the delete icon clears the query and both lists.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.ivDelete) {
            searchEmpty();
        }
    }

    /**
     * Clears the field, the stored query and both adapters, and shows the empty message.
     */
    private void searchEmpty() {
        binding.edSearch.setText("");
        searchtxt = "";
        binding.scrollView.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.VISIBLE);
        adapter.setNewData(null);
        adapter2.setNewData(null);
    }

    /**
     * Resets hasData before both requests so the new results decide visibility from scratch; the
     * finish flags keep their old values.
     */
    private void getResult() {
        hasData = false;
        model.getTypeList("", searchtxt);
        model.getContentList(null, "", rank_type, searchtxt, page);
    }
}
