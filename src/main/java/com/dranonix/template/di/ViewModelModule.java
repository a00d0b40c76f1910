/*
 * Dagger module that builds a TemplateViewModel from the injected ApiService and attaches the
 * injected Activity to it as its view.
 */
package com.dranonix.template.di;

import android.app.Activity;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.template.vm.TemplateViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModelModule {


    @Provides
    TemplateViewModel provideTemplateViewModel(Activity activity, ApiService apiService) {
        TemplateViewModel viewModel = new TemplateViewModel(apiService);
        // The cast means the bound Activity must implement IView; if it does not, a
        // ClassCastException is thrown here.
        viewModel.attach((IView) activity);
        return viewModel;
    }
}
