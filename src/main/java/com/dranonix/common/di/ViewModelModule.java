/*
 * Dagger module building view models and one adapter for an activity, all from the injected
 * Activity and ApiService. Each view-model provider constructs the object with the ApiService,
 * then attaches the activity cast to IView, then returns it, so the consumer receives a view model
 * already bound to its view. The adapter provider passes both values straight to the adapter
 * constructor and attaches nothing. Nothing is cached here, so every request creates a new object.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.PublicViewModule;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModelModule {

    /**
     * Provider methods are package-private; the factory classes in this package call them
     * directly.
     */
    @Provides
    KujialeViewModule provideKujialeViewModule(Activity activity, ApiService apiService) {
        KujialeViewModule kujialeViewModule = new KujialeViewModule(apiService);
        // The activity must implement IView; any other activity makes this provider throw
        // ClassCastException, and the same holds for every attach call below.
        kujialeViewModule.attach((IView) activity);
        return kujialeViewModule;
    }

    @Provides
    PublicViewModule providePublicViewModule(Activity activity, ApiService apiService) {
        PublicViewModule publicViewModule = new PublicViewModule(apiService);
        publicViewModule.attach((IView) activity);
        return publicViewModule;
    }

    @Provides
    LeiShiViewModule provideLeiShiViewModule(Activity activity, ApiService apiService) {
        LeiShiViewModule leiShiViewModule = new LeiShiViewModule(apiService);
        leiShiViewModule.attach((IView) activity);
        return leiShiViewModule;
    }

    @Provides
    CustomerInfoNewViewModel provideSCustomerInfoNewViewModel(Activity activity, ApiService apiService) {
        CustomerInfoNewViewModel viewModel = new CustomerInfoNewViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    CustomerAllViewModel provideSCustomerAllViewModel(Activity activity, ApiService apiService) {
        CustomerAllViewModel allViewModel = new CustomerAllViewModel(apiService);
        allViewModel.attach((IView) activity);
        return allViewModel;
    }

    @Provides
    CustomerOptionAdapter providesCustomerOptionAdapter(Activity activity, ApiService apiService) {
        // Unlike the view-model providers, this one does not need the activity to implement IView.
        return new CustomerOptionAdapter(activity, apiService);
    }

    @Provides
    CustomerViewModel provideCustomerViewModel(Activity activity, ApiService apiService) {
        CustomerViewModel viewModel = new CustomerViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }
}
