/*
 * Fills a two-level list of parent entries, each holding child entries with a state value, and
 * publishes it through parSituList with setValue for a screen to observe.
 */
package com.dranonix.activity.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.entity.ParSituBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ParSituViewModel extends BaseViewModel {
    private ApiService apiService;

    public ParSituViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public MutableLiveData<List<ParSituBean>> parSituList = new MutableLiveData<>();

    // Builds sample data locally; no request is made.
    public void getParSituList() {
        List<ParSituBean> parSituBeans = new ArrayList<>();
        // 50 parents with 15 children each, 750 children in all; every name carries its indices,
        // e.g. parent 2 child 4 is named with "2-4".
        for (int i = 0; i < 50; i++) {
            ParSituBean parSituBean = new ParSituBean();
            parSituBean.setName("中国地区----总店名" + i);
            List<ParSituBean> items = new ArrayList<>();
            for (int j = 0; j < 15; j++) {
                ParSituBean parSituBean1 = new ParSituBean();
                parSituBean1.setName("市级县级----子门店" + i + "-" + j);
                // State cycles 1, 2, 3 with the child index: j=0 gives 1, j=4 gives 2, j=14 gives
                // 3.
                parSituBean1.setState(j % 3 + 1);
                items.add(parSituBean1);
            }
            parSituBean.setItemList(items);
            parSituBeans.add(parSituBean);
        }
        parSituList.setValue(parSituBeans);
    }
}
