/*
 * Shows a full-screen popup that loads events matching the given type, formality, status and page,
 * lists their names on a wheel and, on confirm, passes the chosen EventsBean to the subclass's
 * onSelected before dismissing. The constructor stores the filters and inflates the layout.
 * initView then wires the wheel and starts the request, and initListener binds the two buttons.
 * The fetched list and the current bean are shared by the network callback, the wheel listener and
 * the confirm button.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dranonix.activity.vm.CreateOrderViewModel;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.quotation.R;
import com.dranonix.quotation.view.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public  abstract class LinkEventPop extends BasePop {
    /**
     * Supplies both the service used for the events request and the lifecycle owner the request is
     * bound to.
     */
    CreateOrderViewModel model;
    private View rootView;
    private WheelView wheelView;
    private List<String> eventsStrList;
    private List<EventsBean> eventsList;
    private int typeIndex = 0;
    private EventsBean eventsBean;
    private String events_type, events_formality, events_status;
    private int page;


    /**
     * The filter fields are assigned before initView because initView calls initData, which copies
     * them into the request body.
     */
    public LinkEventPop(Activity activity,CreateOrderViewModel model,String events_type,String events_formality,String events_status,int page) {
        super(activity);
        this.events_type=events_type;
        this.events_formality=events_formality;
        this.events_status=events_status;
        this.page=page;
        this.model=model;
        rootView = View.inflate(activity, R.layout.window_link_event, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        initListener();
    }


    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("events_type", events_type);
        map.put("events_formality", events_formality);
        map.put("events_status", events_status);
        map.put("page", page);
        map.put("limit", 999);
        final RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(model.getService().getEventsList(body), model.getLifecycleOwner(), new ICallback<ListBean<EventsBean>>() {
            @Override
            public void onSuccess(ListBean<EventsBean> result) {
                eventsStrList = new ArrayList<>();
                eventsList = result.getList();
                // Preselects the first event, so confirming without moving the wheel still returns
                // an item. An empty result leaves it null, and the confirm button then does
                // nothing.
                eventsBean = result.getList().isEmpty() ? null : result.getList().get(0);
                for (int i = 0; i < result.getList().size(); i++) {
                    eventsStrList.add(result.getList().get(i).getEvents_name());
                }
                wheelView.setItems(eventsStrList);
                // Moves the wheel to typeIndex, which is 0 on a first load.
                wheelView.setSeletion(typeIndex);
            }

            @Override
            public void onFailure(ApiException ex) {
                // A failed request dismisses the popup before showing a toast.
                onClose();
                ToastUtil.showToast("获取活动列表失败");
            }
        });
    }

    private void initView() {
        wheelView = rootView.findViewById(R.id.event_wheel_view);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                // The list position is the wheel's reported index minus one, so index 1 maps to
                // eventsList entry 0. The chosen bean replaces the one preselected on load.
                typeIndex = index - 1;
                eventsBean=eventsList.get(typeIndex);
            }
        });
        initData();
    }

    private void initListener() {
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            onClose();
        });
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Confirm is ignored until a bean exists: before the list arrives, or when it came
            // back empty.
            if (eventsBean!=null) {
                clickSure(eventsBean);
            }
        });
    }

    private void clickSure(EventsBean eventsBean) {
        onSelected(eventsBean);
        dismiss();
    }


    private void onClose() {
        dismiss();
    }

    /**
     * Implemented by the caller to receive the confirmed event. It runs just before the popup
     * dismisses.
     */
    public abstract void onSelected(EventsBean eventsBean);

}
