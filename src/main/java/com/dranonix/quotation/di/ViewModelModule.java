/*
 * Supplies Dagger with the view models used by the quotation screens. Every provider method
 * follows the same three steps. It builds the view model around the injected ApiService, attaches
 * the current Activity to it as its IView, and returns it. Callers therefore receive a view model
 * that is already bound to its screen. The Activity and ApiService come from other bindings in the
 * component, and the module holds no state of its own.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel;
import com.dranonix.quotation.vm.LampLayoutImportViewModel;
import com.dranonix.quotation.vm.ProductView2Model;
import com.dranonix.quotation.vm.QuickQuotationViewModel;
import com.dranonix.quotation.vm.QuotationImportViewModel;
import com.dranonix.quotation.vm.QuotationInfoViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.vm.ReplacePackageViewModel;
import com.dranonix.quotation.vm.SystemImportViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * The module has no fields, so each provider method depends only on its arguments. Each one
 * constructs a new view model with new every time it runs.
 */
@Module
public class ViewModelModule {

    /**
     * Every method below repeats this pattern. A change to how view models are bound to their
     * screen must be made in each of them.
     */
    @Provides
    QuotationViewModel provideQuotationViewModel(Activity activity, ApiService mApiService) {
        QuotationViewModel quotationViewModel = new QuotationViewModel(mApiService);
        // The cast requires the injected Activity to implement IView. Otherwise a
        // ClassCastException is thrown here, before any view model is returned.
        quotationViewModel.attach((IView) activity);
        return quotationViewModel;
    }
    @Provides
    QuotationImportViewModel provideQuotationImportViewModel(Activity activity, ApiService mApiService) {
        QuotationImportViewModel quotationImportViewModel = new QuotationImportViewModel(mApiService);
        quotationImportViewModel.attach((IView) activity);
        return quotationImportViewModel;
    }
    @Provides
    KuJiaLeImportViewModel provideKuJiaLeImportViewModel(Activity activity, ApiService mApiService) {
        KuJiaLeImportViewModel kuJiaLeImportViewModel = new KuJiaLeImportViewModel(mApiService);
        kuJiaLeImportViewModel.attach((IView) activity);
        return kuJiaLeImportViewModel;
    }
    @Provides
    QuickQuotationViewModel provideQuickQuotationViewModel(Activity activity, ApiService mApiService) {
        QuickQuotationViewModel quickQuotationViewModel = new QuickQuotationViewModel(mApiService);
        quickQuotationViewModel.attach((IView) activity);
        return quickQuotationViewModel;
    }
    @Provides
    SystemImportViewModel provideSystemImportViewModel(Activity activity, ApiService mApiService) {
        SystemImportViewModel systemImportViewModel = new SystemImportViewModel(mApiService);
        systemImportViewModel.attach((IView) activity);
        return systemImportViewModel;
    }
    @Provides
    ReplacePackageViewModel provideReplacePackageViewModel(Activity activity, ApiService mApiService) {
        ReplacePackageViewModel replacePackageViewModel = new ReplacePackageViewModel(mApiService);
        replacePackageViewModel.attach((IView) activity);
        return replacePackageViewModel;
    }
    /**
     * The local variable name differs from the type, but the steps are the same as in the other
     * providers: construct with the ApiService, attach the activity, and return.
     */
    @Provides
    ProductView2Model provideProductView2Model(Activity activity, ApiService mApiService) {
        ProductView2Model productViewModel = new ProductView2Model(mApiService);
        productViewModel.attach((IView) activity);
        return productViewModel;
    }
    @Provides
    QuotationInfoViewModel provideQuotationInfoViewModel(Activity activity, ApiService mApiService) {
        QuotationInfoViewModel quotationInfoViewModel = new QuotationInfoViewModel(mApiService);
        quotationInfoViewModel.attach((IView) activity);
        return quotationInfoViewModel;
    }
    @Provides
    LampLayoutImportViewModel provideLampLayoutImportViewModel(Activity activity, ApiService mApiService) {
        LampLayoutImportViewModel lampLayoutImportViewModel = new LampLayoutImportViewModel(mApiService);
        lampLayoutImportViewModel.attach((IView) activity);
        return lampLayoutImportViewModel;
    }
    /**
     * This type comes from the planBook package rather than vm, yet it is built and attached
     * exactly as the others are.
     */
    @Provides
    CreatePlanBookViewModel provideCreatePlanBookViewModel(Activity activity, ApiService mApiService) {
        CreatePlanBookViewModel createPlanBookViewModel = new CreatePlanBookViewModel(mApiService);
        createPlanBookViewModel.attach((IView) activity);
        return createPlanBookViewModel;
    }
}
