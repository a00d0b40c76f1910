/*
 * Shows a city picker that loads cities from the server, sorts them by the first pinyin letter of
 * each name, and lists them with hovering letter headers and a side A–Z index. cityList holds the
 * full sorted list. showList is the part shown on screen; it is rebuilt from cityList as the
 * search text changes. The adapter, the header decoration and the index lookup all read showList.
 * Device location, asked for after a GPS check and a permission grant, fills tv_city and
 * highlights the matching city. Picking the located city, the "all" entry or a row calls
 * searchCity, clears the search and dismisses; searchCity has an empty body here.
 */
package com.dranonix.common.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.R;
import com.dranonix.common.adapter.HoverItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.CharacterParser;
import com.dranonix.common.utils.LocationUtils;
import com.dranonix.common.utils.OtherUtils;
import com.dranonix.common.utils.PinyinComparator;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPopupWindows extends BasePop implements View.OnClickListener {

    private RelativeLayout rl_top_bar;
    private ImageView btn_back;
    private TextView tv_city;
    private EditText et_search;
    private TextView mShowTextDialog;
    private IndexView mIndexView;
    private TextView tv_all;
    private ImageView iv_delete;
    private List<CityBean> cityList = new ArrayList<>();
    private List<CityBean> showList = new ArrayList<>();
    private RecyclerView recyclerView;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private LinearLayoutManager linearLayoutManager;
    private HoverItemDecoration hoverItemDecoration;
    private BaseViewAdapter<CityBean> mAdapter;
    private CityBean cityBean = null;
    private TextView tv_relocation;
    private IView mView;
    private ApiService mApiService;
    private Activity mContext;


    /**
     * The IView must be an Activity, because it is cast to one here. initLocation later casts the
     * same object to FragmentActivity. initView runs last, and it already starts the city request
     * and a location attempt.
     */
    public CityPopupWindows(IView mView, ApiService apiService) {
        super((Activity) mView);
        mContext = (Activity) mView;
        mApiService = apiService;
        this.mView = mView;
        View contentView = View.inflate(mContext, R.layout.window_city, null);
        setContentView(contentView);
        initView(contentView);
        // ADJUST_NOTHING keeps the popup from resizing when the keyboard opens for et_search.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private void initView(View contentView) {
        tv_city = contentView.findViewById(R.id.tv_city);
        et_search = contentView.findViewById(R.id.et_search);
        mShowTextDialog = contentView.findViewById(R.id.show_text_dialog);
        mIndexView = contentView.findViewById(R.id.index_view);
        tv_all = contentView.findViewById(R.id.tv_all);
        tv_relocation = contentView.findViewById(R.id.tv_relocation);
        iv_delete = contentView.findViewById(R.id.iv_delete);
        rl_top_bar = contentView.findViewById(R.id.rl_top_bar);
        btn_back = contentView.findViewById(R.id.btn_back);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each row's header text is its sort letter, read from showList by position.
        hoverItemDecoration = new HoverItemDecoration(mContext, new HoverItemDecoration.BindItemTextCallback() {
            @Override
            public String getItemText(int position) {
                return showList.get(position).getSortLetters();
            }
        });
        hoverItemDecoration.setItemHoverPaintColor(Color.parseColor("#F2F2F2"));
        hoverItemDecoration.setTextPaintColor(Color.parseColor("#999999"));
        recyclerView.addItemDecoration(hoverItemDecoration);
        initIndexView();

        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        // 根据a-z进行排序
        pinyinComparator = new PinyinComparator();
        // initAdapter also sends the city request, so showList is bound to the adapter before any
        // data arrives.
        initAdapter();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // showList is rebuilt from cityList on every edit with a case-sensitive substring
                // match. For example, typing "zhou" keeps each city whose name contains "zhou".
                // Empty text restores the whole list and hides the delete icon.
                String text = editable.toString();
                showList.clear();
                if (TextUtils.isEmpty(text)) {
                    iv_delete.setVisibility(View.GONE);
                    showList.addAll(cityList);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                    for (CityBean cityBean : cityList) {
                        if (cityBean.getName().contains(text)) {
                            showList.add(cityBean);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        btn_back.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_relocation.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        // The title bar starts hidden; setShowTitleBar can show it.
        rl_top_bar.setVisibility(View.GONE);
        // Location runs here and again after the city list loads, so the located name can be
        // matched against real entries.
        initLocation();
    }

    @Override
    public void onClick(View v) {
        if (v == tv_city) {
            // cityBean is the city last matched by getSelectCity. It can be null if the located
            // name matched no entry. Clearing et_search afterwards makes the watcher restore the
            // full list before dismissing.
            searchCity(cityBean);
            getSelectCity();
            et_search.setText("");
            dismiss();
        } else if (v == tv_all) {
            // null stands for "all cities", and every highlight is cleared.
            searchCity(null);
            changeClick();
            et_search.setText("");
            dismiss();
        } else if (v == tv_relocation) {
            initLocation();
        } else if (v == iv_delete) {
            et_search.setText("");
        } else if (v == btn_back) {
            dismiss();
        }
    }

    private void initIndexView() {
        String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I",
                "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                "S", "T", "U", "V", "W", "X", "Y", "Z"};
        mIndexView.setWORDS(letters);
        mIndexView.setShowTextDialog(mShowTextDialog);
        mIndexView.setOnTouchingLetterChangedListener(new IndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The lookup uses showList, so while a search filter is active a letter jumps only
                // within the filtered rows. A letter with no city returns -1 and the list does not
                // scroll.
                int position = getPositionForSection(s);
                if (position != -1) {
                    // Offset 0 puts the first city of that letter at the top of the list.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    linearLayoutManager.setStackFromEnd(false);
                }
            }
        });
    }

    /**
     * 是否显示标题栏
     *
     * @param isShow
     */
    public void setShowTitleBar(boolean isShow) {
        if (isShow) {
            rl_top_bar.setVisibility(View.VISIBLE);
        } else {
            rl_top_bar.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示全部
     *
     * @param isShow
     */
    public void setShowAll(boolean isShow) {
        if (isShow) {
            tv_all.setVisibility(View.VISIBLE);
        } else {
            tv_all.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first index in showList whose sort letter equals letter, or -1 if there is none.
     */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < showList.size(); i++) {
            // Cities filed under "#" never match the A–Z index letters, so the index cannot reach
            // them.
            if (showList.get(i).getSortLetters().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    private void initAdapter() {
        mAdapter = new BaseViewAdapter<CityBean>(R.layout.item_case_city) {

            @Override
            protected void convert(BaseViewHolder helper, CityBean item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                // The click flag picks dark text for the selected city and grey text for the rest.
                if (item.isClick()) {
                    tv_name.setTextColor(Color.parseColor("#1F1F1F"));
                } else {
                    tv_name.setTextColor(Color.parseColor("#999999"));
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        // showList is only changed in place, with clear and addAll followed by
        // notifyDataSetChanged, which keeps this binding current.
        mAdapter.setNewData(showList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityBean cityBean = (CityBean) adapter.getItem(position);
                searchCity(cityBean);
                // All flags in cityList are cleared before the tapped city is marked, so at most
                // one row stays dark.
                changeClick();
                cityBean.setClick(true);
                CityPopupWindows.this.mAdapter.notifyDataSetChanged();
                et_search.setText("");
                dismiss();
            }
        });

        // This request has to start after mAdapter exists, because its callback calls
        // notifyDataSetChanged.
        getCityCode();
    }

    private void changeClick() {
        for (CityBean cityBean : cityList) {
            cityBean.setClick(false);
        }
    }

    private void getSelectCity() {
        for (int j = 0; j < cityList.size(); j++) {
            // Matching is by containment of the list name in the located text. For example,
            // located text "Hangzhou City" matches the entry "Hangzhou". Every entry that matches
            // is flagged; if several match, cityBean ends as the last one in sorted order. If none
            // match, cityBean keeps its previous value.
            if (tv_city.getText().toString().contains(cityList.get(j).getName())) {
                cityBean = cityList.get(j);
                cityList.get(j).setClick(true);
            } else {
                cityList.get(j).setClick(false);
            }
        }
    }

    /**
     * Receives the chosen city, or null for "all"; nothing happens here.
     */
    public void searchCity(CityBean item) {

    }

    private void getCityCode() {
        RequestModel.request(mApiService.getCity(), mView, new DialogCallback<ListBean<CityBean>>(mView) {
            @Override
            public void onResult(ListBean<CityBean> result) {
                List<CityBean> data = result.getList();
                // A null or empty response leaves the existing lists unchanged; the adapter
                // refresh and the location retry still run.
                if (null != data) {
                    if (!data.isEmpty()) {
                        cityList.clear();
                        filledData(data);
                    }
                }
                mAdapter.notifyDataSetChanged();
                initLocation();
            }
        });
    }

    private void filledData(List<CityBean> data) {
        // 首字母大写排序
        cityList.clear();
        for (int i = 0; i < data.size(); i++) {
            // 将汉字转为大写的拼音
            String pinyin = characterParser.getSelling(data.get(i).getName()).substring(0, 1);
            pinyin = pinyin.toUpperCase();
            if (pinyin.matches("[A-Z]")) {
                // 正则表达式，判断首字母是否是英文字母
                data.get(i).setSortLetters(pinyin.toUpperCase());
            } else {
                data.get(i).setSortLetters("#");
            }
            cityList.add(data.get(i));
        }
        // 根据a-z进行排序
        Collections.sort(cityList, pinyinComparator);
        showList.clear();
        showList.addAll(cityList);
    }
    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v) {
        // Hides the soft keyboard for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 重新定位
     */
    protected void initLocation() {
        // Nothing happens unless OtherUtils.initGPS returns true. RxPermissions request emits a
        // single Boolean that is true only when both location permissions are granted.
        if (OtherUtils.initGPS(mContext)) {

            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
            //定位需要的权限列表
            String[] strings = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                    .ACCESS_FINE_LOCATION};
            rxPermissions.request(strings).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        startLocation();
                    } else {
                        Toast.makeText(mContext, "请先去设置权限！", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private void startLocation() {
        // If there is no last known location, or no city name can be read from it, a failure toast
        // is shown. Otherwise tv_city is updated and the list highlight is matched again.
        Location location = LocationUtils.get().showLocation();
        if (location != null) {
            final String city = LocationUtils.get().getCity(location);
            if (TextUtils.isEmpty(city)) {
                ToastUtil.showToast("定位失败");
            } else {
                tv_city.setText(city);
                getSelectCity();
            }
        } else {
            ToastUtil.showToast("定位失败");
        }
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

}
