/*
 * Builds and hands out the object graph for the app. An application-wide component lazily creates
 * one OkHttpClient, one Retrofit and one ApiService. Nested retained, activity, fragment, view and
 * service components wire view models, adapters and that shared ApiService into screens. Callers
 * start at builder(), which must receive an ApplicationContextModule; the root then yields
 * retained components, which yield activity components, which yield fragment and view components.
 * Activity and fragment components also expose a ViewModelProvider.Factory backed by a map from
 * class names to assisted-factory providers. The memoized network objects are the only state
 * shared across screens; everything else is rebuilt per component or per call.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.activity.di.ActivityAddProductModule;
import com.dranonix.activity.di.ActivityAddProductModule_ProvideAddProductViewModelFactory;
import com.dranonix.activity.di.ActivityClockInExamineListModule;
import com.dranonix.activity.di.ActivityClockInExamineListModule_ProvideClockInExamineListViewModelFactory;
import com.dranonix.activity.di.ActivityClockInExamineListModule_ProvidesDetailAdapterFactory;
import com.dranonix.activity.di.ActivityClockInExamineModule;
import com.dranonix.activity.di.ActivityClockInExamineModule_ProvideClockInExamineViewModelFactory;
import com.dranonix.activity.di.ActivityCreateOrderModule;
import com.dranonix.activity.di.ActivityCreateOrderModule_ProvideCreateOrderViewModelFactory;
import com.dranonix.activity.di.ActivityDetailModule;
import com.dranonix.activity.di.ActivityDetailModule_ProvideDetailViewModelFactory;
import com.dranonix.activity.di.ActivityDetailModule_ProvidesDetailAdapterFactory;
import com.dranonix.activity.di.ActivityDetailModule_ProvidesOperationsAdapterFactory;
import com.dranonix.activity.di.ActivityOrderDetailModule;
import com.dranonix.activity.di.ActivityOrderDetailModule_ProvideOrderDetailViewModelFactory;
import com.dranonix.activity.di.ActivityOrderModule;
import com.dranonix.activity.di.ActivityOrderModule_ProvideOrderViewModelFactory;
import com.dranonix.activity.di.ActivityOrderModule_ProvidesDetailAdapterFactory;
import com.dranonix.activity.di.ConversionDetailModule;
import com.dranonix.activity.di.ConversionDetailModule_ProvideConversionDetailViewModelFactory;
import com.dranonix.activity.di.ConversionDetailModule_ProvidesConversionRecordAdapter1Factory;
import com.dranonix.activity.di.ConversionDetailModule_ProvidesConversionRecordAdapter2Factory;
import com.dranonix.activity.di.ConversionDetailModule_ProvidesConversionRecordAdapter3Factory;
import com.dranonix.activity.di.ConversionDetailModule_ProvidesConversionRecordAdapter5Factory;
import com.dranonix.activity.di.ConversionDetailModule_ProvidesDeductionAdapterFactory;
import com.dranonix.activity.di.ConversionRecordModule;
import com.dranonix.activity.di.ConversionRecordModule_ProvideConversionRecordViewModelFactory;
import com.dranonix.activity.di.ConversionRecordModule_ProvidesContentCatalogAdapterFactory;
import com.dranonix.activity.di.ConversionRecordModule_ProvidesDeclaratRecordAdapterFactory;
import com.dranonix.activity.di.ConversionRecordModule_ProvidesTaskCheckInAdapterFactory;
import com.dranonix.activity.di.EventModule;
import com.dranonix.activity.di.EventModule_ProvideEventViewModelFactory;
import com.dranonix.activity.di.PKModule;
import com.dranonix.activity.di.PKModule_ProvidePKViewModelFactory;
import com.dranonix.activity.di.RefundDetailModule;
import com.dranonix.activity.di.RefundDetailModule_ProvideRefundDetailViewModelFactory;
import com.dranonix.activity.di.RefundDetailModule_ProvidesRefundDetailAdapterFactory;
import com.dranonix.activity.fragment.AudiFragment;
import com.dranonix.activity.fragment.OrderInfoAudiFragment;
import com.dranonix.activity.vm.AddProductViewModel;
import com.dranonix.activity.vm.AddProductViewModel_AssistedFactory;
import com.dranonix.activity.vm.AddProductViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.ClockInExamineListViewModel;
import com.dranonix.activity.vm.ClockInExamineListViewModel_AssistedFactory;
import com.dranonix.activity.vm.ClockInExamineListViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.ClockInExamineViewModel;
import com.dranonix.activity.vm.ClockInExamineViewModel_AssistedFactory;
import com.dranonix.activity.vm.ClockInExamineViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.ConversionDetailViewModel;
import com.dranonix.activity.vm.ConversionDetailViewModel_AssistedFactory;
import com.dranonix.activity.vm.ConversionDetailViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.activity.vm.ConversionRecordViewModel_AssistedFactory;
import com.dranonix.activity.vm.ConversionRecordViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.CreateOrderViewModel;
import com.dranonix.activity.vm.CreateOrderViewModel_AssistedFactory;
import com.dranonix.activity.vm.CreateOrderViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.activity.vm.DetailViewModel_AssistedFactory;
import com.dranonix.activity.vm.DetailViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.activity.vm.EventViewModel_AssistedFactory;
import com.dranonix.activity.vm.EventViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.OrderDetailViewModel;
import com.dranonix.activity.vm.OrderDetailViewModel_AssistedFactory;
import com.dranonix.activity.vm.OrderDetailViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.OrderViewModel;
import com.dranonix.activity.vm.OrderViewModel_AssistedFactory;
import com.dranonix.activity.vm.OrderViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.PKViewModel;
import com.dranonix.activity.vm.PKViewModel_AssistedFactory;
import com.dranonix.activity.vm.PKViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.ParSituViewModel_AssistedFactory;
import com.dranonix.activity.vm.ParSituViewModel_AssistedFactory_Factory;
import com.dranonix.activity.vm.RefundDetailViewModel;
import com.dranonix.activity.vm.RefundDetailViewModel_AssistedFactory;
import com.dranonix.activity.vm.RefundDetailViewModel_AssistedFactory_Factory;
import com.dranonix.casus.CaseActivity;
import com.dranonix.casus.CaseActivity_MembersInjector;
import com.dranonix.casus.CaseFavFragment;
import com.dranonix.casus.CaseFavFragment_MembersInjector;
import com.dranonix.casus.CaseInfoActivity;
import com.dranonix.casus.CaseInfoActivity2;
import com.dranonix.casus.CaseInfoActivity2_MembersInjector;
import com.dranonix.casus.CaseInfoActivity_MembersInjector;
import com.dranonix.casus.CaseLikeActivity;
import com.dranonix.casus.CaseLikeActivity_MembersInjector;
import com.dranonix.casus.DesignInfoActivity;
import com.dranonix.casus.DesignInfoActivity_MembersInjector;
import com.dranonix.casus.SubjectActivity;
import com.dranonix.casus.SubjectActivity_MembersInjector;
import com.dranonix.casus.di.ActivityModule;
import com.dranonix.casus.di.ActivityModule_ProvidesCaseAdapterFactory;
import com.dranonix.casus.di.ActivityModule_ProvidesDesignCaseAdapterFactory;
import com.dranonix.casus.di.ActivityModule_ProvidesSpaceAdapterFactory;
import com.dranonix.casus.di.ViewModelModule_ProvideCaseViewModelFactory;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.casus.vm.CaseViewModel_AssistedFactory;
import com.dranonix.casus.vm.CaseViewModel_AssistedFactory_Factory;
import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.di.ActivityModule_ProvideRxPermissionFactory;
import com.dranonix.common.di.ApplicationModule;
import com.dranonix.common.di.ApplicationModule_ProvideApiServiceFactory;
import com.dranonix.common.di.ViewModelModule_ProvideCustomerViewModelFactory;
import com.dranonix.common.di.ViewModelModule_ProvideKujialeViewModuleFactory;
import com.dranonix.common.di.ViewModelModule_ProvideLeiShiViewModuleFactory;
import com.dranonix.common.di.ViewModelModule_ProvidePublicViewModuleFactory;
import com.dranonix.common.di.ViewModelModule_ProvideSCustomerAllViewModelFactory;
import com.dranonix.common.di.ViewModelModule_ProvideSCustomerInfoNewViewModelFactory;
import com.dranonix.common.di.ViewModelModule_ProvidesCustomerOptionAdapterFactory;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.ui.RecordCustomerEditNewFragment;
import com.dranonix.common.ui.RecordCustomerEditNewFragment_MembersInjector;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.ShowImageActivity2;
import com.dranonix.common.ui.ShowImageActivity2_MembersInjector;
import com.dranonix.common.ui.ShowImageActivity_MembersInjector;
import com.dranonix.common.ui.VideoFragment;
import com.dranonix.common.ui.VideoFragment2;
import com.dranonix.common.ui.VideoFragment2_MembersInjector;
import com.dranonix.common.ui.VideoFragment_MembersInjector;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerAllViewModel_AssistedFactory;
import com.dranonix.common.vm.CustomerAllViewModel_AssistedFactory_Factory;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel_AssistedFactory;
import com.dranonix.common.vm.CustomerInfoNewViewModel_AssistedFactory_Factory;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.vm.CustomerViewModel_AssistedFactory;
import com.dranonix.common.vm.CustomerViewModel_AssistedFactory_Factory;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.vm.KujialeViewModule_AssistedFactory;
import com.dranonix.common.vm.KujialeViewModule_AssistedFactory_Factory;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.LeiShiViewModule_AssistedFactory;
import com.dranonix.common.vm.LeiShiViewModule_AssistedFactory_Factory;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.common.vm.PublicViewModule_AssistedFactory;
import com.dranonix.common.vm.PublicViewModule_AssistedFactory_Factory;
import com.dranonix.libbase.net.di.NetworkModule;
import com.dranonix.libbase.net.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dranonix.libbase.net.di.NetworkModule_ProvideRetrofitFactory;
import com.dranonix.quotation.CommonQuotationActivity;
import com.dranonix.quotation.CommonQuotationActivity_MembersInjector;
import com.dranonix.quotation.ImportSelectActivity;
import com.dranonix.quotation.ImportSelectActivity_MembersInjector;
import com.dranonix.quotation.KuJiaLeImportActivity;
import com.dranonix.quotation.KuJiaLeImportActivity_MembersInjector;
import com.dranonix.quotation.KuJiaLeImportSearchActivity;
import com.dranonix.quotation.KuJiaLeImportSearchActivity_MembersInjector;
import com.dranonix.quotation.LampLayoutImportActivity;
import com.dranonix.quotation.LampLayoutImportActivity_MembersInjector;
import com.dranonix.quotation.LampLayoutImportSearchActivity;
import com.dranonix.quotation.LampLayoutImportSearchActivity_MembersInjector;
import com.dranonix.quotation.QuickQuotationActivity;
import com.dranonix.quotation.QuickQuotationActivity_MembersInjector;
import com.dranonix.quotation.QuickQuotationSearchActivity;
import com.dranonix.quotation.QuickQuotationSearchActivity_MembersInjector;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.QuotationActivity_MembersInjector;
import com.dranonix.quotation.QuotationImportActivity;
import com.dranonix.quotation.QuotationImportActivity_MembersInjector;
import com.dranonix.quotation.QuotationImportSearchActivity;
import com.dranonix.quotation.QuotationImportSearchActivity_MembersInjector;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.QuotationInfoActivity_MembersInjector;
import com.dranonix.quotation.ReplacePackageActivity;
import com.dranonix.quotation.ReplacePackageActivity_MembersInjector;
import com.dranonix.quotation.SystemImportActivity;
import com.dranonix.quotation.SystemImportActivity_MembersInjector;
import com.dranonix.quotation.di.ActivityModule_ProvidesCommonQuotationAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesFilterAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesFloorAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesKuJiaLeImportAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesLampLayoutImportAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesProductAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesQuickQuotationAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesQuotationImportAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesQuotationImportSelectAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesReplacePackageAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesStarProductAdapterFactory;
import com.dranonix.quotation.di.ActivityModule_ProvidesSystemImportAdapterFactory;
import com.dranonix.quotation.di.ViewModelModule;
import com.dranonix.quotation.di.ViewModelModule_ProvideCreatePlanBookViewModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideKuJiaLeImportViewModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideLampLayoutImportViewModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideProductView2ModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideQuickQuotationViewModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideQuotationImportViewModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideQuotationInfoViewModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideQuotationViewModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideReplacePackageViewModelFactory;
import com.dranonix.quotation.di.ViewModelModule_ProvideSystemImportViewModelFactory;
import com.dranonix.quotation.planBook.CreatePlanBookActivity;
import com.dranonix.quotation.planBook.CreatePlanBookActivity_MembersInjector;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel_AssistedFactory;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel_AssistedFactory_Factory;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel_AssistedFactory;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel_AssistedFactory_Factory;
import com.dranonix.quotation.vm.LampLayoutImportViewModel;
import com.dranonix.quotation.vm.LampLayoutImportViewModel_AssistedFactory;
import com.dranonix.quotation.vm.LampLayoutImportViewModel_AssistedFactory_Factory;
import com.dranonix.quotation.vm.ProductView2Model;
import com.dranonix.quotation.vm.ProductView2Model_AssistedFactory;
import com.dranonix.quotation.vm.ProductView2Model_AssistedFactory_Factory;
import com.dranonix.quotation.vm.QuickQuotationViewModel;
import com.dranonix.quotation.vm.QuickQuotationViewModel_AssistedFactory;
import com.dranonix.quotation.vm.QuickQuotationViewModel_AssistedFactory_Factory;
import com.dranonix.quotation.vm.QuotationImportViewModel;
import com.dranonix.quotation.vm.QuotationImportViewModel_AssistedFactory;
import com.dranonix.quotation.vm.QuotationImportViewModel_AssistedFactory_Factory;
import com.dranonix.quotation.vm.QuotationInfoViewModel;
import com.dranonix.quotation.vm.QuotationInfoViewModel_AssistedFactory;
import com.dranonix.quotation.vm.QuotationInfoViewModel_AssistedFactory_Factory;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.vm.QuotationViewModel_AssistedFactory;
import com.dranonix.quotation.vm.QuotationViewModel_AssistedFactory_Factory;
import com.dranonix.quotation.vm.ReplacePackageViewModel;
import com.dranonix.quotation.vm.ReplacePackageViewModel_AssistedFactory;
import com.dranonix.quotation.vm.ReplacePackageViewModel_AssistedFactory_Factory;
import com.dranonix.quotation.vm.SystemImportViewModel;
import com.dranonix.quotation.vm.SystemImportViewModel_AssistedFactory;
import com.dranonix.quotation.vm.SystemImportViewModel_AssistedFactory_Factory;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the component tree; one instance owns the three application-level modules and the
 * memoized network objects. Nested classes reach back into it through
 * DaggerDetailApplication_HiltComponents_ApplicationC.this, so every activity and fragment
 * component built from one root shares the same ApiService. Instances come only from
 * Builder.build(), because the constructor is private; two roots built separately would each build
 * their own client, Retrofit and ApiService.
 */
