/*
 * Shows a full-screen three-level picker for province, city and district, fetched from
 * service.getV1City() when the popup is built. The constructor inflates the layout, binds the
 * views, wires the listeners and only then starts the request. That order matters because the
 * request callback calls showSheng, which needs the views and mAdapter. Each show method fills the
 * one shared LocalAdapter with the entries of its level, sets mAdapter.index to that level and
 * mAdapter.code to the current choice, and highlights the matching tab. The choices live in sheng,
 * shi and qu; confirming passes them, possibly null, to the abstract onSelected and dismisses the
 * popup.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.R;
import com.dranonix.common.adapter.LocalAdapter;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.CharacterParser;
import com.dranonix.common.utils.PinyinComparator;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SaveMyQuotationLocalPop extends BasePop {
    /**
     * Sorted province list filled by filledData. It holds the same CityBean objects the request
     * returned.
     */
    private List<CityBean> cityList = new ArrayList<>();
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    ApiService service;
    private CityBean sheng;
    private CityBean.BeanCity shi;
    private CityBean.BeanTowns qu;
    LocalAdapter mAdapter;
    private View rootView;
    private AppCompatActivity mContext;
    private RecyclerView recycler_view;
    private View v_line_a;
    private View v_line_b;
    private View v_line_c;
    private TextView tv_local_a;
    private TextView tv_local_b;
    private TextView tv_local_c;

    public SaveMyQuotationLocalPop(Activity context, ApiService service) {
        super(context);
        this.service = service;
        mContext = (AppCompatActivity) context;
        rootView = View.inflate(context, R.layout.quotation_window_save_local_pop, null);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        initView();
        initListener();
        initData();
    }

    /**
     * On success showSheng runs even for a null or empty list, so the user sees the empty-list
     * toast instead of a blank grid. On failure the popup is dismissed before the toast is shown.
     */
    private void initData() {
        RequestModel.request(service.getV1City(), mContext, new ICallback<ListBean<CityBean>>() {
            @Override
            public void onSuccess(ListBean<CityBean> result) {
                List<CityBean> list = result.getList();
                if (list != null && !list.isEmpty()) {
                    filledData(list);
                }
                showSheng();
            }

            @Override
            public void onFailure(final ApiException e) {
                onClose();
                ToastUtil.showToast("获取地区失败");
            }
        });
    }

    /**
     * The adapter starts on an empty list so the grid is attached before any data arrives; the
     * show methods later swap data in with setNewData.
     */
    private void initView() {
        List<LocalAdapter.BeanLocal> list = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        mAdapter = new LocalAdapter(list);
        recycler_view = rootView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycler_view.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        v_line_a = rootView.findViewById(R.id.v_line_a);
        v_line_b = rootView.findViewById(R.id.v_line_b);
        v_line_c = rootView.findViewById(R.id.v_line_c);
        tv_local_a = rootView.findViewById(R.id.tv_local_a);
        tv_local_b = rootView.findViewById(R.id.tv_local_b);
        tv_local_c = rootView.findViewById(R.id.tv_local_c);
    }


    private void initListener() {
        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> onClose());
        rootView.findViewById(R.id.tv_sure).setOnClickListener(v -> clickSure());
        rootView.findViewById(R.id.tv_reset).setOnClickListener(v -> clickReset());
        tv_local_a.setOnClickListener(v -> showSheng());
        tv_local_b.setOnClickListener(v -> showShi());
        tv_local_c.setOnClickListener(v -> showQu());
        // The click index tells which level the tapped code belongs to: 0 is province, 1 is city
        // and 2 is district. Each loop scans the whole level, so with duplicate codes the last
        // match wins, and an unmatched code leaves the earlier choice in place. Choosing a
        // province or a city moves straight on to the next tab. Choosing a district only records
        // qu, without changing tabs.
        mAdapter.lis = new LocalAdapter.Listener() {
            @Override
            public void onClickItem(String code, int index) {
                if (index == 0) {
                    for (CityBean b : cityList) {
                        if (code.equals(b.code)) {
                            sheng = b;
                        }
                    }
                    showShi();
                }
                if (index == 1) {
                    // Relies on sheng being set. The city level is only filled by showShi, which
                    // returns early when sheng is null.
                    for (CityBean.BeanCity c : sheng.citys) {
                        if (code.equals(c.code)) {
                            shi = c;
                        }
                    }
                    showQu();
                }
                if (index == 2) {
                    for (CityBean.BeanTowns c : shi.towns) {
                        if (code.equals(c.code)) {
                            qu = c;
                        }
                    }
                }
            }
        };
    }

    /**
     * Gives each entry a sort letter from the first character of getSelling's result, uppercased.
     * A result starting with "s" gives "S"; one starting with a digit or anything else outside A-Z
     * gives "#". The letter is written onto the passed beans themselves, and cityList is then
     * cleared, refilled and sorted with pinyinComparator.
     */
    private void filledData(List<CityBean> list) {
        cityList.clear();
        for (int i = 0; i < list.size(); i++) {
            String pinyin = characterParser.getSelling(list.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                list.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                list.get(i).setSortLetters("#");
            }
            cityList.add(list.get(i));
        }
        Collections.sort(cityList, pinyinComparator);
    }

    /**
     * Showing the province tab clears the city and district choices, but keeps sheng so it stays highlighted.
     */
    private void showSheng() {
        // An empty list leaves the grid and the tab highlight as they were.
        if (cityList==null||cityList.isEmpty()){
            ToastUtil.showToast("城市列表为空");
            return;
        }
        // Any return to the province tab drops the city and district, so onSelected never receives
        // a city or district left over from an earlier province.
        shi = null;
        qu = null;
        v_line_a.setVisibility(View.VISIBLE);
        v_line_b.setVisibility(View.INVISIBLE);
        v_line_c.setVisibility(View.INVISIBLE);
        tv_local_a.setTextColor(Color.parseColor("#0B0F23"));
        tv_local_a.getPaint().setFakeBoldText(true);
        tv_local_b.setTextColor(Color.parseColor("#6D6F7B"));
        tv_local_b.getPaint().setFakeBoldText(false);
        tv_local_c.setTextColor(Color.parseColor("#6D6F7B"));
        tv_local_c.getPaint().setFakeBoldText(false);
        List<LocalAdapter.BeanLocal> list = new ArrayList<>();
        // Only the first entry of each run of equal letters gets sortLetters, which can serve as a
        // group header. For example, sorted letters A, A, B give "A", unset, "B". lastStr starts
        // empty, so the first entry gets its letter.
        String lastStr = "";
        for (CityBean c : cityList) {
            LocalAdapter.BeanLocal bean = new LocalAdapter.BeanLocal();
            bean.name = c.name;
            bean.code = c.code;
            if (!lastStr.equals(c.getSortLetters())) {
                lastStr = c.getSortLetters();
                bean.sortLetters = c.getSortLetters();
            }
            list.add(bean);
        }
        mAdapter.index = 0;
        mAdapter.code = "";
        // An empty code is passed while no province is chosen; otherwise sheng.code marks the
        // current province.
        if (sheng != null) {
            mAdapter.code = sheng.code;
        }
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    private void showShi() {
        if (sheng == null) {
            ToastUtil.showToast("请先选择省份");
            return;
        }
        // Only the district is cleared; shi is kept so returning to this tab marks the chosen city
        // again. Cities never pass through filledData, so their sort letters are computed here,
        // and sheng.citys is sorted in place each time the tab is shown.
        qu = null;
        v_line_a.setVisibility(View.INVISIBLE);
        v_line_b.setVisibility(View.VISIBLE);
        v_line_c.setVisibility(View.INVISIBLE);
        tv_local_a.setTextColor(Color.parseColor("#6D6F7B"));
        tv_local_a.getPaint().setFakeBoldText(false);
        tv_local_b.setTextColor(Color.parseColor("#0B0F23"));
        tv_local_b.getPaint().setFakeBoldText(true);
        tv_local_c.setTextColor(Color.parseColor("#6D6F7B"));
        tv_local_c.getPaint().setFakeBoldText(false);
        for (int i = 0; i < sheng.citys.size(); i++) {
            String pinyin = characterParser.getSelling(sheng.citys.get(i).name);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sheng.citys.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                sheng.citys.get(i).setSortLetters("#");
            }
        }
        Collections.sort(sheng.citys, pinyinComparator);
        List<LocalAdapter.BeanLocal> list = new ArrayList<>();
        String lastStr = "";
        for (CityBean.BeanCity c : sheng.citys) {
            LocalAdapter.BeanLocal bean = new LocalAdapter.BeanLocal();
            bean.name = c.name;
            bean.code = c.code;
            if (!lastStr.equals(c.getSortLetters())) {
                lastStr = c.getSortLetters();
                bean.sortLetters = c.getSortLetters();
            }
            list.add(bean);
        }
        mAdapter.code = "";
        if (shi != null) {
            mAdapter.code = shi.code;
        }
        mAdapter.index = 1;
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    private void showQu() {
        // The district tab needs a chosen city. qu is not cleared, so reopening this tab marks the
        // chosen district again.
        if (shi == null) {
            ToastUtil.showToast("请先选择城市");
            return;
        }
        v_line_a.setVisibility(View.INVISIBLE);
        v_line_b.setVisibility(View.INVISIBLE);
        v_line_c.setVisibility(View.VISIBLE);
        tv_local_a.setTextColor(Color.parseColor("#6D6F7B"));
        tv_local_a.getPaint().setFakeBoldText(false);
        tv_local_b.setTextColor(Color.parseColor("#6D6F7B"));
        tv_local_b.getPaint().setFakeBoldText(false);
        tv_local_c.setTextColor(Color.parseColor("#0B0F23"));
        tv_local_c.getPaint().setFakeBoldText(true);
        for (int i = 0; i < shi.towns.size(); i++) {
            String pinyin = characterParser.getSelling(shi.towns.get(i).name);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                shi.towns.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                shi.towns.get(i).setSortLetters("#");
            }
        }
        Collections.sort(shi.towns, pinyinComparator);
        List<LocalAdapter.BeanLocal> list = new ArrayList<>();
        Collections.sort(shi.towns, pinyinComparator);
        String lastStr = "";
        for (CityBean.BeanTowns c : shi.towns) {
            LocalAdapter.BeanLocal bean = new LocalAdapter.BeanLocal();
            bean.name = c.name;
            bean.code = c.code;
            if (!lastStr.equals(c.getSortLetters())) {
                lastStr = c.getSortLetters();
                bean.sortLetters = c.getSortLetters();
            }
            list.add(bean);
        }
        mAdapter.code = "";
        if (qu != null) {
            mAdapter.code = qu.code;
        }
        mAdapter.index = 2;
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Any of the three may be null. For example, when only a province was picked, onSelected gets
     * null for shi and qu.
     */
    private void clickSure() {
        onSelected(sheng, shi, qu);
        dismiss();
    }

    /**
     * Clearing sheng before showSheng makes the province tab open with nothing marked. If cityList
     * is empty, the choices are still cleared, but only the toast appears.
     */
    private void clickReset() {
        sheng = null;
        shi = null;
        qu = null;
        showSheng();
    }

    private void onClose() {
        dismiss();
    }


    /**
     * Called on confirm with the current choices, just before the popup dismisses.
     */
    public abstract void onSelected(CityBean province, CityBean.BeanCity city, CityBean.BeanTowns district);
}
