/*
 * Dagger module that builds the three template view models around the injected ApiService and
 * attaches the current Activity as each one's view before returning it. Every provider casts the
 * Activity to IView, so any activity that receives one of these view models must implement IView
 * or the cast throws ClassCastException.
 */
package com.dranonix.template2.di;

import android.app.Activity;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.template2.vm.NewTemplateViewModel;
import com.dranonix.template2.vm.SampleRoomViewModel;
import com.dranonix.template2.vm.TemplateHouseTypeViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModelModule {

    @Provides
    NewTemplateViewModel provideNewTemplateViewModel(Activity activity, ApiService apiService) {
        NewTemplateViewModel viewModel = new NewTemplateViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    SampleRoomViewModel provideSampleRoomViewModel(Activity activity, ApiService apiService) {
        SampleRoomViewModel viewModel = new SampleRoomViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    TemplateHouseTypeViewModel provideTemplateHouseTypeViewModel(Activity activity, ApiService apiService) {
        TemplateHouseTypeViewModel viewModel = new TemplateHouseTypeViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }
}