public final class DaggerDetailApplication_HiltComponents_ApplicationC
        extends DetailApplication_HiltComponents.ApplicationC {
    /**
     * Source of the OkHttpClient and Retrofit instances, passed as the receiver to the static
     * provide methods in getOkHttpClient and getRetrofit. Builder.build() fills it with a default
     * instance when the caller supplied none, so it is never null once the constructor has run.
     */
    private final NetworkModule networkModule;

    /**
     * Turns the Retrofit instance into the ApiService inside getApiService. Builder.build()
     * defaults it the same way as networkModule, so it is never null after construction.
     */
    private final ApplicationModule applicationModule;

    /**
     * The one module the builder insists on. Activity and fragment components read it to obtain
     * the Application object that goes into their ViewModelProvider.Factory; it is not used for
     * network setup.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Lazily created Provider that resolves to the memoized ApiService. It is handed to every
     * assisted view-model factory, so a factory can fetch the service when it needs it rather than
     * at the moment the factory is created. Stays null until getApiServiceProvider() first runs.
     */
    private volatile Provider<ApiService> provideApiServiceProvider;

    /**
     * Holds a MemoizedSentinel until the first getOkHttpClient() call replaces it with the real
     * client. The sentinel marks "not built yet" and also serves as the lock object for that first
     * build; volatile makes the stored client visible to other threads without taking a lock.
     */
    private volatile Object okHttpClient = new MemoizedSentinel();

    /**
     * Same sentinel scheme as okHttpClient, for the Retrofit instance. It has its own sentinel
     * object, so building Retrofit and building the client lock different objects and cannot block
     * each other.
     */
    private volatile Object retrofit = new MemoizedSentinel();

    /**
     * Same sentinel scheme for the ApiService, the last link of the chain OkHttpClient, Retrofit,
     * ApiService.
     */
    private volatile Object apiService = new MemoizedSentinel();

    /**
     * Only stores the modules. Nothing is built here, so creating the component does no network
     * setup until something first asks for ApiService, directly or through a view model.
     */
    private DaggerDetailApplication_HiltComponents_ApplicationC(
            ApplicationContextModule applicationContextModuleParam,
            ApplicationModule applicationModuleParam,
            NetworkModule networkModuleParam) {
        this.networkModule = networkModuleParam;
        this.applicationModule = applicationModuleParam;
        this.applicationContextModule = applicationContextModuleParam;

    }

    /**
     * Entry point for creating the component. The returned Builder must receive an
     * ApplicationContextModule before build(), or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the single OkHttpClient for this component, built on first use with double-checked
     * locking. Trace: the first call reads the sentinel, locks it, re-reads the field, still sees
     * the sentinel, asks networkModule for a client and stores it. A later call reads the stored
     * client, fails the instanceof test and returns it without locking at all.
     */
    private OkHttpClient getOkHttpClient() {
        Object local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
            // Locks the sentinel that was read, not the component, so the three memoized fields
            // never block each other. Threads racing for this field all read the same sentinel and
            // therefore serialize here.
            synchronized (local) {
                // Re-reads inside the lock because another thread may have stored the client while
                // this one waited. Without this second read, two threads could each build a client
                // and the later one would overwrite the earlier.
                local = okHttpClient;
                if (local instanceof MemoizedSentinel) {
                    local = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule);
                    // reentrantCheck stores the new value unless the field already changed during
                    // the provide call itself; in that case it accepts only the identical
                    // instance, so a recursive request cannot leave two different clients behind.
                    okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
                }
            }
        }
        // local holds either the value read on entry or the one just built; both paths reach this
        // cast with the real client.
        return (OkHttpClient) local;
    }

    /**
     * Returns the single Retrofit instance, built on first use the same way as the client.
     * Building it calls getOkHttpClient() while holding the Retrofit sentinel's lock, which cannot
     * deadlock against the client build because that build locks a different object.
     */
    private Retrofit getRetrofit() {
        Object local = retrofit;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = retrofit;
                if (local instanceof MemoizedSentinel) {
                    // The client is fetched as an argument here, so the very first Retrofit
                    // request also triggers the very first client build.
                    local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, getOkHttpClient());
                    retrofit = DoubleCheck.reentrantCheck(retrofit, local);
                }
            }
        }
        return (Retrofit) local;
    }

    /**
     * Returns the single ApiService. The first call walks the whole chain: it takes the ApiService
     * lock, calls getRetrofit(), which in turn calls getOkHttpClient(), then hands the Retrofit to
     * applicationModule. Every activity view model, fragment and assisted factory in this tree
     * ends up with this same instance.
     */
    private ApiService getApiService() {
        Object local = apiService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = apiService;
                if (local instanceof MemoizedSentinel) {
                    // Retrofit is resolved before the ApiService is created, so a failure while
                    // building the client or Retrofit leaves this field on its sentinel and the
                    // next call tries the whole chain again.
                    local = ApplicationModule_ProvideApiServiceFactory.provideApiService(applicationModule, getRetrofit());
                    apiService = DoubleCheck.reentrantCheck(apiService, local);
                }
            }
        }
        return (ApiService) local;
    }

    /**
     * Creates the Provider wrapper on first use without locking. Two threads may each create a
     * SwitchingProvider(0) and one overwrites the other, but both delegate to getApiService(), so
     * callers still receive the one memoized ApiService.
     */
    private Provider<ApiService> getApiServiceProvider() {
        Object local = provideApiServiceProvider;
        if (local == null) {
            // Resolves to the root-level SwitchingProvider, whose id 0 means getApiService(); the
            // same id inside ActivityCImpl selects an unrelated factory.
            local = new SwitchingProvider<>(0);
            provideApiServiceProvider = (Provider<ApiService>) local;
        }
        return (Provider<ApiService>) local;
    }

    /**
     * Returns a fresh builder on each call; the retained component it builds holds no state of its
     * own.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder();
    }

    /**
     * Each call yields a new builder; the service component built from it carries no bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder();
    }

    /**
     * Sets nothing on the application object; no member of it is filled from this component.
     */
    @Override
    public void injectDetailApplication(DetailApplication detailApplication) {
    }

    /**
     * Collects the modules before construction. Only applicationContextModule is mandatory; the
     * other two fall back to default instances. Setters return the builder for chaining, and
     * calling one twice keeps the last value.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        private ApplicationModule applicationModule;

        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * checkNotNull throws a NullPointerException on null, so a null module fails at the setter
         * rather than later inside build().
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Same null rule as networkModule; an explicit module replaces the default
         * ApplicationModule that build() would otherwise create.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Required: build() rejects a builder on which this setter was never called.
         */
        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Validates, fills defaults, then constructs the component. Example:
         * builder().applicationContextModule(m).build() yields a component holding m plus new
         * ApplicationModule and NetworkModule instances; builder().build() without m throws before
         * any default is created.
         */
        public DetailApplication_HiltComponents.ApplicationC build() {
            // Throws an IllegalStateException naming ApplicationContextModule when it is missing;
            // this check runs first, so the defaults below are not created for a builder that will
            // fail.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Default modules are created only when absent, so a module supplied by the caller,
            // such as a substitute NetworkModule, is kept as given.
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new DaggerDetailApplication_HiltComponents_ApplicationC(applicationContextModule, applicationModule, networkModule);
        }
    }

    /**
     * Builds retained components without any input; each build() returns a new
     * ActivityRetainedCImpl.
     */
    private final class ActivityRetainedCBuilder implements DetailApplication_HiltComponents.ActivityRetainedC.Builder {
        @Override
        public DetailApplication_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl();
        }
    }

    /**
     * Stateless middle layer between the root and activity components. Its only job is to hand out
     * activity builders, which as inner classes still reach the root's memoized ApiService.
     */
    private final class ActivityRetainedCImpl extends DetailApplication_HiltComponents.ActivityRetainedC {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }

        /**
         * Collects the Activity that the activity component binds; build() fails if activity() was
         * never called.
         */
        private final class ActivityCBuilder implements DetailApplication_HiltComponents.ActivityC.Builder {
            private Activity activity;

            /**
             * Rejects null with a NullPointerException. The stored activity is later passed to
             * every view-model provide method in ActivityCImpl and to the activity-bound factory.
             */
            @Override
            public ActivityCBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            /**
             * Each build creates new instances of all eighteen modules, so no module state carries
             * over between two activity components; only the root's ApiService is shared.
             */
            @Override
            public DetailApplication_HiltComponents.ActivityC build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                // Argument order must match the ActivityCImpl constructor's parameter list. The
                // three ActivityModule and three ViewModelModule types differ only by package, so
                // the qualified names decide which slot each one fills; swapping two would not
                // compile because the types differ.
                return new ActivityCImpl(new ActivityAddProductModule(), new ActivityClockInExamineListModule(), new ActivityClockInExamineModule(), new ActivityCreateOrderModule(), new ActivityDetailModule(), new ActivityModule(), new com.dranonix.common.di.ActivityModule(), new com.dranonix.quotation.di.ActivityModule(), new ActivityOrderDetailModule(), new ActivityOrderModule(), new ConversionDetailModule(), new ConversionRecordModule(), new EventModule(), new PKModule(), new RefundDetailModule(), new com.dranonix.casus.di.ViewModelModule(), new com.dranonix.common.di.ViewModelModule(), new ViewModelModule(), activity);
            }
        }

        /**
         * Per-activity component. It injects screens from the activity package and the casus,
         * common and quotation packages, builds their view models and adapters on demand, and
         * exposes the activity's ViewModelProvider.Factory. Its nested fragment and view
         * components and its own SwitchingProvider call its private getters through
         * ActivityCImpl.this, so all of them share this component's modules and activity.
         */
        private final class ActivityCImpl extends DetailApplication_HiltComponents.ActivityC {
            private final ActivityAddProductModule activityAddProductModule;

            /**
             * The host activity. It is passed into every view-model provide method, into
             * RxPermissions and into the activity-bound factory, and fragment components created
             * under this component use it too.
             */
            private final Activity activity;

            private final EventModule eventModule;

            /**
             * The casus package's ActivityModule, imported unqualified; it supplies the case,
             * space and design-case adapters.
             */
            private final ActivityModule casusActivityModule;

            /**
             * The quotation package's ActivityModule, written with its full name because the
             * unqualified ActivityModule import belongs to the casus one; it supplies the
             * quotation screens' adapters.
             */
            private final com.dranonix.quotation.di.ActivityModule quotationActivityModule;

            private final ActivityDetailModule activityDetailModule;

            /**
             * The quotation package's ViewModelModule, the unqualified import; it supplies the
             * quotation, quick-quotation, import, info, replace-package, system-import, product
             * and plan-book view models.
             */
            private final ViewModelModule quotationViewModelModule;

            /**
             * The casus package's ViewModelModule; used only by getCaseViewModel().
             */
            private final com.dranonix.casus.di.ViewModelModule casusViewModelModule;

            private final ActivityClockInExamineListModule activityClockInExamineListModule;

            private final ConversionRecordModule conversionRecordModule;

            /**
             * The common package's ActivityModule; used here only to build RxPermissions for the
             * two image screens.
             */
            private final com.dranonix.common.di.ActivityModule commonActivityModule;

            private final RefundDetailModule refundDetailModule;

            private final ActivityOrderModule activityOrderModule;

            private final ConversionDetailModule conversionDetailModule;

            private final ActivityClockInExamineModule activityClockInExamineModule;

            /**
             * The common package's ViewModelModule; supplies the public, customer, customer-list,
             * customer-info and two further view modules, plus the customer option adapter.
             */
            private final com.dranonix.common.di.ViewModelModule commonViewModelModule;

            private final PKModule pKModule;

            private final ActivityCreateOrderModule activityCreateOrderModule;

            private final ActivityOrderDetailModule activityOrderDetailModule;

            /**
             * Each of these thirty fields caches a SwitchingProvider for one assisted factory.
             * They stay null until the matching get...Provider() method first runs and are then
             * reused every time the factory map is rebuilt.
             */
            private volatile Provider<AddProductViewModel_AssistedFactory> addProductViewModel_AssistedFactoryProvider;

            private volatile Provider<CaseViewModel_AssistedFactory> caseViewModel_AssistedFactoryProvider;

            private volatile Provider<ClockInExamineListViewModel_AssistedFactory> clockInExamineListViewModel_AssistedFactoryProvider;

            private volatile Provider<ClockInExamineViewModel_AssistedFactory> clockInExamineViewModel_AssistedFactoryProvider;

            private volatile Provider<ConversionDetailViewModel_AssistedFactory> conversionDetailViewModel_AssistedFactoryProvider;

            private volatile Provider<ConversionRecordViewModel_AssistedFactory> conversionRecordViewModel_AssistedFactoryProvider;

            private volatile Provider<CreateOrderViewModel_AssistedFactory> createOrderViewModel_AssistedFactoryProvider;

            private volatile Provider<CreatePlanBookViewModel_AssistedFactory> createPlanBookViewModel_AssistedFactoryProvider;

            private volatile Provider<CustomerAllViewModel_AssistedFactory> customerAllViewModel_AssistedFactoryProvider;

            private volatile Provider<CustomerInfoNewViewModel_AssistedFactory> customerInfoNewViewModel_AssistedFactoryProvider;

            private volatile Provider<CustomerViewModel_AssistedFactory> customerViewModel_AssistedFactoryProvider;

            private volatile Provider<DetailViewModel_AssistedFactory> detailViewModel_AssistedFactoryProvider;

            private volatile Provider<EventViewModel_AssistedFactory> eventViewModel_AssistedFactoryProvider;

            private volatile Provider<KuJiaLeImportViewModel_AssistedFactory> kuJiaLeImportViewModel_AssistedFactoryProvider;

            private volatile Provider<KujialeViewModule_AssistedFactory> kujialeViewModule_AssistedFactoryProvider;

            private volatile Provider<LampLayoutImportViewModel_AssistedFactory> lampLayoutImportViewModel_AssistedFactoryProvider;

            private volatile Provider<LeiShiViewModule_AssistedFactory> leiShiViewModule_AssistedFactoryProvider;

            private volatile Provider<OrderDetailViewModel_AssistedFactory> orderDetailViewModel_AssistedFactoryProvider;

            private volatile Provider<OrderViewModel_AssistedFactory> orderViewModel_AssistedFactoryProvider;

            private volatile Provider<PKViewModel_AssistedFactory> pKViewModel_AssistedFactoryProvider;

            private volatile Provider<ParSituViewModel_AssistedFactory> parSituViewModel_AssistedFactoryProvider;

            private volatile Provider<ProductView2Model_AssistedFactory> productView2Model_AssistedFactoryProvider;

            private volatile Provider<PublicViewModule_AssistedFactory> publicViewModule_AssistedFactoryProvider;

            private volatile Provider<QuickQuotationViewModel_AssistedFactory> quickQuotationViewModel_AssistedFactoryProvider;

            private volatile Provider<QuotationImportViewModel_AssistedFactory> quotationImportViewModel_AssistedFactoryProvider;

            private volatile Provider<QuotationInfoViewModel_AssistedFactory> quotationInfoViewModel_AssistedFactoryProvider;

            private volatile Provider<QuotationViewModel_AssistedFactory> quotationViewModel_AssistedFactoryProvider;

            private volatile Provider<RefundDetailViewModel_AssistedFactory> refundDetailViewModel_AssistedFactoryProvider;

            private volatile Provider<ReplacePackageViewModel_AssistedFactory> replacePackageViewModel_AssistedFactoryProvider;

            private volatile Provider<SystemImportViewModel_AssistedFactory> systemImportViewModel_AssistedFactoryProvider;

            /**
             * Stores modules and activity only; no view model or adapter exists until an inject
             * method or the factory asks for one.
             */
            private ActivityCImpl(ActivityAddProductModule activityAddProductModuleParam,
                    ActivityClockInExamineListModule activityClockInExamineListModuleParam,
                    ActivityClockInExamineModule activityClockInExamineModuleParam,
                    ActivityCreateOrderModule activityCreateOrderModuleParam,
                    ActivityDetailModule activityDetailModuleParam,
                    ActivityModule casusActivityModuleParam,
                    com.dranonix.common.di.ActivityModule commonActivityModuleParam,
                    com.dranonix.quotation.di.ActivityModule quotationActivityModuleParam,
                    ActivityOrderDetailModule activityOrderDetailModuleParam,
                    ActivityOrderModule activityOrderModuleParam,
                    ConversionDetailModule conversionDetailModuleParam,
                    ConversionRecordModule conversionRecordModuleParam,
                    EventModule eventModuleParam,
                    PKModule pKModuleParam,
                    RefundDetailModule refundDetailModuleParam,
                    com.dranonix.casus.di.ViewModelModule casusViewModelModuleParam,
                    com.dranonix.common.di.ViewModelModule commonViewModelModuleParam,
                    ViewModelModule quotationViewModelModuleParam, Activity activityParam) {
                this.activity = activityParam;
                this.activityAddProductModule = activityAddProductModuleParam;
                this.conversionDetailModule = conversionDetailModuleParam;
                this.conversionRecordModule = conversionRecordModuleParam;
                this.activityClockInExamineModule = activityClockInExamineModuleParam;
                this.activityClockInExamineListModule = activityClockInExamineListModuleParam;
                this.activityCreateOrderModule = activityCreateOrderModuleParam;
                this.quotationViewModelModule = quotationViewModelModuleParam;
                this.activityDetailModule = activityDetailModuleParam;
                this.commonViewModelModule = commonViewModelModuleParam;
                this.eventModule = eventModuleParam;
                this.activityOrderModule = activityOrderModuleParam;
                this.activityOrderDetailModule = activityOrderDetailModuleParam;
                this.pKModule = pKModuleParam;
                this.refundDetailModule = refundDetailModuleParam;
                this.casusActivityModule = casusActivityModuleParam;
                this.casusViewModelModule = casusViewModelModuleParam;
                this.commonActivityModule = commonActivityModuleParam;
                this.quotationActivityModule = quotationActivityModuleParam;

            }

            /**
             * Each public inject method forwards to a private helper with a numeric suffix; the
             * helpers return the instance, though the public methods discard it.
             * AddProductActivity here resolves to the class in this package, since no import names
             * it.
             */
            @Override
            public void injectAddProductActivity(AddProductActivity addProductActivity) {
                injectAddProductActivity2(addProductActivity);
            }

            /**
             * CheckEventDeclScopeActivity receives a ConversionDetailViewModel, the same type the
             * conversion detail screen gets.
             */
            @Override
            public void injectCheckEventDeclScopeActivity(
                    CheckEventDeclScopeActivity checkEventDeclScopeActivity) {
                injectCheckEventDeclScopeActivity2(checkEventDeclScopeActivity);
            }

            @Override
            public void injectCheckEventGvScopeActivity(
                    CheckEventGvScopeActivity checkEventGvScopeActivity) {
                injectCheckEventGvScopeActivity2(checkEventGvScopeActivity);
            }

            /**
             * The check-in screen and most record screens below share
             * getConversionRecordViewModel().
             */
            @Override
            public void injectCheckInActivity(CheckInActivity checkInActivity) {
                injectCheckInActivity2(checkInActivity);
            }

            @Override
            public void injectCheckInRecordActivity(CheckInRecordActivity checkInRecordActivity) {
                injectCheckInRecordActivity2(checkInRecordActivity);
            }

            /**
             * Single view model from activityClockInExamineModule; see
             * injectClockInExamineActivity2.
             */
            @Override
            public void injectClockInExamineActivity(ClockInExamineActivity clockInExamineActivity) {
                injectClockInExamineActivity2(clockInExamineActivity);
            }

            /**
             * Injects a model and an adapter, both from activityClockInExamineListModule.
             */
            @Override
            public void injectClockInExamineListActivity(
                    ClockInExamineListActivity clockInExamineListActivity) {
                injectClockInExamineListActivity2(clockInExamineListActivity);
            }

            /**
             * This screen receives only an adapter; no view model and no ApiService are involved.
             */
            @Override
            public void injectContentCatalogActivity(ContentCatalogActivity contentCatalogActivity) {
                injectContentCatalogActivity2(contentCatalogActivity);
            }

            @Override
            public void injectConversionDetailActivity(
                    ConversionDetailActivity conversionDetailActivity) {
                injectConversionDetailActivity2(conversionDetailActivity);
            }

            @Override
            public void injectConversionRecordActivity(
                    ConversionRecordActivity conversionRecordActivity) {
                injectConversionRecordActivity2(conversionRecordActivity);
            }

            /**
             * Coupon details reuse the conversion record view model rather than a dedicated one.
             */
            @Override
            public void injectCouponDetailsActivity(CouponDetailsActivity couponDetailsActivity) {
                injectCouponDetailsActivity2(couponDetailsActivity);
            }

            /**
             * Receives two view models; see injectCreateOrderActivity2 for which member gets
             * which.
             */
            @Override
            public void injectCreateOrderActivity(CreateOrderActivity createOrderActivity) {
                injectCreateOrderActivity2(createOrderActivity);
            }

            @Override
            public void injectDeclarationDetailsActivity(
                    DeclarationDetailsActivity declarationDetailsActivity) {
                injectDeclarationDetailsActivity2(declarationDetailsActivity);
            }

            @Override
            public void injectDeclarationRecordsActivity(
                    DeclarationRecordsActivity declarationRecordsActivity) {
                injectDeclarationRecordsActivity2(declarationRecordsActivity);
            }

            /**
             * Receives an adapter, its view model and the public view module; see
             * injectDetailActivity2.
             */
            @Override
            public void injectDetailActivity(DetailActivity detailActivity) {
                injectDetailActivity2(detailActivity);
            }

            /**
             * Drafts pairs the event view model with an adapter taken from the detail module.
             */
            @Override
            public void injectDraftsActivity(DraftsActivity draftsActivity) {
                injectDraftsActivity2(draftsActivity);
            }

            @Override
            public void injectEditCheckInActivity(EditCheckInActivity editCheckInActivity) {
                injectEditCheckInActivity2(editCheckInActivity);
            }

            @Override
            public void injectEventGvScopeActivity(EventGvScopeActivity eventGvScopeActivity) {
                injectEventGvScopeActivity2(eventGvScopeActivity);
            }

            @Override
            public void injectEventScopeActivity(EventScopeActivity eventScopeActivity) {
                injectEventScopeActivity2(eventScopeActivity);
            }

            /**
             * Funnel shares the detail screen's view-model getter.
             */
            @Override
            public void injectFunnelActivity(FunnelActivity funnelActivity) {
                injectFunnelActivity2(funnelActivity);
            }

            @Override
            public void injectInputWriteOffActivity(InputWriteOffActivity inputWriteOffActivity) {
                injectInputWriteOffActivity2(inputWriteOffActivity);
            }

            /**
             * The misspelled class name NewDeclarationActvity must stay as is; it matches the type
             * and its members injector.
             */
            @Override
            public void injectNewDeclarationActvity(NewDeclarationActvity newDeclarationActvity) {
                injectNewDeclarationActvity2(newDeclarationActvity);
            }

            @Override
            public void injectNewSignSaleActivity(NewSignSaleActivity newSignSaleActivity) {
                injectNewSignSaleActivity2(newSignSaleActivity);
            }

            /**
             * Operations gets the detail view model plus the operations adapter.
             */
            @Override
            public void injectOperationsActivity(OperationsActivity operationsActivity) {
                injectOperationsActivity2(operationsActivity);
            }

            @Override
            public void injectOrderActivity(OrderActivity orderActivity) {
                injectOrderActivity2(orderActivity);
            }

            @Override
            public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
                injectOrderDetailActivity2(orderDetailActivity);
            }

            /**
             * Both PK status screens take only the PK view model.
             */
            @Override
            public void injectPKStatus2Activity(PKStatus2Activity pKStatus2Activity) {
                injectPKStatus2Activity2(pKStatus2Activity);
            }

            @Override
            public void injectPKStatusActivity(PKStatusActivity pKStatusActivity) {
                injectPKStatusActivity2(pKStatusActivity);
            }

            /**
             * Participation situation takes the event view model, not the separately mapped
             * ParSituViewModel factory.
             */
            @Override
            public void injectParticipationSituationActivity(
                    ParticipationSituationActivity participationSituationActivity) {
                injectParticipationSituationActivity2(participationSituationActivity);
            }

            /**
             * Process order shares the order screen's view-model getter.
             */
            @Override
            public void injectProcessOrderActivity(ProcessOrderActivity processOrderActivity) {
                injectProcessOrderActivity2(processOrderActivity);
            }

            @Override
            public void injectQuickQuotation2Activity(QuickQuotation2Activity quickQuotation2Activity) {
                injectQuickQuotation2Activity2(quickQuotation2Activity);
            }

            /**
             * Redeem voucher shares the detail view model with the detail screen.
             */
            @Override
            public void injectRedemptVoucherActivity(RedemptVoucherActivity redemptVoucherActivity) {
                injectRedemptVoucherActivity2(redemptVoucherActivity);
            }

            /**
             * Refund audit and refund detail share getRefundDetailViewModel().
             */
            @Override
            public void injectRefundAudiActivity(RefundAudiActivity refundAudiActivity) {
                injectRefundAudiActivity2(refundAudiActivity);
            }

            @Override
            public void injectRefundDetailActivity(RefundDetailActivity refundDetailActivity) {
                injectRefundDetailActivity2(refundDetailActivity);
            }

            @Override
            public void injectRelatedProductseActivity(
                    RelatedProductseActivity relatedProductseActivity) {
                injectRelatedProductseActivity2(relatedProductseActivity);
            }

            @Override
            public void injectRewardSettingActivity(RewardSettingActivity rewardSettingActivity) {
                injectRewardSettingActivity2(rewardSettingActivity);
            }

            @Override
            public void injectSearchEventScopeActivity(
                    SearchEventScopeActivity searchEventScopeActivity) {
                injectSearchEventScopeActivity2(searchEventScopeActivity);
            }

            /**
             * Task check-in takes its own adapter plus the conversion record view model.
             */
            @Override
            public void injectTaskCheckInActivity(TaskCheckInActivity taskCheckInActivity) {
                injectTaskCheckInActivity2(taskCheckInActivity);
            }

            @Override
            public void injectZxingWriteOffActivity(ZxingWriteOffActivity zxingWriteOffActivity) {
                injectZxingWriteOffActivity2(zxingWriteOffActivity);
            }

            /**
             * First of the casus screens; CaseActivity also receives drawer-base members, see
             * injectCaseActivity2.
             */
            @Override
            public void injectCaseActivity(CaseActivity caseActivity) {
                injectCaseActivity2(caseActivity);
            }

            /**
             * The helper is named injectCaseInfoActivity22 because injectCaseInfoActivity2 is
             * already this public method's own name.
             */
            @Override
            public void injectCaseInfoActivity2(CaseInfoActivity2 caseInfoActivity2) {
                injectCaseInfoActivity22(caseInfoActivity2);
            }

            /**
             * Because injectCaseInfoActivity2 is taken by the CaseInfoActivity2 entry point above,
             * the helper for CaseInfoActivity gets the suffix 3; the same rule gives
             * injectShowImageActivity22 and injectShowImageActivity3.
             */
            @Override
            public void injectCaseInfoActivity(CaseInfoActivity caseInfoActivity) {
                injectCaseInfoActivity3(caseInfoActivity);
            }

            @Override
            public void injectCaseLikeActivity(CaseLikeActivity caseLikeActivity) {
                injectCaseLikeActivity2(caseLikeActivity);
            }

            @Override
            public void injectDesignInfoActivity(DesignInfoActivity designInfoActivity) {
                injectDesignInfoActivity2(designInfoActivity);
            }

            @Override
            public void injectSubjectActivity(SubjectActivity subjectActivity) {
                injectSubjectActivity2(subjectActivity);
            }

            @Override
            public void injectShowImageActivity2(ShowImageActivity2 showImageActivity2) {
                injectShowImageActivity22(showImageActivity2);
            }

            @Override
            public void injectShowImageActivity(ShowImageActivity showImageActivity) {
                injectShowImageActivity3(showImageActivity);
            }

            /**
             * Overload for the quotation package's AddProductActivity; its helper is
             * injectAddProductActivity3, since suffix 2 belongs to this package's screen of the
             * same simple name.
             */
            @Override
            public void injectAddProductActivity(
                    com.dranonix.quotation.AddProductActivity addProductActivity) {
                injectAddProductActivity3(addProductActivity);
            }

            /**
             * Common quotation is drawer-based and starts with the base class member; see
             * injectCommonQuotationActivity2.
             */
            @Override
            public void injectCommonQuotationActivity(CommonQuotationActivity commonQuotationActivity) {
                injectCommonQuotationActivity2(commonQuotationActivity);
            }

            @Override
            public void injectImportSelectActivity(ImportSelectActivity importSelectActivity) {
                injectImportSelectActivity2(importSelectActivity);
            }

            /**
             * The import screen and its search screen each get the same view-model getter and
             * adapter method, but through different member names.
             */
            @Override
            public void injectKuJiaLeImportActivity(KuJiaLeImportActivity kuJiaLeImportActivity) {
                injectKuJiaLeImportActivity2(kuJiaLeImportActivity);
            }

            @Override
            public void injectKuJiaLeImportSearchActivity(
                    KuJiaLeImportSearchActivity kuJiaLeImportSearchActivity) {
                injectKuJiaLeImportSearchActivity2(kuJiaLeImportSearchActivity);
            }

            @Override
            public void injectLampLayoutImportActivity(
                    LampLayoutImportActivity lampLayoutImportActivity) {
                injectLampLayoutImportActivity2(lampLayoutImportActivity);
            }

            @Override
            public void injectLampLayoutImportSearchActivity(
                    LampLayoutImportSearchActivity lampLayoutImportSearchActivity) {
                injectLampLayoutImportSearchActivity2(lampLayoutImportSearchActivity);
            }

            /**
             * Quick quotation receives four members; see injectQuickQuotationActivity2.
             */
            @Override
            public void injectQuickQuotationActivity(
                    QuickQuotationActivity quickQuotationActivity) {
                injectQuickQuotationActivity2(quickQuotationActivity);
            }

            @Override
            public void injectQuickQuotationSearchActivity(
                    QuickQuotationSearchActivity quickQuotationSearchActivity) {
                injectQuickQuotationSearchActivity2(quickQuotationSearchActivity);
            }

            /**
             * The quotation screen has the widest injection here; see injectQuotationActivity2.
             */
            @Override
            public void injectQuotationActivity(QuotationActivity quotationActivity) {
                injectQuotationActivity2(quotationActivity);
            }

            @Override
            public void injectQuotationImportActivity(
                    QuotationImportActivity quotationImportActivity) {
                injectQuotationImportActivity2(quotationImportActivity);
            }

            @Override
            public void injectQuotationImportSearchActivity(
                    QuotationImportSearchActivity quotationImportSearchActivity) {
                injectQuotationImportSearchActivity2(quotationImportSearchActivity);
            }

            @Override
            public void injectQuotationInfoActivity(QuotationInfoActivity quotationInfoActivity) {
                injectQuotationInfoActivity2(quotationInfoActivity);
            }

            @Override
            public void injectReplacePackageActivity(
                    ReplacePackageActivity replacePackageActivity) {
                injectReplacePackageActivity2(replacePackageActivity);
            }

            @Override
            public void injectSystemImportActivity(SystemImportActivity systemImportActivity) {
                injectSystemImportActivity2(systemImportActivity);
            }

            /**
             * Plan-book screen; its view model comes from the quotation ViewModelModule.
             */
            @Override
            public void injectCreatePlanBookActivity(
                    CreatePlanBookActivity createPlanBookActivity) {
                injectCreatePlanBookActivity2(createPlanBookActivity);
            }

            /**
             * Returns a one-element set holding a factory built fresh on each call, backed by the
             * thirty-entry assisted-factory map.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
            }

            /**
             * New builder per call; fragment components built from it reuse this activity
             * component's getters and activity.
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentCBuilder();
            }

            /**
             * New builder per call; the view component it builds carries no bindings.
             */
            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return new ViewCBuilder();
            }

            /**
             * Builds the view model by calling the module with the activity and the shared
             * ApiService. Nothing in this component caches the result, so each call reaches the
             * module again; whether two calls return the same object depends on the module.
             */
            private AddProductViewModel getAddProductViewModel() {
                return ActivityAddProductModule_ProvideAddProductViewModelFactory.provideAddProductViewModel(activityAddProductModule, activity, getApiService());
            }

            /**
             * Sets the single model member and returns the instance unchanged.
             */
            private AddProductActivity injectAddProductActivity2(
                    AddProductActivity instance) {
                AddProductActivity_MembersInjector.injectModel(instance, getAddProductViewModel());
                return instance;
            }

            /**
             * Shared by the conversion detail screen and both check-event scope screens.
             */
            private ConversionDetailViewModel getConversionDetailViewModel() {
                return ConversionDetailModule_ProvideConversionDetailViewModelFactory.provideConversionDetailViewModel(conversionDetailModule, activity, getApiService());
            }

            private CheckEventDeclScopeActivity injectCheckEventDeclScopeActivity2(
                    CheckEventDeclScopeActivity instance) {
                CheckEventDeclScopeActivity_MembersInjector.injectModel(instance, getConversionDetailViewModel());
                return instance;
            }

            private CheckEventGvScopeActivity injectCheckEventGvScopeActivity2(
                    CheckEventGvScopeActivity instance) {
                CheckEventGvScopeActivity_MembersInjector.injectModel(instance, getConversionDetailViewModel());
                return instance;
            }

            /**
             * The most widely used getter here: check-in, check-in record, conversion record,
             * coupon, both declaration screens, edit check-in, new declaration, related products,
             * task check-in and both write-off screens take this view model.
             */
            private ConversionRecordViewModel getConversionRecordViewModel() {
                return ConversionRecordModule_ProvideConversionRecordViewModelFactory.provideConversionRecordViewModel(conversionRecordModule, activity, getApiService());
            }

            private CheckInActivity injectCheckInActivity2(CheckInActivity instance) {
                CheckInActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            /**
             * Adapter is set before the model; each injector call sets one member on its own, so
             * the order matters only if a setter reads another member.
             */
            private CheckInRecordActivity injectCheckInRecordActivity2(
                    CheckInRecordActivity instance) {
                // The declaration-record adapter from conversionRecordModule also goes to
                // ConversionRecordActivity and DeclarationRecordsActivity, each injection asking
                // the module again.
                CheckInRecordActivity_MembersInjector.injectAdapter(instance, ConversionRecordModule_ProvidesDeclaratRecordAdapterFactory.providesDeclaratRecordAdapter(conversionRecordModule));
                CheckInRecordActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            /**
             * Used only by ClockInExamineActivity.
             */
            private ClockInExamineViewModel getClockInExamineViewModel() {
                return ActivityClockInExamineModule_ProvideClockInExamineViewModelFactory.provideClockInExamineViewModel(activityClockInExamineModule, activity, getApiService());
            }

            private ClockInExamineActivity injectClockInExamineActivity2(
                    ClockInExamineActivity instance) {
                ClockInExamineActivity_MembersInjector.injectModel(instance, getClockInExamineViewModel());
                return instance;
            }

            /**
             * Used only by ClockInExamineListActivity.
             */
            private ClockInExamineListViewModel getClockInExamineListViewModel() {
                return ActivityClockInExamineListModule_ProvideClockInExamineListViewModelFactory.provideClockInExamineListViewModel(activityClockInExamineListModule, activity, getApiService());
            }

            private ClockInExamineListActivity injectClockInExamineListActivity2(
                    ClockInExamineListActivity instance) {
                // Here the model is set before the adapter, the reverse of the check-in record
                // screen.
                ClockInExamineListActivity_MembersInjector.injectModel(instance, getClockInExamineListViewModel());
                ClockInExamineListActivity_MembersInjector.injectAdapter(instance, ActivityClockInExamineListModule_ProvidesDetailAdapterFactory.providesDetailAdapter(activityClockInExamineListModule));
                return instance;
            }

            /**
             * Receives only the content catalog adapter from conversionRecordModule.
             */
            private ContentCatalogActivity injectContentCatalogActivity2(
                    ContentCatalogActivity instance) {
                ContentCatalogActivity_MembersInjector.injectAdapter(instance, ConversionRecordModule_ProvidesContentCatalogAdapterFactory.providesContentCatalogAdapter(conversionRecordModule));
                return instance;
            }

            /**
             * Sets six members: the conversion detail model, four record adapters numbered 1, 2, 3
             * and 5, and a deduction adapter, all from conversionDetailModule.
             */
            private ConversionDetailActivity injectConversionDetailActivity2(
                    ConversionDetailActivity instance) {
                ConversionDetailActivity_MembersInjector.injectModel(instance, getConversionDetailViewModel());
                ConversionDetailActivity_MembersInjector.injectAdapter1(instance, ConversionDetailModule_ProvidesConversionRecordAdapter1Factory.providesConversionRecordAdapter1(conversionDetailModule));
                ConversionDetailActivity_MembersInjector.injectAdapter2(instance, ConversionDetailModule_ProvidesConversionRecordAdapter2Factory.providesConversionRecordAdapter2(conversionDetailModule));
                ConversionDetailActivity_MembersInjector.injectAdapter3(instance, ConversionDetailModule_ProvidesConversionRecordAdapter3Factory.providesConversionRecordAdapter3(conversionDetailModule));
                ConversionDetailActivity_MembersInjector.injectAdapter5(instance, ConversionDetailModule_ProvidesConversionRecordAdapter5Factory.providesConversionRecordAdapter5(conversionDetailModule));
                ConversionDetailActivity_MembersInjector.injectAdapter(instance, ConversionDetailModule_ProvidesDeductionAdapterFactory.providesDeductionAdapter(conversionDetailModule));
                return instance;
            }

            /**
             * Same two members and order as CheckInRecordActivity and DeclarationRecordsActivity.
             */
            private ConversionRecordActivity injectConversionRecordActivity2(
                    ConversionRecordActivity instance) {
                ConversionRecordActivity_MembersInjector.injectAdapter(instance, ConversionRecordModule_ProvidesDeclaratRecordAdapterFactory.providesDeclaratRecordAdapter(conversionRecordModule));
                ConversionRecordActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            private CouponDetailsActivity injectCouponDetailsActivity2(
                    CouponDetailsActivity instance) {
                CouponDetailsActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            /**
             * Used by screens outside the quotation package too: CreateOrderActivity,
             * NewDeclarationActvity and QuickQuotation2Activity take it alongside their own
             * models.
             */
            private QuotationViewModel getQuotationViewModel() {
                return ViewModelModule_ProvideQuotationViewModelFactory.provideQuotationViewModel(quotationViewModelModule, activity, getApiService());
            }

            /**
             * Used only by CreateOrderActivity.
             */
            private CreateOrderViewModel getCreateOrderViewModel() {
                return ActivityCreateOrderModule_ProvideCreateOrderViewModelFactory.provideCreateOrderViewModel(activityCreateOrderModule, activity, getApiService());
            }

            /**
             * Two separate view models land in two members: model gets the create-order view model
             * and viewModel the quotation one.
             */
            private CreateOrderActivity injectCreateOrderActivity2(CreateOrderActivity instance) {
                CreateOrderActivity_MembersInjector.injectModel(instance, getCreateOrderViewModel());
                CreateOrderActivity_MembersInjector.injectViewModel(instance, getQuotationViewModel());
                return instance;
            }

            private DeclarationDetailsActivity injectDeclarationDetailsActivity2(
                    DeclarationDetailsActivity instance) {
                DeclarationDetailsActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            private DeclarationRecordsActivity injectDeclarationRecordsActivity2(
                    DeclarationRecordsActivity instance) {
                DeclarationRecordsActivity_MembersInjector.injectAdapter(instance, ConversionRecordModule_ProvidesDeclaratRecordAdapterFactory.providesDeclaratRecordAdapter(conversionRecordModule));
                DeclarationRecordsActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            /**
             * Shared by detail, funnel, operations and redeem-voucher screens.
             */
            private DetailViewModel getDetailViewModel() {
                return ActivityDetailModule_ProvideDetailViewModelFactory.provideDetailViewModel(activityDetailModule, activity, getApiService());
            }

            /**
             * Supplies PublicViewModule for the detail screen, the two case info screens and,
             * through the BaseDrawerActivity injector, every drawer-based screen here.
             */
            private PublicViewModule getPublicViewModule() {
                return ViewModelModule_ProvidePublicViewModuleFactory.providePublicViewModule(commonViewModelModule, activity, getApiService());
            }

            /**
             * Three members: detail adapter, detail view model and the public view module.
             */
            private DetailActivity injectDetailActivity2(DetailActivity instance) {
                DetailActivity_MembersInjector.injectAdapter(instance, ActivityDetailModule_ProvidesDetailAdapterFactory.providesDetailAdapter(activityDetailModule));
                DetailActivity_MembersInjector.injectModel(instance, getDetailViewModel());
                DetailActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
                return instance;
            }

            /**
             * Shared by drafts, both event scope screens, new sign sale, participation situation,
             * reward setting and search scope screens.
             */
            private EventViewModel getEventViewModel() {
                return EventModule_ProvideEventViewModelFactory.provideEventViewModel(eventModule, activity, getApiService());
            }

            /**
             * Pairs the event view model with the operations adapter from activityDetailModule,
             * the same adapter type OperationsActivity receives.
             */
            private DraftsActivity injectDraftsActivity2(DraftsActivity instance) {
                DraftsActivity_MembersInjector.injectModel(instance, getEventViewModel());
                DraftsActivity_MembersInjector.injectAdapter(instance, ActivityDetailModule_ProvidesOperationsAdapterFactory.providesOperationsAdapter(activityDetailModule));
                return instance;
            }

            private EditCheckInActivity injectEditCheckInActivity2(EditCheckInActivity instance) {
                EditCheckInActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            private EventGvScopeActivity injectEventGvScopeActivity2(EventGvScopeActivity instance) {
                EventGvScopeActivity_MembersInjector.injectModel(instance, getEventViewModel());
                return instance;
            }

            private EventScopeActivity injectEventScopeActivity2(EventScopeActivity instance) {
                EventScopeActivity_MembersInjector.injectModel(instance, getEventViewModel());
                return instance;
            }

            private FunnelActivity injectFunnelActivity2(FunnelActivity instance) {
                FunnelActivity_MembersInjector.injectModel(instance, getDetailViewModel());
                return instance;
            }

            private InputWriteOffActivity injectInputWriteOffActivity2(
                    InputWriteOffActivity instance) {
                InputWriteOffActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            /**
             * Shared by NewDeclarationActvity, both quick-quotation screens and the
             * quick-quotation search screen.
             */
            private QuickQuotationViewModel getQuickQuotationViewModel() {
                return ViewModelModule_ProvideQuickQuotationViewModelFactory.provideQuickQuotationViewModel(quotationViewModelModule, activity, getApiService());
            }

            /**
             * Three view models: conversion record as model, quick quotation as mViewModel and
             * quotation as viewModel.
             */
            private NewDeclarationActvity injectNewDeclarationActvity2(
                    NewDeclarationActvity instance) {
                NewDeclarationActvity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                NewDeclarationActvity_MembersInjector.injectMViewModel(instance, getQuickQuotationViewModel());
                NewDeclarationActvity_MembersInjector.injectViewModel(instance, getQuotationViewModel());
                return instance;
            }

            private NewSignSaleActivity injectNewSignSaleActivity2(NewSignSaleActivity instance) {
                NewSignSaleActivity_MembersInjector.injectModel(instance, getEventViewModel());
                return instance;
            }

            private OperationsActivity injectOperationsActivity2(OperationsActivity instance) {
                OperationsActivity_MembersInjector.injectModel(instance, getDetailViewModel());
                OperationsActivity_MembersInjector.injectAdapter(instance, ActivityDetailModule_ProvidesOperationsAdapterFactory.providesOperationsAdapter(activityDetailModule));
                return instance;
            }

            /**
             * Shared by the order and process-order screens.
             */
            private OrderViewModel getOrderViewModel() {
                return ActivityOrderModule_ProvideOrderViewModelFactory.provideOrderViewModel(activityOrderModule, activity, getApiService());
            }

            /**
             * Model first, then the order module's detail adapter.
             */
            private OrderActivity injectOrderActivity2(OrderActivity instance) {
                OrderActivity_MembersInjector.injectModel(instance, getOrderViewModel());
                OrderActivity_MembersInjector.injectAdapter(instance, ActivityOrderModule_ProvidesDetailAdapterFactory.providesDetailAdapter(activityOrderModule));
                return instance;
            }

            /**
             * Used only by OrderDetailActivity.
             */
            private OrderDetailViewModel getOrderDetailViewModel() {
                return ActivityOrderDetailModule_ProvideOrderDetailViewModelFactory.provideOrderDetailViewModel(activityOrderDetailModule, activity, getApiService());
            }

            private OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
                OrderDetailActivity_MembersInjector.injectModel(instance, getOrderDetailViewModel());
                return instance;
            }

            /**
             * Shared by both PK status screens.
             */
            private PKViewModel getPKViewModel() {
                return PKModule_ProvidePKViewModelFactory.providePKViewModel(pKModule, activity, getApiService());
            }

            private PKStatus2Activity injectPKStatus2Activity2(PKStatus2Activity instance) {
                PKStatus2Activity_MembersInjector.injectModel(instance, getPKViewModel());
                return instance;
            }

            private PKStatusActivity injectPKStatusActivity2(PKStatusActivity instance) {
                PKStatusActivity_MembersInjector.injectModel(instance, getPKViewModel());
                return instance;
            }

            private ParticipationSituationActivity injectParticipationSituationActivity2(
                    ParticipationSituationActivity instance) {
                ParticipationSituationActivity_MembersInjector.injectModel(instance, getEventViewModel());
                return instance;
            }

            private ProcessOrderActivity injectProcessOrderActivity2(ProcessOrderActivity instance) {
                ProcessOrderActivity_MembersInjector.injectModel(instance, getOrderViewModel());
                return instance;
            }

            /**
             * Provided by the quotation ViewModelModule although the class lives in the planBook
             * package; used by the two quick-quotation screens, the quotation info screen and the
             * plan-book screen.
             */
            private CreatePlanBookViewModel getCreatePlanBookViewModel() {
                return ViewModelModule_ProvideCreatePlanBookViewModelFactory.provideCreatePlanBookViewModel(quotationViewModelModule, activity, getApiService());
            }

            /**
             * Same view models as QuickQuotationActivity but without the adapter.
             */
            private QuickQuotation2Activity injectQuickQuotation2Activity2(
                    QuickQuotation2Activity instance) {
                QuickQuotation2Activity_MembersInjector.injectMViewModel(instance, getQuickQuotationViewModel());
                QuickQuotation2Activity_MembersInjector.injectCreatePlanBookViewModel(instance, getCreatePlanBookViewModel());
                QuickQuotation2Activity_MembersInjector.injectViewModel(instance, getQuotationViewModel());
                return instance;
            }

            private RedemptVoucherActivity injectRedemptVoucherActivity2(
                    RedemptVoucherActivity instance) {
                RedemptVoucherActivity_MembersInjector.injectModel(instance, getDetailViewModel());
                return instance;
            }

            /**
             * Shared by the refund audit and refund detail screens.
             */
            private RefundDetailViewModel getRefundDetailViewModel() {
                return RefundDetailModule_ProvideRefundDetailViewModelFactory.provideRefundDetailViewModel(refundDetailModule, activity, getApiService());
            }

            private RefundAudiActivity injectRefundAudiActivity2(RefundAudiActivity instance) {
                RefundAudiActivity_MembersInjector.injectModel(instance, getRefundDetailViewModel());
                return instance;
            }

            /**
             * Adapter from refundDetailModule first, then the view model.
             */
            private RefundDetailActivity injectRefundDetailActivity2(
                    RefundDetailActivity instance) {
                RefundDetailActivity_MembersInjector.injectAdapter(instance, RefundDetailModule_ProvidesRefundDetailAdapterFactory.providesRefundDetailAdapter(refundDetailModule));
                RefundDetailActivity_MembersInjector.injectModel(instance, getRefundDetailViewModel());
                return instance;
            }

            private RelatedProductseActivity injectRelatedProductseActivity2(
                    RelatedProductseActivity instance) {
                RelatedProductseActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            private RewardSettingActivity injectRewardSettingActivity2(
                    RewardSettingActivity instance) {
                RewardSettingActivity_MembersInjector.injectModel(instance, getEventViewModel());
                return instance;
            }

            private SearchEventScopeActivity injectSearchEventScopeActivity2(
                    SearchEventScopeActivity instance) {
                SearchEventScopeActivity_MembersInjector.injectModel(instance, getEventViewModel());
                return instance;
            }

            /**
             * The task check-in adapter comes from conversionRecordModule, the same module as its
             * view model.
             */
            private TaskCheckInActivity injectTaskCheckInActivity2(TaskCheckInActivity instance) {
                TaskCheckInActivity_MembersInjector.injectAdapter(instance, ConversionRecordModule_ProvidesTaskCheckInAdapterFactory.providesTaskCheckInAdapter(conversionRecordModule));
                TaskCheckInActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            private ZxingWriteOffActivity injectZxingWriteOffActivity2(ZxingWriteOffActivity instance) {
                ZxingWriteOffActivity_MembersInjector.injectModel(instance, getConversionRecordViewModel());
                return instance;
            }

            /**
             * Built from the casus ViewModelModule; shared by all six casus screens and the case
             * favourites fragment.
             */
            private CaseViewModel getCaseViewModel() {
                return ViewModelModule_ProvideCaseViewModelFactory.provideCaseViewModel(casusViewModelModule, activity, getApiService());
            }

            /**
             * Sets the member declared by the BaseDrawerActivity base first, through its own
             * injector, then the CaseActivity members. ApiService is injected directly here as
             * well as through the view model.
             */
            private CaseActivity injectCaseActivity2(CaseActivity instance) {
                BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
                // Qualified with the root class so the call reaches the memoized ApiService rather
                // than a getter of this component.
                CaseActivity_MembersInjector.injectApiService(instance, DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiService());
                CaseActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesCaseAdapterFactory.providesCaseAdapter(casusActivityModule));
                CaseActivity_MembersInjector.injectModel(instance, getCaseViewModel());
                return instance;
            }

            /**
             * Used by both case info screens as modelKJL and by QuotationActivity.
             */
            private KujialeViewModule getKujialeViewModule() {
                return ViewModelModule_ProvideKujialeViewModuleFactory.provideKujialeViewModule(commonViewModelModule, activity, getApiService());
            }

            /**
             * Built from the common ActivityModule and the activity alone; no ApiService is
             * involved, and each call asks the module again.
             */
            private RxPermissions getRxPermissions() {
                return ActivityModule_ProvideRxPermissionFactory.provideRxPermission(commonActivityModule, activity);
            }

            /**
             * Five members: two view models (case, and the Kujiale view module as modelKJL), two
             * adapters from the casus module and the public view module.
             */
            private CaseInfoActivity2 injectCaseInfoActivity22(CaseInfoActivity2 instance) {
                CaseInfoActivity2_MembersInjector.injectModel(instance, getCaseViewModel());
                CaseInfoActivity2_MembersInjector.injectModelKJL(instance, getKujialeViewModule());
                // The like adapter is the same case adapter type CaseActivity and CaseLikeActivity
                // receive.
                CaseInfoActivity2_MembersInjector.injectLikeAdapter(instance, ActivityModule_ProvidesCaseAdapterFactory.providesCaseAdapter(casusActivityModule));
                CaseInfoActivity2_MembersInjector.injectSpaceAdapter(instance, ActivityModule_ProvidesSpaceAdapterFactory.providesSpaceAdapter(casusActivityModule));
                CaseInfoActivity2_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
                return instance;
            }

            /**
             * Same five members as CaseInfoActivity2, set through CaseInfoActivity's own injector.
             */
            private CaseInfoActivity injectCaseInfoActivity3(CaseInfoActivity instance) {
                CaseInfoActivity_MembersInjector.injectModel(instance, getCaseViewModel());
                CaseInfoActivity_MembersInjector.injectModelKJL(instance, getKujialeViewModule());
                CaseInfoActivity_MembersInjector.injectLikeAdapter(instance, ActivityModule_ProvidesCaseAdapterFactory.providesCaseAdapter(casusActivityModule));
                CaseInfoActivity_MembersInjector.injectSpaceAdapter(instance, ActivityModule_ProvidesSpaceAdapterFactory.providesSpaceAdapter(casusActivityModule));
                CaseInfoActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
                return instance;
            }

            /**
             * Model plus the case adapter as mAdapter.
             */
            private CaseLikeActivity injectCaseLikeActivity2(CaseLikeActivity instance) {
                CaseLikeActivity_MembersInjector.injectModel(instance, getCaseViewModel());
                CaseLikeActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesCaseAdapterFactory.providesCaseAdapter(casusActivityModule));
                return instance;
            }

            /**
             * Uses the design-case adapter, unlike the other casus screens.
             */
            private DesignInfoActivity injectDesignInfoActivity2(DesignInfoActivity instance) {
                DesignInfoActivity_MembersInjector.injectModel(instance, getCaseViewModel());
                DesignInfoActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesDesignCaseAdapterFactory.providesDesignCaseAdapter(casusActivityModule));
                return instance;
            }

            /**
             * Takes only the case view model.
             */
            private SubjectActivity injectSubjectActivity2(SubjectActivity instance) {
                SubjectActivity_MembersInjector.injectModel(instance, getCaseViewModel());
                return instance;
            }

            /**
             * Both image screens take only RxPermissions.
             */
            private ShowImageActivity2 injectShowImageActivity22(ShowImageActivity2 instance) {
                ShowImageActivity2_MembersInjector.injectMRxPermissions(instance, getRxPermissions());
                return instance;
            }

            private ShowImageActivity injectShowImageActivity3(ShowImageActivity instance) {
                ShowImageActivity_MembersInjector.injectMRxPermissions(instance, getRxPermissions());
                return instance;
            }

            /**
             * Used by the quotation AddProductActivity as model and by QuotationActivity as
             * productView2Model.
             */
            private ProductView2Model getProductView2Model() {
                return ViewModelModule_ProvideProductView2ModelFactory.provideProductView2Model(quotationViewModelModule, activity, getApiService());
            }

            /**
             * Used by the quotation AddProductActivity and QuotationActivity, in both as lmodel.
             */
            private LeiShiViewModule getLeiShiViewModule() {
                return ViewModelModule_ProvideLeiShiViewModuleFactory.provideLeiShiViewModule(commonViewModelModule, activity, getApiService());
            }

            /**
             * Three adapters from the quotation ActivityModule, then the product view model and
             * the LeiShi view module as lmodel.
             */
            private com.dranonix.quotation.AddProductActivity injectAddProductActivity3(
                    com.dranonix.quotation.AddProductActivity instance) {
                com.dranonix.quotation.AddProductActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesProductAdapterFactory.providesProductAdapter(quotationActivityModule));
                com.dranonix.quotation.AddProductActivity_MembersInjector.injectFilterAdapter(instance, ActivityModule_ProvidesFilterAdapterFactory.providesFilterAdapter(quotationActivityModule));
                com.dranonix.quotation.AddProductActivity_MembersInjector.injectStarAdapter(instance, ActivityModule_ProvidesStarProductAdapterFactory.providesStarProductAdapter(quotationActivityModule));
                com.dranonix.quotation.AddProductActivity_MembersInjector.injectModel(instance, getProductView2Model());
                com.dranonix.quotation.AddProductActivity_MembersInjector.injectLmodel(instance, getLeiShiViewModule());
                return instance;
            }

            /**
             * Drawer-based: base member first, then the QuotationImportViewModel as model and the
             * common quotation adapter.
             */
            private CommonQuotationActivity injectCommonQuotationActivity2(
                    CommonQuotationActivity instance) {
                BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
                CommonQuotationActivity_MembersInjector.injectModel(instance, getQuotationImportViewModel());
                CommonQuotationActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesCommonQuotationAdapterFactory.providesCommonQuotationAdapter(quotationActivityModule));
                return instance;
            }

            /**
             * Shared by the common quotation, import select, quotation import, import search and
             * system import screens.
             */
            private QuotationImportViewModel getQuotationImportViewModel() {
                return ViewModelModule_ProvideQuotationImportViewModelFactory.provideQuotationImportViewModel(quotationViewModelModule, activity, getApiService());
            }

            private ImportSelectActivity injectImportSelectActivity2(
                    ImportSelectActivity instance) {
                ImportSelectActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesQuotationImportSelectAdapterFactory.providesQuotationImportSelectAdapter(quotationActivityModule));
                ImportSelectActivity_MembersInjector.injectModel(instance, getQuotationImportViewModel());
                return instance;
            }

            /**
             * Shared by the import screen and its search screen.
             */
            private KuJiaLeImportViewModel getKuJiaLeImportViewModel() {
                return ViewModelModule_ProvideKuJiaLeImportViewModelFactory.provideKuJiaLeImportViewModel(quotationViewModelModule, activity, getApiService());
            }

            /**
             * Import and search screens of one kind share both the view-model getter and the
             * adapter method; each injection asks for a new call.
             */
            private KuJiaLeImportActivity injectKuJiaLeImportActivity2(
                    KuJiaLeImportActivity instance) {
                KuJiaLeImportActivity_MembersInjector.injectModel(instance, getKuJiaLeImportViewModel());
                KuJiaLeImportActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesKuJiaLeImportAdapterFactory.providesKuJiaLeImportAdapter(quotationActivityModule));
                return instance;
            }

            private KuJiaLeImportSearchActivity injectKuJiaLeImportSearchActivity2(
                    KuJiaLeImportSearchActivity instance) {
                KuJiaLeImportSearchActivity_MembersInjector.injectMModel(instance, getKuJiaLeImportViewModel());
                KuJiaLeImportSearchActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesKuJiaLeImportAdapterFactory.providesKuJiaLeImportAdapter(quotationActivityModule));
                return instance;
            }

            /**
             * Shared by the lamp layout import screen and its search screen.
             */
            private LampLayoutImportViewModel getLampLayoutImportViewModel() {
                return ViewModelModule_ProvideLampLayoutImportViewModelFactory.provideLampLayoutImportViewModel(quotationViewModelModule, activity, getApiService());
            }

            private LampLayoutImportActivity injectLampLayoutImportActivity2(
                    LampLayoutImportActivity instance) {
                LampLayoutImportActivity_MembersInjector.injectModel(instance, getLampLayoutImportViewModel());
                LampLayoutImportActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesLampLayoutImportAdapterFactory.providesLampLayoutImportAdapter(quotationActivityModule));
                return instance;
            }

            private LampLayoutImportSearchActivity injectLampLayoutImportSearchActivity2(
                    LampLayoutImportSearchActivity instance) {
                LampLayoutImportSearchActivity_MembersInjector.injectModel(instance, getLampLayoutImportViewModel());
                LampLayoutImportSearchActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesLampLayoutImportAdapterFactory.providesLampLayoutImportAdapter(quotationActivityModule));
                return instance;
            }

            /**
             * Four members: quick-quotation view model, its adapter, the plan-book view model and
             * the quotation view model.
             */
            private QuickQuotationActivity injectQuickQuotationActivity2(
                    QuickQuotationActivity instance) {
                QuickQuotationActivity_MembersInjector.injectMViewModel(instance, getQuickQuotationViewModel());
                QuickQuotationActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesQuickQuotationAdapterFactory.providesQuickQuotationAdapter(quotationActivityModule));
                QuickQuotationActivity_MembersInjector.injectCreatePlanBookViewModel(instance, getCreatePlanBookViewModel());
                QuickQuotationActivity_MembersInjector.injectViewModel(instance, getQuotationViewModel());
                return instance;
            }

            /**
             * Each of these thirteen entry points sets nothing on its activity; these screens get
             * no members from this component.
             */
            @Override
            public void injectAddLotteryPrizesActivity(AddLotteryPrizesActivity activity) {
            }

            @Override
            public void injectChangeTimeActivity(ChangeTimeActivity activity) {
            }

            @Override
            public void injectConfigTaskCheckInActivity(ConfigTaskCheckInActivity activity) {
            }

            @Override
            public void injectEventCvGoalsActivity(EventCvGoalsActivity activity) {
            }

            @Override
            public void injectEventDeclGoalsActivity(EventDeclGoalsActivity activity) {
            }

            @Override
            public void injectEventPreviewActivity(EventPreviewActivity activity) {
            }

            @Override
            public void injectMaterialDownloadActivity(MaterialDownloadActivity activity) {
            }

            @Override
            public void injectPkGroupActivity(PkGroupActivity activity) {
            }

            @Override
            public void injectPkTimeActivity(PkTimeActivity activity) {
            }

            @Override
            public void injectRelatedProductseItemActivity(RelatedProductseItemActivity activity) {
            }

            @Override
            public void injectRewardForReportActivity(RewardForReportActivity activity) {
            }

            @Override
            public void injectRewardLevelsActivity(RewardLevelsActivity activity) {
            }

            @Override
            public void injectRewardPreviewActivity(RewardPreviewActivity activity) {
            }

            /**
             * The search screen stores the view model under mModel, while QuickQuotationActivity
             * uses mViewModel.
             */
            private QuickQuotationSearchActivity injectQuickQuotationSearchActivity2(
                    QuickQuotationSearchActivity instance) {
                QuickQuotationSearchActivity_MembersInjector.injectMModel(instance, getQuickQuotationViewModel());
                QuickQuotationSearchActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesQuickQuotationAdapterFactory.providesQuickQuotationAdapter(quotationActivityModule));
                return instance;
            }

            /**
             * Ten members, starting with the drawer base's public view module, then quotation,
             * Kujiale, customer list, customer, customer info, LeiShi and product view models,
             * plus the floor and customer option adapters.
             */
            private QuotationActivity injectQuotationActivity2(QuotationActivity instance) {
                BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
                QuotationActivity_MembersInjector.injectModel(instance, getQuotationViewModel());
                QuotationActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesFloorAdapterFactory.providesFloorAdapter(quotationActivityModule));
                QuotationActivity_MembersInjector.injectMKuJiaLeViewModule(instance, getKujialeViewModule());
                QuotationActivity_MembersInjector.injectMListViewModel(instance, getCustomerAllViewModel());
                QuotationActivity_MembersInjector.injectCustomerViewModel(instance, getCustomerViewModel());
                QuotationActivity_MembersInjector.injectCustomerOptionAdapter(instance, getCustomerOptionAdapter());
                QuotationActivity_MembersInjector.injectMInfoViewModel(instance, getCustomerInfoNewViewModel());
                QuotationActivity_MembersInjector.injectLmodel(instance, getLeiShiViewModule());
                QuotationActivity_MembersInjector.injectProductView2Model(instance, getProductView2Model());
                return instance;
            }

            /**
             * Same getter and adapter method as the search screen below, under different member
             * names.
             */
            private QuotationImportActivity injectQuotationImportActivity2(
                    QuotationImportActivity instance) {
                QuotationImportActivity_MembersInjector.injectModel(instance, getQuotationImportViewModel());
                QuotationImportActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesQuotationImportAdapterFactory.providesQuotationImportAdapter(quotationActivityModule));
                return instance;
            }

            private QuotationImportSearchActivity injectQuotationImportSearchActivity2(
                    QuotationImportSearchActivity instance) {
                QuotationImportSearchActivity_MembersInjector.injectMModel(instance, getQuotationImportViewModel());
                QuotationImportSearchActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesQuotationImportAdapterFactory.providesQuotationImportAdapter(quotationActivityModule));
                return instance;
            }

            /**
             * Used only by QuotationInfoActivity.
             */
            private QuotationInfoViewModel getQuotationInfoViewModel() {
                return ViewModelModule_ProvideQuotationInfoViewModelFactory.provideQuotationInfoViewModel(quotationViewModelModule, activity, getApiService());
            }

            /**
             * Drawer-based: base member first, then quotation info, plan-book and quotation view
             * models.
             */
            private QuotationInfoActivity injectQuotationInfoActivity2(
                    QuotationInfoActivity instance) {
                BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
                QuotationInfoActivity_MembersInjector.injectModel(instance, getQuotationInfoViewModel());
                QuotationInfoActivity_MembersInjector.injectCreatePlanBookViewModel(instance, getCreatePlanBookViewModel());
                QuotationInfoActivity_MembersInjector.injectViewModel(instance, getQuotationViewModel());
                return instance;
            }

            /**
             * Used only by ReplacePackageActivity.
             */
            private ReplacePackageViewModel getReplacePackageViewModel() {
                return ViewModelModule_ProvideReplacePackageViewModelFactory.provideReplacePackageViewModel(quotationViewModelModule, activity, getApiService());
            }

            private ReplacePackageActivity injectReplacePackageActivity2(
                    ReplacePackageActivity instance) {
                ReplacePackageActivity_MembersInjector.injectMModel(instance, getReplacePackageViewModel());
                ReplacePackageActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesReplacePackageAdapterFactory.providesReplacePackageAdapter(quotationActivityModule));
                return instance;
            }

            /**
             * Used only by SystemImportActivity.
             */
            private SystemImportViewModel getSystemImportViewModel() {
                return ViewModelModule_ProvideSystemImportViewModelFactory.provideSystemImportViewModel(quotationViewModelModule, activity, getApiService());
            }

            /**
             * Two import view models: the system import one as mModel and the quotation import one
             * as model, plus the system import adapter.
             */
            private SystemImportActivity injectSystemImportActivity2(SystemImportActivity instance) {
                SystemImportActivity_MembersInjector.injectMModel(instance, getSystemImportViewModel());
                SystemImportActivity_MembersInjector.injectMAdapter(instance, ActivityModule_ProvidesSystemImportAdapterFactory.providesSystemImportAdapter(quotationActivityModule));
                SystemImportActivity_MembersInjector.injectModel(instance, getQuotationImportViewModel());
                return instance;
            }

            /**
             * Takes only the plan-book view model.
             */
            private CreatePlanBookActivity injectCreatePlanBookActivity2(
                    CreatePlanBookActivity instance) {
                CreatePlanBookActivity_MembersInjector.injectModel(instance, getCreatePlanBookViewModel());
                return instance;
            }

            /**
             * Each assisted-factory getter passes the Provider<ApiService> rather than the
             * service, so creating a factory does not force the network chain to build; the
             * ApiService is resolved only when the factory calls get(). A new factory object is
             * made on every call.
             */
            private CaseViewModel_AssistedFactory getCaseViewModel_AssistedFactory() {
                return CaseViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private KujialeViewModule_AssistedFactory getKujialeViewModule_AssistedFactory() {
                return KujialeViewModule_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private PublicViewModule_AssistedFactory getPublicViewModule_AssistedFactory() {
                return PublicViewModule_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private QuotationImportViewModel_AssistedFactory getQuotationImportViewModel_AssistedFactory() {
                return QuotationImportViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private CustomerAllViewModel_AssistedFactory getCustomerAllViewModel_AssistedFactory() {
                return CustomerAllViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private CustomerViewModel_AssistedFactory getCustomerViewModel_AssistedFactory() {
                return CustomerViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private CustomerInfoNewViewModel_AssistedFactory getCustomerInfoNewViewModel_AssistedFactory() {
                return CustomerInfoNewViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private LeiShiViewModule_AssistedFactory getLeiShiViewModule_AssistedFactory() {
                return LeiShiViewModule_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            /**
             * Same construction as the getters above; the id 0 provider in ActivityCImpl calls
             * this one.
             */
            private AddProductViewModel_AssistedFactory getAddProductViewModel_AssistedFactory() {
                return AddProductViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private ConversionDetailViewModel_AssistedFactory getConversionDetailViewModel_AssistedFactory() {
                return ConversionDetailViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private ConversionRecordViewModel_AssistedFactory getConversionRecordViewModel_AssistedFactory() {
                return ConversionRecordViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private ClockInExamineViewModel_AssistedFactory getClockInExamineViewModel_AssistedFactory() {
                return ClockInExamineViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private ClockInExamineListViewModel_AssistedFactory getClockInExamineListViewModel_AssistedFactory() {
                return ClockInExamineListViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private CreateOrderViewModel_AssistedFactory getCreateOrderViewModel_AssistedFactory() {
                return CreateOrderViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private QuotationViewModel_AssistedFactory getQuotationViewModel_AssistedFactory() {
                return QuotationViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private DetailViewModel_AssistedFactory getDetailViewModel_AssistedFactory() {
                return DetailViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private EventViewModel_AssistedFactory getEventViewModel_AssistedFactory() {
                return EventViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private QuickQuotationViewModel_AssistedFactory getQuickQuotationViewModel_AssistedFactory() {
                return QuickQuotationViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private OrderViewModel_AssistedFactory getOrderViewModel_AssistedFactory() {
                return OrderViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private OrderDetailViewModel_AssistedFactory getOrderDetailViewModel_AssistedFactory() {
                return OrderDetailViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private PKViewModel_AssistedFactory getPKViewModel_AssistedFactory() {
                return PKViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private CreatePlanBookViewModel_AssistedFactory getCreatePlanBookViewModel_AssistedFactory() {
                return CreatePlanBookViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private RefundDetailViewModel_AssistedFactory getRefundDetailViewModel_AssistedFactory() {
                return RefundDetailViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            /**
             * Shared by QuotationActivity and RecordCustomerEditNewFragment.
             */
            private CustomerInfoNewViewModel getCustomerInfoNewViewModel() {
                return ViewModelModule_ProvideSCustomerInfoNewViewModelFactory.provideSCustomerInfoNewViewModel(commonViewModelModule, activity, getApiService());
            }

            /**
             * The customer option adapter comes from the common ViewModelModule and takes the
             * activity and ApiService like a view model does; QuotationActivity and
             * RecordCustomerEditNewFragment receive it.
             */
            private CustomerOptionAdapter getCustomerOptionAdapter() {
                return ViewModelModule_ProvidesCustomerOptionAdapterFactory.providesCustomerOptionAdapter(commonViewModelModule, activity, getApiService());
            }

            private LampLayoutImportViewModel_AssistedFactory getLampLayoutImportViewModel_AssistedFactory() {
                return LampLayoutImportViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private QuotationInfoViewModel_AssistedFactory getQuotationInfoViewModel_AssistedFactory() {
                return QuotationInfoViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private KuJiaLeImportViewModel_AssistedFactory getKuJiaLeImportViewModel_AssistedFactory() {
                return KuJiaLeImportViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private ParSituViewModel_AssistedFactory getParSituViewModel_AssistedFactory() {
                return ParSituViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private ProductView2Model_AssistedFactory getProductView2Model_AssistedFactory() {
                return ProductView2Model_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private ReplacePackageViewModel_AssistedFactory getReplacePackageViewModel_AssistedFactory() {
                return ReplacePackageViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            private SystemImportViewModel_AssistedFactory getSystemImportViewModel_AssistedFactory() {
                return SystemImportViewModel_AssistedFactory_Factory.newInstance(DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiServiceProvider());
            }

            /**
             * Shared by QuotationActivity as mListViewModel and RecordCustomerEditNewFragment as
             * mListViewModel.
             */
            private CustomerAllViewModel getCustomerAllViewModel() {
                return ViewModelModule_ProvideSCustomerAllViewModelFactory.provideSCustomerAllViewModel(commonViewModelModule, activity, getApiService());
            }

            /**
             * Shared by QuotationActivity as customerViewModel and RecordCustomerEditNewFragment
             * as model.
             */
            private CustomerViewModel getCustomerViewModel() {
                return ViewModelModule_ProvideCustomerViewModelFactory.provideCustomerViewModel(commonViewModelModule, activity, getApiService());
            }

            /**
             * Unlocked lazy init: racing threads may each store a new SwitchingProvider, but they
             * carry the same id and no other state, so either one yields the same kind of factory.
             * Inside ActivityCImpl, SwitchingProvider names the inner class, so id 0 here means
             * the AddProductViewModel factory, not the root's ApiService.
             */
            private Provider<AddProductViewModel_AssistedFactory> getAddProductViewModel_AssistedFactoryProvider() {
                Object local = addProductViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(0);
                    addProductViewModel_AssistedFactoryProvider = (Provider<AddProductViewModel_AssistedFactory>) local;
                }
                return (Provider<AddProductViewModel_AssistedFactory>) local;
            }

            /**
             * The id must equal the case in ActivityCImpl.SwitchingProvider.get() that returns
             * this factory type; a mismatch would surface only as a ClassCastException when the
             * factory is used.
             */
            private Provider<CaseViewModel_AssistedFactory> getCaseViewModel_AssistedFactoryProvider() {
                Object local = caseViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(1);
                    caseViewModel_AssistedFactoryProvider = (Provider<CaseViewModel_AssistedFactory>) local;
                }
                return (Provider<CaseViewModel_AssistedFactory>) local;
            }

            private Provider<ClockInExamineListViewModel_AssistedFactory> getClockInExamineListViewModel_AssistedFactoryProvider() {
                Object local = clockInExamineListViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(2);
                    clockInExamineListViewModel_AssistedFactoryProvider = (Provider<ClockInExamineListViewModel_AssistedFactory>) local;
                }
                return (Provider<ClockInExamineListViewModel_AssistedFactory>) local;
            }

            private Provider<ClockInExamineViewModel_AssistedFactory> getClockInExamineViewModel_AssistedFactoryProvider() {
                Object local = clockInExamineViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(3);
                    clockInExamineViewModel_AssistedFactoryProvider = (Provider<ClockInExamineViewModel_AssistedFactory>) local;
                }
                return (Provider<ClockInExamineViewModel_AssistedFactory>) local;
            }

            private Provider<ConversionDetailViewModel_AssistedFactory> getConversionDetailViewModel_AssistedFactoryProvider() {
                Object local = conversionDetailViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(4);
                    conversionDetailViewModel_AssistedFactoryProvider = (Provider<ConversionDetailViewModel_AssistedFactory>) local;
                }
                return (Provider<ConversionDetailViewModel_AssistedFactory>) local;
            }

            private Provider<ConversionRecordViewModel_AssistedFactory> getConversionRecordViewModel_AssistedFactoryProvider() {
                Object local = conversionRecordViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(5);
                    conversionRecordViewModel_AssistedFactoryProvider = (Provider<ConversionRecordViewModel_AssistedFactory>) local;
                }
                return (Provider<ConversionRecordViewModel_AssistedFactory>) local;
            }

            private Provider<CreateOrderViewModel_AssistedFactory> getCreateOrderViewModel_AssistedFactoryProvider() {
                Object local = createOrderViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(6);
                    createOrderViewModel_AssistedFactoryProvider = (Provider<CreateOrderViewModel_AssistedFactory>) local;
                }
                return (Provider<CreateOrderViewModel_AssistedFactory>) local;
            }

            private Provider<CreatePlanBookViewModel_AssistedFactory> getCreatePlanBookViewModel_AssistedFactoryProvider() {
                Object local = createPlanBookViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(7);
                    createPlanBookViewModel_AssistedFactoryProvider = (Provider<CreatePlanBookViewModel_AssistedFactory>) local;
                }
                return (Provider<CreatePlanBookViewModel_AssistedFactory>) local;
            }

            private Provider<CustomerAllViewModel_AssistedFactory> getCustomerAllViewModel_AssistedFactoryProvider() {
                Object local = customerAllViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(8);
                    customerAllViewModel_AssistedFactoryProvider = (Provider<CustomerAllViewModel_AssistedFactory>) local;
                }
                return (Provider<CustomerAllViewModel_AssistedFactory>) local;
            }

            private Provider<CustomerInfoNewViewModel_AssistedFactory> getCustomerInfoNewViewModel_AssistedFactoryProvider() {
                Object local = customerInfoNewViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(9);
                    customerInfoNewViewModel_AssistedFactoryProvider = (Provider<CustomerInfoNewViewModel_AssistedFactory>) local;
                }
                return (Provider<CustomerInfoNewViewModel_AssistedFactory>) local;
            }

            private Provider<CustomerViewModel_AssistedFactory> getCustomerViewModel_AssistedFactoryProvider() {
                Object local = customerViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(10);
                    customerViewModel_AssistedFactoryProvider = (Provider<CustomerViewModel_AssistedFactory>) local;
                }
                return (Provider<CustomerViewModel_AssistedFactory>) local;
            }

            private Provider<DetailViewModel_AssistedFactory> getDetailViewModel_AssistedFactoryProvider() {
                Object local = detailViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(11);
                    detailViewModel_AssistedFactoryProvider = (Provider<DetailViewModel_AssistedFactory>) local;
                }
                return (Provider<DetailViewModel_AssistedFactory>) local;
            }

            private Provider<EventViewModel_AssistedFactory> getEventViewModel_AssistedFactoryProvider() {
                Object local = eventViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(12);
                    eventViewModel_AssistedFactoryProvider = (Provider<EventViewModel_AssistedFactory>) local;
                }
                return (Provider<EventViewModel_AssistedFactory>) local;
            }

            private Provider<KuJiaLeImportViewModel_AssistedFactory> getKuJiaLeImportViewModel_AssistedFactoryProvider() {
                Object local = kuJiaLeImportViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(13);
                    kuJiaLeImportViewModel_AssistedFactoryProvider = (Provider<KuJiaLeImportViewModel_AssistedFactory>) local;
                }
                return (Provider<KuJiaLeImportViewModel_AssistedFactory>) local;
            }

            private Provider<KujialeViewModule_AssistedFactory> getKujialeViewModule_AssistedFactoryProvider() {
                Object local = kujialeViewModule_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(14);
                    kujialeViewModule_AssistedFactoryProvider = (Provider<KujialeViewModule_AssistedFactory>) local;
                }
                return (Provider<KujialeViewModule_AssistedFactory>) local;
            }

            private Provider<LampLayoutImportViewModel_AssistedFactory> getLampLayoutImportViewModel_AssistedFactoryProvider() {
                Object local = lampLayoutImportViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(15);
                    lampLayoutImportViewModel_AssistedFactoryProvider = (Provider<LampLayoutImportViewModel_AssistedFactory>) local;
                }
                return (Provider<LampLayoutImportViewModel_AssistedFactory>) local;
            }

            private Provider<LeiShiViewModule_AssistedFactory> getLeiShiViewModule_AssistedFactoryProvider() {
                Object local = leiShiViewModule_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(16);
                    leiShiViewModule_AssistedFactoryProvider = (Provider<LeiShiViewModule_AssistedFactory>) local;
                }
                return (Provider<LeiShiViewModule_AssistedFactory>) local;
            }

            private Provider<OrderDetailViewModel_AssistedFactory> getOrderDetailViewModel_AssistedFactoryProvider() {
                Object local = orderDetailViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(17);
                    orderDetailViewModel_AssistedFactoryProvider = (Provider<OrderDetailViewModel_AssistedFactory>) local;
                }
                return (Provider<OrderDetailViewModel_AssistedFactory>) local;
            }

            private Provider<OrderViewModel_AssistedFactory> getOrderViewModel_AssistedFactoryProvider() {
                Object local = orderViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(18);
                    orderViewModel_AssistedFactoryProvider = (Provider<OrderViewModel_AssistedFactory>) local;
                }
                return (Provider<OrderViewModel_AssistedFactory>) local;
            }

            private Provider<PKViewModel_AssistedFactory> getPKViewModel_AssistedFactoryProvider() {
                Object local = pKViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(19);
                    pKViewModel_AssistedFactoryProvider = (Provider<PKViewModel_AssistedFactory>) local;
                }
                return (Provider<PKViewModel_AssistedFactory>) local;
            }

            /**
             * Id 20 maps to ParSituViewModel's factory, which is reachable only through the
             * factory map; no getter in this component builds that view model directly.
             */
            private Provider<ParSituViewModel_AssistedFactory> getParSituViewModel_AssistedFactoryProvider() {
                Object local = parSituViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(20);
                    parSituViewModel_AssistedFactoryProvider = (Provider<ParSituViewModel_AssistedFactory>) local;
                }
                return (Provider<ParSituViewModel_AssistedFactory>) local;
            }

            private Provider<ProductView2Model_AssistedFactory> getProductView2Model_AssistedFactoryProvider() {
                Object local = productView2Model_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(21);
                    productView2Model_AssistedFactoryProvider = (Provider<ProductView2Model_AssistedFactory>) local;
                }
                return (Provider<ProductView2Model_AssistedFactory>) local;
            }

            private Provider<PublicViewModule_AssistedFactory> getPublicViewModule_AssistedFactoryProvider() {
                Object local = publicViewModule_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(22);
                    publicViewModule_AssistedFactoryProvider = (Provider<PublicViewModule_AssistedFactory>) local;
                }
                return (Provider<PublicViewModule_AssistedFactory>) local;
            }

            private Provider<QuickQuotationViewModel_AssistedFactory> getQuickQuotationViewModel_AssistedFactoryProvider() {
                Object local = quickQuotationViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(23);
                    quickQuotationViewModel_AssistedFactoryProvider = (Provider<QuickQuotationViewModel_AssistedFactory>) local;
                }
                return (Provider<QuickQuotationViewModel_AssistedFactory>) local;
            }

            private Provider<QuotationImportViewModel_AssistedFactory> getQuotationImportViewModel_AssistedFactoryProvider() {
                Object local = quotationImportViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(24);
                    quotationImportViewModel_AssistedFactoryProvider = (Provider<QuotationImportViewModel_AssistedFactory>) local;
                }
                return (Provider<QuotationImportViewModel_AssistedFactory>) local;
            }

            private Provider<QuotationInfoViewModel_AssistedFactory> getQuotationInfoViewModel_AssistedFactoryProvider() {
                Object local = quotationInfoViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(25);
                    quotationInfoViewModel_AssistedFactoryProvider = (Provider<QuotationInfoViewModel_AssistedFactory>) local;
                }
                return (Provider<QuotationInfoViewModel_AssistedFactory>) local;
            }

            private Provider<QuotationViewModel_AssistedFactory> getQuotationViewModel_AssistedFactoryProvider() {
                Object local = quotationViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(26);
                    quotationViewModel_AssistedFactoryProvider = (Provider<QuotationViewModel_AssistedFactory>) local;
                }
                return (Provider<QuotationViewModel_AssistedFactory>) local;
            }

            private Provider<RefundDetailViewModel_AssistedFactory> getRefundDetailViewModel_AssistedFactoryProvider() {
                Object local = refundDetailViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(27);
                    refundDetailViewModel_AssistedFactoryProvider = (Provider<RefundDetailViewModel_AssistedFactory>) local;
                }
                return (Provider<RefundDetailViewModel_AssistedFactory>) local;
            }

            private Provider<ReplacePackageViewModel_AssistedFactory> getReplacePackageViewModel_AssistedFactoryProvider() {
                Object local = replacePackageViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(28);
                    replacePackageViewModel_AssistedFactoryProvider = (Provider<ReplacePackageViewModel_AssistedFactory>) local;
                }
                return (Provider<ReplacePackageViewModel_AssistedFactory>) local;
            }

            private Provider<SystemImportViewModel_AssistedFactory> getSystemImportViewModel_AssistedFactoryProvider() {
                Object local = systemImportViewModel_AssistedFactoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(29);
                    systemImportViewModel_AssistedFactoryProvider = (Provider<SystemImportViewModel_AssistedFactory>) local;
                }
                return (Provider<SystemImportViewModel_AssistedFactory>) local;
            }

            /**
             * Maps each of the thirty view-model class names to its assisted-factory provider. The
             * map itself is rebuilt on every call, but the providers inside it are the cached
             * ones.
             */
            private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
                    ) {
                // Keys are fully qualified class names. Example:
                // "com.dranonix.casus.vm.CaseViewModel" maps to the provider with id 1, whose
                // get() calls getCaseViewModel_AssistedFactory(), which wraps
                // getApiServiceProvider(). The capacity 30 equals the number of put calls.
                return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(30).put("com.dranonix.activity.vm.AddProductViewModel", (Provider) getAddProductViewModel_AssistedFactoryProvider()).put("com.dranonix.casus.vm.CaseViewModel", (Provider) getCaseViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.ClockInExamineListViewModel", (Provider) getClockInExamineListViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.ClockInExamineViewModel", (Provider) getClockInExamineViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.ConversionDetailViewModel", (Provider) getConversionDetailViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.ConversionRecordViewModel", (Provider) getConversionRecordViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.CreateOrderViewModel", (Provider) getCreateOrderViewModel_AssistedFactoryProvider()).put("com.dranonix.quotation.planBook.CreatePlanBookViewModel", (Provider) getCreatePlanBookViewModel_AssistedFactoryProvider()).put("com.dranonix.common.vm.CustomerAllViewModel", (Provider) getCustomerAllViewModel_AssistedFactoryProvider()).put("com.dranonix.common.vm.CustomerInfoNewViewModel", (Provider) getCustomerInfoNewViewModel_AssistedFactoryProvider()).put("com.dranonix.common.vm.CustomerViewModel", (Provider) getCustomerViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.DetailViewModel", (Provider) getDetailViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.EventViewModel", (Provider) getEventViewModel_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.KuJiaLeImportViewModel", (Provider) getKuJiaLeImportViewModel_AssistedFactoryProvider()).put("com.dranonix.common.vm.KujialeViewModule", (Provider) getKujialeViewModule_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.LampLayoutImportViewModel", (Provider) getLampLayoutImportViewModel_AssistedFactoryProvider()).put("com.dranonix.common.vm.LeiShiViewModule", (Provider) getLeiShiViewModule_AssistedFactoryProvider()).put("com.dranonix.activity.vm.OrderDetailViewModel", (Provider) getOrderDetailViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.OrderViewModel", (Provider) getOrderViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.PKViewModel", (Provider) getPKViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.ParSituViewModel", (Provider) getParSituViewModel_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.ProductView2Model", (Provider) getProductView2Model_AssistedFactoryProvider()).put("com.dranonix.common.vm.PublicViewModule", (Provider) getPublicViewModule_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.QuickQuotationViewModel", (Provider) getQuickQuotationViewModel_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.QuotationImportViewModel", (Provider) getQuotationImportViewModel_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.QuotationInfoViewModel", (Provider) getQuotationInfoViewModel_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.QuotationViewModel", (Provider) getQuotationViewModel_AssistedFactoryProvider()).put("com.dranonix.activity.vm.RefundDetailViewModel", (Provider) getRefundDetailViewModel_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.ReplacePackageViewModel", (Provider) getReplacePackageViewModel_AssistedFactoryProvider()).put("com.dranonix.quotation.vm.SystemImportViewModel", (Provider) getSystemImportViewModel_AssistedFactoryProvider()).build();
            }

            /**
             * Combines the activity, the Application from applicationContextModule and the
             * assisted-factory map into the activity's factory; a new factory is built each time
             * getActivityViewModelFactory() runs.
             */
            private ViewModelProvider.Factory getProvideFactory() {
                return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
            }

            /**
             * Collects the Fragment; build() throws if fragment() was never called.
             */
            private final class FragmentCBuilder implements DetailApplication_HiltComponents.FragmentC.Builder {
                private Fragment fragment;

                @Override
                public FragmentCBuilder fragment(Fragment fragment) {
                    // Null is rejected here with a NullPointerException; the fragment is kept for
                    // the fragment-bound factory.
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public DetailApplication_HiltComponents.FragmentC build() {
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(fragment);
                }
            }

            /**
             * Per-fragment component nested inside an activity component. It stores only the
             * fragment and takes view models, adapters and the factory map from the enclosing
             * ActivityCImpl, so modules receive the host activity, not the fragment.
             */
            private final class FragmentCImpl extends DetailApplication_HiltComponents.FragmentC {
                private final Fragment fragment;

                private FragmentCImpl(Fragment fragmentParam) {
                    this.fragment = fragmentParam;

                }

                /**
                 * AudiFragment and OrderInfoAudiFragment receive nothing from this component.
                 */
                @Override
                public void injectAudiFragment(AudiFragment fragment) {
                }

                @Override
                public void injectOrderInfoAudiFragment(OrderInfoAudiFragment fragment) {
                }

                @Override
                public void injectCaseFavFragment(CaseFavFragment caseFavFragment) {
                    injectCaseFavFragment2(caseFavFragment);
                }

                @Override
                public void injectRecordCustomerEditNewFragment(
                        RecordCustomerEditNewFragment recordCustomerEditNewFragment) {
                    injectRecordCustomerEditNewFragment2(recordCustomerEditNewFragment);
                }

                @Override
                public void injectVideoFragment2(VideoFragment2 videoFragment2) {
                    injectVideoFragment22(videoFragment2);
                }

                @Override
                public void injectVideoFragment(VideoFragment videoFragment) {
                    injectVideoFragment3(videoFragment);
                }

                /**
                 * Same map as the activity factory, but bound to the fragment through the fragment
                 * variant of provideFactory.
                 */
                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
                }

                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    return new ViewWithFragmentCBuilder();
                }

                /**
                 * getCaseViewModel() resolves to the enclosing activity component, so the
                 * fragment's view model is built with the activity and casus module.
                 */
                private CaseFavFragment injectCaseFavFragment2(CaseFavFragment instance) {
                    CaseFavFragment_MembersInjector.injectModel(instance, getCaseViewModel());
                    return instance;
                }

                /**
                 * Shadows the activity component's getProvideFactory inside this class, which is
                 * why getFragmentViewModelFactory() gets the fragment-bound one.
                 */
                private ViewModelProvider.Factory getProvideFactory() {
                    return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
                }

                /**
                 * Four members, all from the activity component's common-module getters: customer,
                 * customer info and customer list view models and the customer option adapter.
                 */
                private RecordCustomerEditNewFragment injectRecordCustomerEditNewFragment2(
                        RecordCustomerEditNewFragment instance) {
                    RecordCustomerEditNewFragment_MembersInjector.injectModel(instance, getCustomerViewModel());
                    RecordCustomerEditNewFragment_MembersInjector.injectMInfoViewModel(instance, getCustomerInfoNewViewModel());
                    RecordCustomerEditNewFragment_MembersInjector.injectMListViewModel(instance, getCustomerAllViewModel());
                    RecordCustomerEditNewFragment_MembersInjector.injectMAdapter(instance, getCustomerOptionAdapter());
                    return instance;
                }

                /**
                 * Both video fragments get the root's ApiService directly; the qualified this
                 * skips the activity and fragment layers.
                 */
                private VideoFragment2 injectVideoFragment22(VideoFragment2 instance) {
                    VideoFragment2_MembersInjector.injectApiService(instance, DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiService());
                    return instance;
                }

                private VideoFragment injectVideoFragment3(VideoFragment instance) {
                    VideoFragment_MembersInjector.injectApiService(instance, DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiService());
                    return instance;
                }

                /**
                 * Collects the view for a view-with-fragment component; build() throws without it.
                 */
                private final class ViewWithFragmentCBuilder implements DetailApplication_HiltComponents.ViewWithFragmentC.Builder {
                    private View view;

                    @Override
                    public ViewWithFragmentCBuilder view(View view) {
                        this.view = Preconditions.checkNotNull(view);
                        return this;
                    }

                    @Override
                    public DetailApplication_HiltComponents.ViewWithFragmentC build() {
                        Preconditions.checkBuilderRequirement(view, View.class);
                        return new ViewWithFragmentCImpl(view);
                    }
                }

                /**
                 * Holds no bindings; the view it receives is not stored.
                 */
                private final class ViewWithFragmentCImpl extends DetailApplication_HiltComponents.ViewWithFragmentC {
                    private ViewWithFragmentCImpl(View viewParam) {

                    }
                }
            }

            /**
             * Same shape as the fragment-level view builder, rooted at the activity component.
             */
            private final class ViewCBuilder implements DetailApplication_HiltComponents.ViewC.Builder {
                private View view;

                @Override
                public ViewCBuilder view(View view) {
                    this.view = Preconditions.checkNotNull(view);
                    return this;
                }

                @Override
                public DetailApplication_HiltComponents.ViewC build() {
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewCImpl(view);
                }
            }

            /**
             * Holds no bindings and does not keep the view.
             */
            private final class ViewCImpl extends DetailApplication_HiltComponents.ViewC {
                private ViewCImpl(View viewParam) {

                }
            }

            /**
             * Per-activity Provider that turns an integer id into one of the thirty assisted
             * factories. It keeps only the id and calls back into the enclosing ActivityCImpl, so
             * every get() builds a new factory wrapping the shared ApiService provider.
             */
            private final class SwitchingProvider<T> implements Provider<T> {
                private final int id;

                SwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    // Ids 0 to 29 follow the order of the simple class names, matching the map and
                    // the get...Provider() methods; adding a factory needs a new id, a new case
                    // and a new map entry together.
                    switch (id) {
                        case 0:
                        return (T) ActivityCImpl.this.getAddProductViewModel_AssistedFactory();

                        case 1:
                        return (T) ActivityCImpl.this.getCaseViewModel_AssistedFactory();

                        case 2:
                        return (T) ActivityCImpl.this.getClockInExamineListViewModel_AssistedFactory();

                        case 3:
                        return (T) ActivityCImpl.this.getClockInExamineViewModel_AssistedFactory();

                        case 4:
                        return (T) ActivityCImpl.this.getConversionDetailViewModel_AssistedFactory();

                        case 5:
                        return (T) ActivityCImpl.this.getConversionRecordViewModel_AssistedFactory();

                        case 6:
                        return (T) ActivityCImpl.this.getCreateOrderViewModel_AssistedFactory();

                        case 7:
                        return (T) ActivityCImpl.this.getCreatePlanBookViewModel_AssistedFactory();

                        case 8:
                        return (T) ActivityCImpl.this.getCustomerAllViewModel_AssistedFactory();

                        case 9:
                        return (T) ActivityCImpl.this.getCustomerInfoNewViewModel_AssistedFactory();

                        case 10:
                        return (T) ActivityCImpl.this.getCustomerViewModel_AssistedFactory();

                        case 11:
                        return (T) ActivityCImpl.this.getDetailViewModel_AssistedFactory();

                        case 12:
                        return (T) ActivityCImpl.this.getEventViewModel_AssistedFactory();

                        case 13:
                        return (T) ActivityCImpl.this.getKuJiaLeImportViewModel_AssistedFactory();

                        case 14:
                        return (T) ActivityCImpl.this.getKujialeViewModule_AssistedFactory();

                        case 15:
                        return (T) ActivityCImpl.this.getLampLayoutImportViewModel_AssistedFactory();

                        case 16:
                        return (T) ActivityCImpl.this.getLeiShiViewModule_AssistedFactory();

                        case 17:
                        return (T) ActivityCImpl.this.getOrderDetailViewModel_AssistedFactory();

                        case 18:
                        return (T) ActivityCImpl.this.getOrderViewModel_AssistedFactory();

                        case 19:
                        return (T) ActivityCImpl.this.getPKViewModel_AssistedFactory();

                        case 20:
                        return (T) ActivityCImpl.this.getParSituViewModel_AssistedFactory();

                        case 21:
                        return (T) ActivityCImpl.this.getProductView2Model_AssistedFactory();

                        case 22:
                        return (T) ActivityCImpl.this.getPublicViewModule_AssistedFactory();

                        case 23:
                        return (T) ActivityCImpl.this.getQuickQuotationViewModel_AssistedFactory();

                        case 24:
                        return (T) ActivityCImpl.this.getQuotationImportViewModel_AssistedFactory();

                        case 25:
                        return (T) ActivityCImpl.this.getQuotationInfoViewModel_AssistedFactory();

                        case 26:
                        return (T) ActivityCImpl.this.getQuotationViewModel_AssistedFactory();

                        case 27:
                        return (T) ActivityCImpl.this.getRefundDetailViewModel_AssistedFactory();

                        case 28:
                        return (T) ActivityCImpl.this.getReplacePackageViewModel_AssistedFactory();

                        case 29:
                        return (T) ActivityCImpl.this.getSystemImportViewModel_AssistedFactory();

                        // An id outside 0 to 29 cannot come from the getters above; reaching here
                        // throws an AssertionError carrying the id.
                        default:
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Collects the Service; build() throws without it.
     */
    private final class ServiceCBuilder implements DetailApplication_HiltComponents.ServiceC.Builder {
        private Service service;

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public DetailApplication_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(service);
        }
    }

    /**
     * Holds no bindings and does not keep the service.
     */
    private final class ServiceCImpl extends DetailApplication_HiltComponents.ServiceC {
        private ServiceCImpl(Service serviceParam) {

        }
    }

    /**
     * Root-level Provider with a single id: 0 returns the memoized ApiService. Only
     * getApiServiceProvider() creates it.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            switch (id) {
                case 0:
                // Delegates to the memoized getter, so every get() returns the same instance once
                // it exists and the first get() builds the whole network chain.
                return (T) DaggerDetailApplication_HiltComponents_ApplicationC.this.getApiService();

                // Any other id throws an AssertionError with the id.
                default:
                throw new AssertionError(id);
            }
        }
    }
}
