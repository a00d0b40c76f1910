/*
 * Dagger module for the refund detail screen that supplies a view model attached to the Activity
 * and a list adapter.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.adapter.RefundDetailAdapter;
import com.dranonix.activity.vm.RefundDetailViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Provides;

@dagger.Module
public class RefundDetailModule {
    @Provides
    RefundDetailViewModel provideRefundDetailViewModel(Activity activity, ApiService apiService) {
        RefundDetailViewModel refundViewModel = new RefundDetailViewModel(apiService);
        // The Activity must implement IView, or the cast throws.
        refundViewModel.attach((IView) activity);
        return refundViewModel;
    }

    @Provides
    RefundDetailAdapter providesRefundDetailAdapter() {
        // Builds a new adapter on each call, so nothing here shares one instance.
        return new RefundDetailAdapter();
    }

}
