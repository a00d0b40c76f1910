/*
 * Lazily loading list fragment with a search bar: subclasses supply the adapter and override
 * initData to fetch rows. initData runs once on the first onFragmentLoad, again after a search
 * returns, and again on a CODE_CHANGE result. The search text is kept in searchTxt and handed back
 * to SearchActivity as the starting value.
 */
package com.dranonix.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseLazyFragment;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.databinding.FragmentFavBinding;
import com.dranonix.common.utils.ViewUtil;

public abstract class FavFragment<T> extends BaseLazyFragment<FragmentFavBinding> implements View.OnClickListener {

    protected BaseViewAdapter<T> mAdapter;
    /**
     * Read in initViews, so a subclass must set it before then to change the divider height.
     */
    protected int dividerHeight = 2;
    protected String searchTxt = "";
    /**
     * Guards onFragmentLoad so later load events do not reload the list.
     */
    private boolean isFirst = true;

    @Override
    protected FragmentFavBinding initBinding() {
        return FragmentFavBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.llSearch.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(LinearLayoutManager.VERTICAL, dividerHeight, Color.parseColor("#eeeeee")));
        mAdapter = getAdapter();
        // getAdapter must return a non-null adapter; it is called on each initViews.
        if (mAdapter == null) {
            throw new RuntimeException("Adapter can not be null !");
        }
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
    }

    public abstract BaseViewAdapter<T> getAdapter();

    public void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view == binding.llSearch || view == binding.tvSearch) {
            // The current text is passed on so the search page opens with it; the result returns
            // to onActivityResult with CODE_REQUEST.
            SearchActivity.newInstance(getActivity(), "输入关键字", searchTxt, Constants.CODE_REQUEST);
        }
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        if (isFirst) {
            isFirst = false;
            initData();
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Any loading indicator is dismissed whenever onFragmentLoadStop fires.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and a search result expects data to be non-null with
        // a search_txt extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.CODE_REQUEST) {
                searchTxt = data.getStringExtra("search_txt");
                binding.tvSearch.setText(searchTxt);
                // Empty text, for example after the search is cleared, shows the llSearch
                // placeholder again; otherwise tvSearch shows the text. The list reloads in both
                // cases.
                if (TextUtils.isEmpty(searchTxt)) {
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.llSearch.setVisibility(View.GONE);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
                initData();
            } else if (requestCode == Constants.CODE_CHANGE) {
                initData();
            }
        }
    }

}
