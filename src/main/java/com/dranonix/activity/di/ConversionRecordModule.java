/*
 * Supplies the conversion-record screen's view model, attached to the injected activity, and three
 * adapters built with no arguments and no extra setup. Unlike ConversionDetailModule it keeps no
 * fields, so its providers can be called in any order and each call returns a new object.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.adapter.ContentCatalogAdapter;
import com.dranonix.activity.adapter.DeclaratRecordAdapter;
import com.dranonix.activity.adapter.TaskCheckInAdapter;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Provides;

@dagger.Module
public class ConversionRecordModule {
    @Provides
    ConversionRecordViewModel provideConversionRecordViewModel(Activity activity, ApiService apiService) {
        ConversionRecordViewModel viewModel = new ConversionRecordViewModel(apiService);
        // Requires the injected activity to implement IView; any other Activity makes the cast
        // throw ClassCastException.
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    TaskCheckInAdapter providesTaskCheckInAdapter() {
        return new TaskCheckInAdapter();
    }

    @Provides
    DeclaratRecordAdapter providesDeclaratRecordAdapter() {
        return new DeclaratRecordAdapter();
    }

    @Provides
    ContentCatalogAdapter providesContentCatalogAdapter() {
        return new ContentCatalogAdapter();
    }
}
