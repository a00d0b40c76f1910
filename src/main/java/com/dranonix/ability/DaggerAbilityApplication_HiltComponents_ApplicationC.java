/*
 * Builds the dependency graph for the ability application. A root container lazily creates one
 * shared OkHttpClient, Retrofit and ApiService, and nested containers for retained activities,
 * activities, fragments, views and services reach those objects through their enclosing instances.
 * Activity and fragment injection methods give screens view models made on demand by module
 * methods that receive the owning activity and the shared ApiService. A map from view-model class
 * names to lazily cached assisted-factory providers feeds the ViewModelProvider.Factory that
 * activities and fragments ask for. Two SwitchingProvider classes turn an integer id into the
 * matching binding when get is called, and the container can only be created through builder()
 * with an ApplicationContextModule set.
 */
package com.dranonix.ability;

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
import com.dranonix.ability.di.AbilityModule;
import com.dranonix.ability.di.AbilityModule_ProvideContentViewModelFactory;
import com.dranonix.ability.di.AbilityModule_ProvideCourseTaskViewModelFactory;
import com.dranonix.ability.di.AbilityModule_ProvideCourseViewModelFactory;
import com.dranonix.ability.di.AbilityModule_ProvideExamViewModelFactory;
import com.dranonix.ability.di.AbilityModule_ProvideProcessHonorViewModelFactory;
import com.dranonix.ability.di.AbilityModule_ProvideScoreViewModelFactory;
import com.dranonix.ability.di.AbilityModule_ProvideWebViewModelFactory;
import com.dranonix.ability.fragment.CourseCatalogueFragment;
import com.dranonix.ability.fragment.CourseCommentsFragment;
import com.dranonix.ability.fragment.CourseCommentsFragment_MembersInjector;
import com.dranonix.ability.fragment.CourseIntroductionFragment;
import com.dranonix.ability.fragment.CourseIntroductionFragment_MembersInjector;
import com.dranonix.ability.fragment.CoursewareFragment;
import com.dranonix.ability.fragment.ExamFragment;
import com.dranonix.ability.fragment.ExamFragment_MembersInjector;
import com.dranonix.ability.fragment.ExamResultFragment;
import com.dranonix.ability.fragment.ExamResultFragment2;
import com.dranonix.ability.fragment.HonorExcellentFragment;
import com.dranonix.ability.fragment.HonorExcellentFragment_MembersInjector;
import com.dranonix.ability.fragment.HonorPersonalFragment;
import com.dranonix.ability.fragment.HonorPersonalFragment_MembersInjector;
import com.dranonix.ability.fragment.JDPointsAllFragment;
import com.dranonix.ability.fragment.JDPointsAllFragment_MembersInjector;
import com.dranonix.ability.fragment.JDPointsConsumeFragment;
import com.dranonix.ability.fragment.JDPointsConsumeFragment_MembersInjector;
import com.dranonix.ability.fragment.JDPointsFragment;
import com.dranonix.ability.fragment.JDPointsFragment_MembersInjector;
import com.dranonix.ability.fragment.PointsConsumeFragment;
import com.dranonix.ability.fragment.PointsConsumeFragment_MembersInjector;
import com.dranonix.ability.fragment.PointsFragment;
import com.dranonix.ability.fragment.PointsFragment_MembersInjector;
import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.ability.vm.ContentViewModel_AssistedFactory;
import com.dranonix.ability.vm.ContentViewModel_AssistedFactory_Factory;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.ability.vm.CourseTaskViewModel_AssistedFactory;
import com.dranonix.ability.vm.CourseTaskViewModel_AssistedFactory_Factory;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.ability.vm.CourseViewModel_AssistedFactory;
import com.dranonix.ability.vm.CourseViewModel_AssistedFactory_Factory;
import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.ability.vm.ExamViewModel_AssistedFactory;
import com.dranonix.ability.vm.ExamViewModel_AssistedFactory_Factory;
import com.dranonix.ability.vm.ProcessHonorViewModel;
import com.dranonix.ability.vm.ProcessHonorViewModel_AssistedFactory;
import com.dranonix.ability.vm.ProcessHonorViewModel_AssistedFactory_Factory;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.ability.vm.ScoreViewModel_AssistedFactory;
import com.dranonix.ability.vm.ScoreViewModel_AssistedFactory_Factory;
import com.dranonix.ability.vm.WebViewModel;
import com.dranonix.ability.vm.WebViewModel_AssistedFactory;
import com.dranonix.ability.vm.WebViewModel_AssistedFactory_Factory;
import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.di.ActivityModule;
import com.dranonix.common.di.ActivityModule_ProvideRxPermissionFactory;
import com.dranonix.common.di.ApplicationModule;
import com.dranonix.common.di.ApplicationModule_ProvideApiServiceFactory;
import com.dranonix.common.di.ViewModelModule;
import com.dranonix.common.di.ViewModelModule_ProvideCustomerViewModelFactory;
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
import com.dranonix.common.vm.KujialeViewModule_AssistedFactory;
import com.dranonix.common.vm.KujialeViewModule_AssistedFactory_Factory;
import com.dranonix.common.vm.LeiShiViewModule_AssistedFactory;
import com.dranonix.common.vm.LeiShiViewModule_AssistedFactory_Factory;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.common.vm.PublicViewModule_AssistedFactory;
import com.dranonix.common.vm.PublicViewModule_AssistedFactory_Factory;
import com.dranonix.libbase.net.di.NetworkModule;
import com.dranonix.libbase.net.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dranonix.libbase.net.di.NetworkModule_ProvideRetrofitFactory;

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
 * Root container: it holds the three application-wide modules and the memoized network objects,
 * and returns builders for child containers. The child containers are inner classes, so they read
 * these fields and call getApiService and getApiServiceProvider directly instead of receiving them
 * as arguments.
 */
public final class DaggerAbilityApplication_HiltComponents_ApplicationC extends AbilityApplication_HiltComponents.ApplicationC {
  /**
   * Supplies the Application instance passed to every ViewModelProvider.Factory built below. It is
   * the only module that build() refuses to default.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Source of the ApiService binding. build() creates a default instance when the caller set none.
   */
  private final ApplicationModule applicationModule;

  /**
   * Source of the OkHttpClient and Retrofit bindings. Like applicationModule, it falls back to a
   * fresh instance in build().
   */
  private final NetworkModule networkModule;

  /**
   * Cached Provider wrapper around the ApiService. It stays null until getApiServiceProvider first
   * runs and is then handed to every assisted factory in every activity container.
   */
  private volatile Provider<ApiService> provideApiServiceProvider;

  /**
   * Holds a MemoizedSentinel until getOkHttpClient stores the real client. It is typed Object so
   * one field can hold either value, and it is volatile so the unlocked first read in the getter
   * sees a fully published client.
   */
  private volatile Object okHttpClient;

  /**
   * Same sentinel-then-value scheme as okHttpClient, filled by getRetrofit.
   */
  private volatile Object retrofit;

  /**
   * Same sentinel-then-value scheme, filled by getApiService; the one ApiService instance shared
   * by the whole graph.
   */
  private volatile Object apiService;

  private DaggerAbilityApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, NetworkModule networkModuleParam) {
    // Each lazy field starts as its own sentinel object, and the getters lock on that object. The
    // three values therefore use separate locks, and an unset field is told apart from a set one
    // by an instanceof check rather than by null.
    this.okHttpClient = new MemoizedSentinel();
    this.retrofit = new MemoizedSentinel();
    this.apiService = new MemoizedSentinel();
    this.networkModule = networkModuleParam;
    this.applicationModule = applicationModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * This is the only way to create the container, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked lazy singleton. The unlocked read handles every call after creation without
   * locking. The second read inside the lock stops two threads that both saw the sentinel from
   * building two clients. If the module call throws, the field keeps the sentinel and the next
   * call tries again.
   */
  private OkHttpClient getOkHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule);
          // reentrantCheck returns the new value unless the field already holds a different,
          // non-sentinel object, in which case it throws instead of silently replacing what other
          // callers may already hold.
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Same pattern as getOkHttpClient. Building Retrofit first fetches the client, so a first call
   * takes the retrofit lock and then, inside it, the client's lock, always in that order.
   */
  private Retrofit getRetrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // The client argument ties Retrofit to the single shared OkHttpClient rather than to one
          // made for this call.
          local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, getOkHttpClient());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Top of the network chain. A first call creates the client, then Retrofit, then the ApiService,
   * holding the apiService, retrofit and okHttpClient locks nested in that order. Later calls
   * return the stored object without locking.
   */
  private ApiService getApiService() {
    Object local = apiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiService;
        if (local instanceof MemoizedSentinel) {
          local = ApplicationModule_ProvideApiServiceFactory.provideApiService(applicationModule, getRetrofit());
          apiService = DoubleCheck.reentrantCheck(apiService, local);
        }
      }
    }
    return (ApiService) local;
  }

  /**
   * Returns a Provider instead of the service, so callers can hold it without forcing the network
   * stack into existence until get() is called. The null check is not locked; if two threads race
   * here each may build a wrapper, but every wrapper resolves through getApiService to the same
   * instance.
   */
  private Provider<ApiService> getApiServiceProvider() {
    Object local = provideApiServiceProvider;
    if (local == null) {
      // Id 0 selects the ApiService case of the application-level SwitchingProvider at the end of
      // this class.
      local = new SwitchingProvider<>(0);
      this.provideApiServiceProvider = (Provider<ApiService>) local;
    }
    return (Provider<ApiService>) local;
  }

  /**
   * The application object receives no injected members from this container.
   */
  @Override
  public void injectAbilityApplication(AbilityApplication abilityApplication) {
  }

  /**
   * Each call returns a new builder, and each build of it returns a new, stateless retained
   * container.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Services get a container that binds nothing of its own.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects modules before the container is built. Each setter rejects null with a
   * NullPointerException, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fails with an IllegalStateException when applicationContextModule was never supplied,
     * because nothing here can build it without an Application. The other two modules fall back to
     * new instances made with their no-argument constructors.
     */
    public AbilityApplication_HiltComponents.ApplicationC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Once built, the container keeps these module instances for its whole life; later changes
      // to this builder do not reach it.
      return new DaggerAbilityApplication_HiltComponents_ApplicationC(applicationContextModule, applicationModule, networkModule);
    }
  }

  /**
   * Stateless builder; every build gives a separate retained container.
   */
  private final class ActivityRetainedCBuilder implements AbilityApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public AbilityApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Retained-activity container. It holds no state and only hands out activity builders, which, as
   * inner classes, still reach the root's modules and lazy network objects.
   */
  private final class ActivityRetainedCImpl extends AbilityApplication_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Collects the Activity that the new activity container is bound to. build() fails with an
     * IllegalStateException if activity() was never called; activity() itself rejects null.
     */
    private final class ActivityCBuilder implements AbilityApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public AbilityApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Every activity container gets its own fresh AbilityModule, ActivityModule and
        // ViewModelModule, so no module state is shared between activities.
        return new ActivityCImpl(new AbilityModule(), new ActivityModule(),new ViewModelModule(),activity);
      }
    }

    /**
     * Per-activity container. It injects activities, builds view models through module methods,
     * and owns the assisted-factory providers behind the ViewModelProvider.Factory. Fragment and
     * view containers created from it share its fields, so a fragment's view models are also built
     * with this activity.
     */
    private final class ActivityCImpl extends AbilityApplication_HiltComponents.ActivityC {
      /**
       * Supplies the RxPermissions objects given to the image activities.
       */
      private final ActivityModule activityModule;

      /**
       * Passed into every module call below, including calls made on behalf of fragments.
       */
      private final Activity activity;

      /**
       * Source of the view models and adapter from the common package.
       */
      private final ViewModelModule viewModelModule;

      /**
       * Source of the view models from the ability package.
       */
      private final AbilityModule abilityModule;

      /**
       * Each assisted-factory provider field below starts null and is filled once by its matching
       * getter. Every map built in this container therefore reuses the same provider objects.
       */
      private volatile Provider<ContentViewModel_AssistedFactory> contentViewModel_AssistedFactoryProvider;

      private volatile Provider<CourseTaskViewModel_AssistedFactory> courseTaskViewModel_AssistedFactoryProvider;

      private volatile Provider<CourseViewModel_AssistedFactory> courseViewModel_AssistedFactoryProvider;

      private volatile Provider<CustomerAllViewModel_AssistedFactory> customerAllViewModel_AssistedFactoryProvider;

      private volatile Provider<CustomerInfoNewViewModel_AssistedFactory> customerInfoNewViewModel_AssistedFactoryProvider;

      private volatile Provider<CustomerViewModel_AssistedFactory> customerViewModel_AssistedFactoryProvider;

      private volatile Provider<ExamViewModel_AssistedFactory> examViewModel_AssistedFactoryProvider;

      private volatile Provider<KujialeViewModule_AssistedFactory> kujialeViewModule_AssistedFactoryProvider;

      private volatile Provider<LeiShiViewModule_AssistedFactory> leiShiViewModule_AssistedFactoryProvider;

      private volatile Provider<ProcessHonorViewModel_AssistedFactory> processHonorViewModel_AssistedFactoryProvider;

      private volatile Provider<PublicViewModule_AssistedFactory> publicViewModule_AssistedFactoryProvider;

      private volatile Provider<ScoreViewModel_AssistedFactory> scoreViewModel_AssistedFactoryProvider;

      private volatile Provider<WebViewModel_AssistedFactory> webViewModel_AssistedFactoryProvider;

      private ActivityCImpl(AbilityModule abilityModuleParam, ActivityModule activityModuleParam,ViewModelModule viewModelModuleParam,
          Activity activityParam) {
        this.activityModule = activityModuleParam;
        this.activity = activityParam;
        this.viewModelModule = viewModelModuleParam;
        this.abilityModule = abilityModuleParam;

      }

      /**
       * Not cached: every call asks the module again, passing this container's activity.
       */
      private RxPermissions getRxPermissions() {
        return ActivityModule_ProvideRxPermissionFactory.provideRxPermission(activityModule, activity);
      }

      /**
       * None of these view-model getters cache. Each injection site calls its module method again
       * with the activity and the shared ApiService, and the first such call anywhere creates the
       * whole network stack.
       */
      private ContentViewModel getContentViewModel() {
        return AbilityModule_ProvideContentViewModelFactory.provideContentViewModel(abilityModule, activity, getApiService());
      }

      private CourseTaskViewModel getCourseTaskViewModel() {
        return AbilityModule_ProvideCourseTaskViewModelFactory.provideCourseTaskViewModel(abilityModule, activity, getApiService());
      }

      private CourseViewModel getCourseViewModel() {
        return AbilityModule_ProvideCourseViewModelFactory.provideCourseViewModel(abilityModule, activity, getApiService());
      }

      private ScoreViewModel getScoreViewModel() {
        return AbilityModule_ProvideScoreViewModelFactory.provideScoreViewModel(abilityModule, activity, getApiService());
      }

      private ExamViewModel getExamViewModel() {
        return AbilityModule_ProvideExamViewModelFactory.provideExamViewModel(abilityModule, activity, getApiService());
      }

      private ProcessHonorViewModel getProcessHonorViewModel() {
        return AbilityModule_ProvideProcessHonorViewModelFactory.provideProcessHonorViewModel(abilityModule, activity, getApiService());
      }

      private WebViewModel getWebViewModel() {
        return AbilityModule_ProvideWebViewModelFactory.provideWebViewModel(abilityModule, activity, getApiService());
      }

      /**
       * The view-model types from the common package come from ViewModelModule instead of
       * AbilityModule, but take the same activity and ApiService arguments.
       */
      private PublicViewModule getPublicViewModule() {
        return ViewModelModule_ProvidePublicViewModuleFactory.providePublicViewModule(viewModelModule, activity, getApiService());
      }

      private CustomerViewModel getCustomerViewModel() {
        return ViewModelModule_ProvideCustomerViewModelFactory.provideCustomerViewModel(viewModelModule, activity, getApiService());
      }

      private CustomerInfoNewViewModel getCustomerInfoNewViewModel() {
        return ViewModelModule_ProvideSCustomerInfoNewViewModelFactory.provideSCustomerInfoNewViewModel(viewModelModule, activity, getApiService());
      }

      private CustomerAllViewModel getCustomerAllViewModel() {
        return ViewModelModule_ProvideSCustomerAllViewModelFactory.provideSCustomerAllViewModel(viewModelModule, activity, getApiService());
      }

      /**
       * The adapter comes from the same module, with the same arguments, as the customer view
       * models it is injected alongside.
       */
      private CustomerOptionAdapter getCustomerOptionAdapter() {
        return ViewModelModule_ProvidesCustomerOptionAdapterFactory.providesCustomerOptionAdapter(viewModelModule, activity, getApiService());
      }

      /**
       * Assisted factories receive the lazy ApiService provider, not the service. Building one
       * therefore does not create the network stack; that happens only when the factory calls
       * get() on the provider.
       */
      private ContentViewModel_AssistedFactory getContentViewModel_AssistedFactory() {
        return ContentViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private CourseTaskViewModel_AssistedFactory getCourseTaskViewModel_AssistedFactory() {
        return CourseTaskViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private CourseViewModel_AssistedFactory getCourseViewModel_AssistedFactory() {
        return CourseViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private CustomerAllViewModel_AssistedFactory getCustomerAllViewModel_AssistedFactory() {
        return CustomerAllViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private CustomerInfoNewViewModel_AssistedFactory getCustomerInfoNewViewModel_AssistedFactory() {
        return CustomerInfoNewViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private CustomerViewModel_AssistedFactory getCustomerViewModel_AssistedFactory() {
        return CustomerViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private ExamViewModel_AssistedFactory getExamViewModel_AssistedFactory() {
        return ExamViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private KujialeViewModule_AssistedFactory getKujialeViewModule_AssistedFactory() {
        return KujialeViewModule_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private LeiShiViewModule_AssistedFactory getLeiShiViewModule_AssistedFactory() {
        return LeiShiViewModule_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private ProcessHonorViewModel_AssistedFactory getProcessHonorViewModel_AssistedFactory() {
        return ProcessHonorViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private PublicViewModule_AssistedFactory getPublicViewModule_AssistedFactory() {
        return PublicViewModule_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private ScoreViewModel_AssistedFactory getScoreViewModel_AssistedFactory() {
        return ScoreViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      private WebViewModel_AssistedFactory getWebViewModel_AssistedFactory() {
        return WebViewModel_AssistedFactory_Factory.newInstance(getApiServiceProvider());
      }

      /**
       * Lazily creates and caches the provider with id 0. Inside ActivityCImpl, SwitchingProvider
       * names the nested class whose ids map to assisted factories, not the application-level
       * class where 0 means ApiService.
       */
      private Provider<ContentViewModel_AssistedFactory> getContentViewModel_AssistedFactoryProvider(
          ) {
        Object local = contentViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          this.contentViewModel_AssistedFactoryProvider = (Provider<ContentViewModel_AssistedFactory>) local;
        }
        return (Provider<ContentViewModel_AssistedFactory>) local;
      }

      /**
       * Id 1 must match the CourseTaskViewModel case in the nested SwitchingProvider; the caching
       * pattern is the same as above.
       */
      private Provider<CourseTaskViewModel_AssistedFactory> getCourseTaskViewModel_AssistedFactoryProvider(
          ) {
        Object local = courseTaskViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          this.courseTaskViewModel_AssistedFactoryProvider = (Provider<CourseTaskViewModel_AssistedFactory>) local;
        }
        return (Provider<CourseTaskViewModel_AssistedFactory>) local;
      }

      /**
       * Id 2 resolves to the CourseViewModel assisted factory.
       */
      private Provider<CourseViewModel_AssistedFactory> getCourseViewModel_AssistedFactoryProvider(
          ) {
        Object local = courseViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          this.courseViewModel_AssistedFactoryProvider = (Provider<CourseViewModel_AssistedFactory>) local;
        }
        return (Provider<CourseViewModel_AssistedFactory>) local;
      }

      /**
       * Ids 3 to 5 cover the three customer factories from the common package, in the same order
       * as the switch cases.
       */
      private Provider<CustomerAllViewModel_AssistedFactory> getCustomerAllViewModel_AssistedFactoryProvider(
          ) {
        Object local = customerAllViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          this.customerAllViewModel_AssistedFactoryProvider = (Provider<CustomerAllViewModel_AssistedFactory>) local;
        }
        return (Provider<CustomerAllViewModel_AssistedFactory>) local;
      }

      private Provider<CustomerInfoNewViewModel_AssistedFactory> getCustomerInfoNewViewModel_AssistedFactoryProvider(
          ) {
        Object local = customerInfoNewViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          this.customerInfoNewViewModel_AssistedFactoryProvider = (Provider<CustomerInfoNewViewModel_AssistedFactory>) local;
        }
        return (Provider<CustomerInfoNewViewModel_AssistedFactory>) local;
      }

      private Provider<CustomerViewModel_AssistedFactory> getCustomerViewModel_AssistedFactoryProvider(
          ) {
        Object local = customerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          this.customerViewModel_AssistedFactoryProvider = (Provider<CustomerViewModel_AssistedFactory>) local;
        }
        return (Provider<CustomerViewModel_AssistedFactory>) local;
      }

      /**
       * Id 6; if this id and the switch case ever diverge, the unchecked cast hands callers the
       * wrong factory type and the failure appears only where the value is used.
       */
      private Provider<ExamViewModel_AssistedFactory> getExamViewModel_AssistedFactoryProvider() {
        Object local = examViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          this.examViewModel_AssistedFactoryProvider = (Provider<ExamViewModel_AssistedFactory>) local;
        }
        return (Provider<ExamViewModel_AssistedFactory>) local;
      }

      /**
       * Ids 7 and 8 resolve to factories whose view models are not injected anywhere in this
       * container; they are reachable only through the class-name map.
       */
      private Provider<KujialeViewModule_AssistedFactory> getKujialeViewModule_AssistedFactoryProvider(
          ) {
        Object local = kujialeViewModule_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          this.kujialeViewModule_AssistedFactoryProvider = (Provider<KujialeViewModule_AssistedFactory>) local;
        }
        return (Provider<KujialeViewModule_AssistedFactory>) local;
      }

      private Provider<LeiShiViewModule_AssistedFactory> getLeiShiViewModule_AssistedFactoryProvider(
          ) {
        Object local = leiShiViewModule_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          this.leiShiViewModule_AssistedFactoryProvider = (Provider<LeiShiViewModule_AssistedFactory>) local;
        }
        return (Provider<LeiShiViewModule_AssistedFactory>) local;
      }

      /**
       * Ids 9 to 12 complete the sequence; a new binding needs the next unused id here and a
       * matching case in the switch.
       */
      private Provider<ProcessHonorViewModel_AssistedFactory> getProcessHonorViewModel_AssistedFactoryProvider(
          ) {
        Object local = processHonorViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          this.processHonorViewModel_AssistedFactoryProvider = (Provider<ProcessHonorViewModel_AssistedFactory>) local;
        }
        return (Provider<ProcessHonorViewModel_AssistedFactory>) local;
      }

      private Provider<PublicViewModule_AssistedFactory> getPublicViewModule_AssistedFactoryProvider(
          ) {
        Object local = publicViewModule_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          this.publicViewModule_AssistedFactoryProvider = (Provider<PublicViewModule_AssistedFactory>) local;
        }
        return (Provider<PublicViewModule_AssistedFactory>) local;
      }

      private Provider<ScoreViewModel_AssistedFactory> getScoreViewModel_AssistedFactoryProvider(
          ) {
        Object local = scoreViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          this.scoreViewModel_AssistedFactoryProvider = (Provider<ScoreViewModel_AssistedFactory>) local;
        }
        return (Provider<ScoreViewModel_AssistedFactory>) local;
      }

      private Provider<WebViewModel_AssistedFactory> getWebViewModel_AssistedFactoryProvider() {
        Object local = webViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          this.webViewModel_AssistedFactoryProvider = (Provider<WebViewModel_AssistedFactory>) local;
        }
        return (Provider<WebViewModel_AssistedFactory>) local;
      }

      /**
       * Rebuilt on every call from the activity, the Application and the class-name map. The map's
       * providers come from the cached fields, so only the factory and the map are new objects.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Each public inject method hands off to a private helper that sets the injectable members
       * and returns the instance.
       */
      @Override
      public void injectClearanceExaminationActivity(
          ClearanceExaminationActivity clearanceExaminationActivity) {
        injectClearanceExaminationActivity2(clearanceExaminationActivity);
      }

      @Override
      public void injectSummaryActivity(SummaryActivity summaryActivity) {
        injectSummaryActivity2(summaryActivity);
      }

      /**
       * ExamFinishActivity receives no members from this container.
       */
      @Override
      public void injectExamFinishActivity(ExamFinishActivity examFinishActivity) {
      }

      @Override
      public void injectCourseClassDirecActivity(CourseClassDirecActivity courseClassDirecActivity) {
        injectCourseClassDirecActivity2(courseClassDirecActivity);
      }

      @Override
      public void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity) {
        injectCourseDetailActivity2(courseDetailActivity);
      }

      @Override
      public void injectCourseListActivity(CourseListActivity courseListActivity) {
        injectCourseListActivity2(courseListActivity);
      }

      @Override
      public void injectCourseSearchActivity(CourseSearchActivity courseSearchActivity) {
        injectCourseSearchActivity2(courseSearchActivity);
      }

      @Override
      public void injectLecturerDetailsActivity(LecturerDetailsActivity lecturerDetailsActivity) {
        injectLecturerDetailsActivity2(lecturerDetailsActivity);
      }

      @Override
      public void injectLecturerListActivity(LecturerListActivity lecturerListActivity) {
        injectLecturerListActivity2(lecturerListActivity);
      }

      @Override
      public void injectLecturerSearchActivity(LecturerSearchActivity lecturerSearchActivity) {
        injectLecturerSearchActivity2(lecturerSearchActivity);
      }

      /**
       * ExamListActivity receives no members from this container.
       */
      @Override
      public void injectExamListActivity(ExamListActivity examListActivity) {
      }

      @Override
      public void injectExaminationActivity(ExaminationActivity examinationActivity) {
        injectExaminationActivity2(examinationActivity);
      }

      @Override
      public void injectLearnCenterActivity(LearnCenterActivity learnCenterActivity) {
        injectLearnCenterActivity2(learnCenterActivity);
      }

      @Override
      public void injectExamResultsActivity(ExamResultsActivity examResultsActivity) {
        injectExamResultsActivity2(examResultsActivity);
      }

      @Override
      public void injectToExamActivity(ToExamActivity toExamActivity) {
        injectToExamActivity2(toExamActivity);
      }

      @Override
      public void injectToExam2Activity(ToExam2Activity toExam2Activity) {
        injectToExam2Activity2(toExam2Activity);
      }

      @Override
      public void injectExamResults2Activity(ExamResults2Activity examResults2Activity) {
        injectExamResults2Activity2(examResults2Activity);
      }

      @Override
      public void injectLearnTaskDetailActivity(LearnTaskDetailActivity learnTaskDetailActivity) {
        injectLearnTaskDetailActivity2(learnTaskDetailActivity);
      }

      @Override
      public void injectProcessHonorActivity(ProcessHonorActivity processHonorActivity) {
        injectProcessHonorActivity2(processHonorActivity);
      }

      @Override
      public void injectHonorWebviewActivity(HonorWebviewActivity honorWebviewActivity) {
        injectHonorWebviewActivity2(honorWebviewActivity);
      }

      @Override
      public void injectPointsDetailsActivity(PointsDetailsActivity pointsDetailsActivity) {
        injectPointsDetailsActivity2(pointsDetailsActivity);
      }

      @Override
      public void injectJDPointsDetailsActivity(JDPointsDetailsActivity jDPointsDetailsActivity) {
        injectJDPointsDetailsActivity2(jDPointsDetailsActivity);
      }

      @Override
      public void injectExchangeRecordActivity(ExchangeRecordActivity exchangeRecordActivity) {
        injectExchangeRecordActivity2(exchangeRecordActivity);
      }

      @Override
      public void injectExchangeDetailActivity(ExchangeDetailActivity exchangeDetailActivity) {
        injectExchangeDetailActivity2(exchangeDetailActivity);
      }

      @Override
      public void injectLearnTaskActivity(LearnTaskActivity learnTaskActivity) {
        injectLearnTaskActivity2(learnTaskActivity);
      }

      @Override
      public void injectGoodDetailsActivity(GoodDetailsActivity goodDetailsActivity) {
        injectGoodDetailsActivity2(goodDetailsActivity);
      }

      /**
       * HonorRankActivity receives no members from this container.
       */
      @Override
      public void injectHonorRankActivity(HonorRankActivity honorRankActivity) {
      }

      @Override
      public void injectHonorCenterActivity(HonorCenterActivity honorCenterActivity) {
        injectHonorCenterActivity2(honorCenterActivity);
      }

      @Override
      public void injectHonorMallActivity(HonorMallActivity honorMallActivity) {
        injectHonorMallActivity2(honorMallActivity);
      }

      @Override
      public void injectAbilityCenterActivity(AbilityCenterActivity abilityCenterActivity) {
        injectAbilityCenterActivity2(abilityCenterActivity);
      }

      @Override
      public void injectContentResActivity(ContentResActivity contentResActivity) {
        injectContentResActivity2(contentResActivity);
      }

      @Override
      public void injectContentVideoActivity(ContentVideoActivity contentVideoActivity) {
        injectContentVideoActivity2(contentVideoActivity);
      }

      @Override
      public void injectContentImageActivity(ContentImageActivity contentImageActivity) {
        injectContentImageActivity2(contentImageActivity);
      }

      @Override
      public void injectContentImageTextActivity(ContentImageTextActivity contentImageTextActivity) {
        injectContentImageTextActivity2(contentImageTextActivity);
      }

      @Override
      public void injectContentLinkActivity(ContentLinkActivity contentLinkActivity) {
        injectContentLinkActivity2(contentLinkActivity);
      }

      @Override
      public void injectContentCenterActivity(ContentCenterActivity contentCenterActivity) {
        injectContentCenterActivity2(contentCenterActivity);
      }

      @Override
      public void injectContentCenter2Activity(ContentCenter2Activity contentCenter2Activity) {
        injectContentCenter2Activity2(contentCenter2Activity);
      }

      @Override
      public void injectContentSearchActivity(ContentSearchActivity contentSearchActivity) {
        injectContentSearchActivity2(contentSearchActivity);
      }

      /**
       * The helper carries an extra 2, and the next one a 3, so that their names do not clash with
       * these public methods.
       */
      @Override
      public void injectShowImageActivity2(ShowImageActivity2 showImageActivity2) {
        injectShowImageActivity22(showImageActivity2);
      }

      @Override
      public void injectShowImageActivity(ShowImageActivity showImageActivity) {
        injectShowImageActivity3(showImageActivity);
      }

      /**
       * A one-element set holding a newly built factory on each call.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      /**
       * Each call gives a new builder tied to this activity container.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * View containers built from here hold no bindings.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Each helper passes a freshly requested view model straight into the member setter. Two
       * screens of the same type therefore get the results of separate module calls.
       */
      private ClearanceExaminationActivity injectClearanceExaminationActivity2(
          ClearanceExaminationActivity instance) {
        ClearanceExaminationActivity_MembersInjector.injectModel(instance, getCourseTaskViewModel());
        return instance;
      }

      private SummaryActivity injectSummaryActivity2(SummaryActivity instance) {
        SummaryActivity_MembersInjector.injectModel(instance, getCourseTaskViewModel());
        return instance;
      }

      private CourseClassDirecActivity injectCourseClassDirecActivity2(
          CourseClassDirecActivity instance) {
        CourseClassDirecActivity_MembersInjector.injectModel(instance, getCourseViewModel());
        return instance;
      }

      private CourseDetailActivity injectCourseDetailActivity2(CourseDetailActivity instance) {
        CourseDetailActivity_MembersInjector.injectModel(instance, getCourseViewModel());
        return instance;
      }

      private CourseListActivity injectCourseListActivity2(CourseListActivity instance) {
        CourseListActivity_MembersInjector.injectModel(instance, getCourseViewModel());
        return instance;
      }

      private CourseSearchActivity injectCourseSearchActivity2(CourseSearchActivity instance) {
        CourseSearchActivity_MembersInjector.injectModel(instance, getCourseViewModel());
        return instance;
      }

      private LecturerDetailsActivity injectLecturerDetailsActivity2(LecturerDetailsActivity instance) {
        LecturerDetailsActivity_MembersInjector.injectModel(instance, getCourseViewModel());
        return instance;
      }

      private LecturerListActivity injectLecturerListActivity2(LecturerListActivity instance) {
        LecturerListActivity_MembersInjector.injectModel(instance, getCourseViewModel());
        return instance;
      }

      private LecturerSearchActivity injectLecturerSearchActivity2(LecturerSearchActivity instance) {
        LecturerSearchActivity_MembersInjector.injectModel(instance, getCourseViewModel());
        return instance;
      }

      private ExaminationActivity injectExaminationActivity2(ExaminationActivity instance) {
        ExaminationActivity_MembersInjector.injectModel(instance, getExamViewModel());
        return instance;
      }

      /**
       * LearnCenterActivity uses the same course-task view model getter as the task and summary
       * screens.
       */
      private LearnCenterActivity injectLearnCenterActivity2(LearnCenterActivity instance) {
        LearnCenterActivity_MembersInjector.injectModel(instance, getCourseTaskViewModel());
        return instance;
      }

      private ExamResultsActivity injectExamResultsActivity2(ExamResultsActivity instance) {
        ExamResultsActivity_MembersInjector.injectModel(instance, getExamViewModel());
        return instance;
      }

      private ToExamActivity injectToExamActivity2(ToExamActivity instance) {
        ToExamActivity_MembersInjector.injectModel(instance, getExamViewModel());
        return instance;
      }

      private ToExam2Activity injectToExam2Activity2(ToExam2Activity instance) {
        ToExam2Activity_MembersInjector.injectModel(instance, getExamViewModel());
        return instance;
      }

      private ExamResults2Activity injectExamResults2Activity2(ExamResults2Activity instance) {
        ExamResults2Activity_MembersInjector.injectModel(instance, getExamViewModel());
        return instance;
      }

      private LearnTaskDetailActivity injectLearnTaskDetailActivity2(LearnTaskDetailActivity instance) {
        LearnTaskDetailActivity_MembersInjector.injectModel(instance, getCourseTaskViewModel());
        return instance;
      }

      /**
       * The honor flow gets its own view model, while the honor center and mall screens below use
       * the score view model.
       */
      private ProcessHonorActivity injectProcessHonorActivity2(ProcessHonorActivity instance) {
        ProcessHonorActivity_MembersInjector.injectModel(instance, getProcessHonorViewModel());
        return instance;
      }

      private HonorWebviewActivity injectHonorWebviewActivity2(HonorWebviewActivity instance) {
        HonorWebviewActivity_MembersInjector.injectModel(instance, getWebViewModel());
        return instance;
      }

      private PointsDetailsActivity injectPointsDetailsActivity2(PointsDetailsActivity instance) {
        PointsDetailsActivity_MembersInjector.injectModel(instance, getScoreViewModel());
        return instance;
      }

      private JDPointsDetailsActivity injectJDPointsDetailsActivity2(
          JDPointsDetailsActivity instance) {
        JDPointsDetailsActivity_MembersInjector.injectModel(instance, getScoreViewModel());
        return instance;
      }

      private ExchangeRecordActivity injectExchangeRecordActivity2(ExchangeRecordActivity instance) {
        ExchangeRecordActivity_MembersInjector.injectModel(instance, getScoreViewModel());
        return instance;
      }

      private ExchangeDetailActivity injectExchangeDetailActivity2(ExchangeDetailActivity instance) {
        ExchangeDetailActivity_MembersInjector.injectModel(instance, getScoreViewModel());
        return instance;
      }

      private LearnTaskActivity injectLearnTaskActivity2(LearnTaskActivity instance) {
        LearnTaskActivity_MembersInjector.injectModel(instance, getCourseTaskViewModel());
        return instance;
      }

      private GoodDetailsActivity injectGoodDetailsActivity2(GoodDetailsActivity instance) {
        GoodDetailsActivity_MembersInjector.injectModel(instance, getScoreViewModel());
        return instance;
      }

      private HonorCenterActivity injectHonorCenterActivity2(HonorCenterActivity instance) {
        HonorCenterActivity_MembersInjector.injectModel(instance, getScoreViewModel());
        return instance;
      }

      private HonorMallActivity injectHonorMallActivity2(HonorMallActivity instance) {
        HonorMallActivity_MembersInjector.injectModel(instance, getScoreViewModel());
        return instance;
      }

      /**
       * Two members and two separate module calls, in this order: the course-task view model, then
       * the exam view model.
       */
      private AbilityCenterActivity injectAbilityCenterActivity2(AbilityCenterActivity instance) {
        AbilityCenterActivity_MembersInjector.injectModel(instance, getCourseTaskViewModel());
        AbilityCenterActivity_MembersInjector.injectExamModel(instance, getExamViewModel());
        return instance;
      }

      private ContentResActivity injectContentResActivity2(ContentResActivity instance) {
        ContentResActivity_MembersInjector.injectModel(instance, getContentViewModel());
        return instance;
      }

      /**
       * The content view model and the public view module are set in that order, each from its own
       * module.
       */
      private ContentVideoActivity injectContentVideoActivity2(ContentVideoActivity instance) {
        ContentVideoActivity_MembersInjector.injectModel(instance, getContentViewModel());
        ContentVideoActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
        return instance;
      }

      private ContentImageActivity injectContentImageActivity2(ContentImageActivity instance) {
        ContentImageActivity_MembersInjector.injectModel(instance, getContentViewModel());
        ContentImageActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
        return instance;
      }

      private ContentImageTextActivity injectContentImageTextActivity2(
          ContentImageTextActivity instance) {
        ContentImageTextActivity_MembersInjector.injectModel(instance, getContentViewModel());
        return instance;
      }

      private ContentLinkActivity injectContentLinkActivity2(ContentLinkActivity instance) {
        ContentLinkActivity_MembersInjector.injectModel(instance, getContentViewModel());
        return instance;
      }

      /**
       * The base drawer activity's member is set before the subclass's own member, so the base
       * class part is filled first.
       */
      private ContentCenterActivity injectContentCenterActivity2(ContentCenterActivity instance) {
        BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
        ContentCenterActivity_MembersInjector.injectModel(instance, getContentViewModel());
        return instance;
      }

      private ContentCenter2Activity injectContentCenter2Activity2(ContentCenter2Activity instance) {
        BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, getPublicViewModule());
        ContentCenter2Activity_MembersInjector.injectModel(instance, getContentViewModel());
        return instance;
      }

      /**
       * The search screen needs only the content view model, unlike the center screens that also
       * take the drawer member.
       */
      private ContentSearchActivity injectContentSearchActivity2(ContentSearchActivity instance) {
        ContentSearchActivity_MembersInjector.injectModel(instance, getContentViewModel());
        return instance;
      }

      /**
       * The permissions helper is built from this container's activity, so it is tied to the
       * screen being injected.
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
       * Builds a 13-entry map from fully qualified view-model class names to providers of their
       * assisted factories. The keys must match the view-model classes exactly, because the
       * factory finds a requested view model by its class name. A new map is built on each call,
       * but its values are the cached provider fields.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(13).put("com.dranonix.ability.vm.ContentViewModel", ((Provider) getContentViewModel_AssistedFactoryProvider())).put("com.dranonix.ability.vm.CourseTaskViewModel", ((Provider) getCourseTaskViewModel_AssistedFactoryProvider())).put("com.dranonix.ability.vm.CourseViewModel", ((Provider) getCourseViewModel_AssistedFactoryProvider())).put("com.dranonix.common.vm.CustomerAllViewModel", ((Provider) getCustomerAllViewModel_AssistedFactoryProvider())).put("com.dranonix.common.vm.CustomerInfoNewViewModel", ((Provider) getCustomerInfoNewViewModel_AssistedFactoryProvider())).put("com.dranonix.common.vm.CustomerViewModel", ((Provider) getCustomerViewModel_AssistedFactoryProvider())).put("com.dranonix.ability.vm.ExamViewModel", ((Provider) getExamViewModel_AssistedFactoryProvider())).put("com.dranonix.common.vm.KujialeViewModule", ((Provider) getKujialeViewModule_AssistedFactoryProvider())).put("com.dranonix.common.vm.LeiShiViewModule", ((Provider) getLeiShiViewModule_AssistedFactoryProvider())).put("com.dranonix.ability.vm.ProcessHonorViewModel", ((Provider) getProcessHonorViewModel_AssistedFactoryProvider())).put("com.dranonix.common.vm.PublicViewModule", ((Provider) getPublicViewModule_AssistedFactoryProvider())).put("com.dranonix.ability.vm.ScoreViewModel", ((Provider) getScoreViewModel_AssistedFactoryProvider())).put("com.dranonix.ability.vm.WebViewModel", ((Provider) getWebViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Maps an integer id to one assisted-factory getter, so one class can serve as 13 providers.
       * The ids handed out by the provider getters above must line up with these cases.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // Each get() calls the matching getter again, so each call returns a new factory object
          // built around the shared ApiService provider.
          switch (id) {
            case 0: // com.dranonix.ability.vm.ContentViewModel_AssistedFactory
            return (T) getContentViewModel_AssistedFactory();

            case 1: // com.dranonix.ability.vm.CourseTaskViewModel_AssistedFactory
            return (T) getCourseTaskViewModel_AssistedFactory();

            case 2: // com.dranonix.ability.vm.CourseViewModel_AssistedFactory
            return (T) getCourseViewModel_AssistedFactory();

            case 3: // com.dranonix.common.vm.CustomerAllViewModel_AssistedFactory
            return (T) getCustomerAllViewModel_AssistedFactory();

            case 4: // com.dranonix.common.vm.CustomerInfoNewViewModel_AssistedFactory
            return (T) getCustomerInfoNewViewModel_AssistedFactory();

            case 5: // com.dranonix.common.vm.CustomerViewModel_AssistedFactory
            return (T) getCustomerViewModel_AssistedFactory();

            case 6: // com.dranonix.ability.vm.ExamViewModel_AssistedFactory
            return (T) getExamViewModel_AssistedFactory();

            case 7: // com.dranonix.common.vm.KujialeViewModule_AssistedFactory
            return (T) getKujialeViewModule_AssistedFactory();

            case 8: // com.dranonix.common.vm.LeiShiViewModule_AssistedFactory
            return (T) getLeiShiViewModule_AssistedFactory();

            case 9: // com.dranonix.ability.vm.ProcessHonorViewModel_AssistedFactory
            return (T) getProcessHonorViewModel_AssistedFactory();

            case 10: // com.dranonix.common.vm.PublicViewModule_AssistedFactory
            return (T) getPublicViewModule_AssistedFactory();

            case 11: // com.dranonix.ability.vm.ScoreViewModel_AssistedFactory
            return (T) getScoreViewModel_AssistedFactory();

            case 12: // com.dranonix.ability.vm.WebViewModel_AssistedFactory
            return (T) getWebViewModel_AssistedFactory();

            // An unknown id means a provider was created with an id this switch lacks, and it
            // fails with the id in the error.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Collects the fragment for a new fragment container. build() fails with an
       * IllegalStateException if fragment() was never called.
       */
      private final class FragmentCBuilder implements AbilityApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public AbilityApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          // The fragment container stores only the fragment; everything else comes from the
          // enclosing activity container.
          return new FragmentCImpl(fragment);
        }
      }

      private final class ViewCBuilder implements AbilityApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public AbilityApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Per-fragment container. Its getters and injection helpers go through the enclosing
       * ActivityCImpl, so it shares that activity's modules, provider fields and ApiService.
       */
      private final class FragmentCImpl extends AbilityApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        /**
         * Same construction as the activity's factory, but bound to the fragment. It reuses the
         * activity container's class-name map, so fragment-owned view models come from the same
         * assisted-factory providers.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        @Override
        public void injectExamFragment(ExamFragment examFragment) {
          injectExamFragment2(examFragment);
        }

        /**
         * This fragment, CoursewareFragment, CourseCatalogueFragment and ExamResultFragment2
         * receive no members from this container.
         */
        @Override
        public void injectExamResultFragment(ExamResultFragment examResultFragment) {
        }

        @Override
        public void injectCoursewareFragment(CoursewareFragment coursewareFragment) {
        }

        @Override
        public void injectVideoFragment(VideoFragment videoFragment) {
          injectVideoFragment3(videoFragment);
        }

        @Override
        public void injectCourseCatalogueFragment(CourseCatalogueFragment courseCatalogueFragment) {
        }

        @Override
        public void injectCourseIntroductionFragment(
            CourseIntroductionFragment courseIntroductionFragment) {
          injectCourseIntroductionFragment2(courseIntroductionFragment);
        }

        @Override
        public void injectCourseCommentsFragment(CourseCommentsFragment courseCommentsFragment) {
          injectCourseCommentsFragment2(courseCommentsFragment);
        }

        @Override
        public void injectPointsFragment(PointsFragment pointsFragment) {
          injectPointsFragment2(pointsFragment);
        }

        @Override
        public void injectExamResultFragment2(ExamResultFragment2 examResultFragment2) {
        }

        @Override
        public void injectJDPointsAllFragment(JDPointsAllFragment jDPointsAllFragment) {
          injectJDPointsAllFragment2(jDPointsAllFragment);
        }

        @Override
        public void injectJDPointsFragment(JDPointsFragment jDPointsFragment) {
          injectJDPointsFragment2(jDPointsFragment);
        }

        @Override
        public void injectVideoFragment2(VideoFragment2 videoFragment2) {
          injectVideoFragment22(videoFragment2);
        }

        @Override
        public void injectHonorExcellentFragment(HonorExcellentFragment honorExcellentFragment) {
          injectHonorExcellentFragment2(honorExcellentFragment);
        }

        @Override
        public void injectPointsConsumeFragment(PointsConsumeFragment pointsConsumeFragment) {
          injectPointsConsumeFragment2(pointsConsumeFragment);
        }

        @Override
        public void injectJDPointsConsumeFragment(JDPointsConsumeFragment jDPointsConsumeFragment) {
          injectJDPointsConsumeFragment2(jDPointsConsumeFragment);
        }

        @Override
        public void injectHonorPersonalFragment(HonorPersonalFragment honorPersonalFragment) {
          injectHonorPersonalFragment2(honorPersonalFragment);
        }

        @Override
        public void injectRecordCustomerEditNewFragment(
            RecordCustomerEditNewFragment recordCustomerEditNewFragment) {
          injectRecordCustomerEditNewFragment2(recordCustomerEditNewFragment);
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // A one-element set holding a newly built fragment factory on each call.
          return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Each call returns a new builder for a view container nested under this fragment.
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Fragment helpers reuse the activity container's getters, so their view models are built
         * with the host activity passed in, not the fragment.
         */
        private ExamFragment injectExamFragment2(ExamFragment instance) {
          ExamFragment_MembersInjector.injectModel(instance, getExamViewModel());
          return instance;
        }

        /**
         * Receives the shared ApiService itself rather than a view model. If nothing has used the
         * network yet, this call creates the client, Retrofit and service.
         */
        private VideoFragment injectVideoFragment3(VideoFragment instance) {
          VideoFragment_MembersInjector.injectApiService(instance, getApiService());
          return instance;
        }

        private CourseIntroductionFragment injectCourseIntroductionFragment2(
            CourseIntroductionFragment instance) {
          CourseIntroductionFragment_MembersInjector.injectModel(instance, getCourseViewModel());
          return instance;
        }

        private CourseCommentsFragment injectCourseCommentsFragment2(CourseCommentsFragment instance) {
          CourseCommentsFragment_MembersInjector.injectModel(instance, getCourseViewModel());
          return instance;
        }

        /**
         * Every points, honor and consume fragment below takes the score view model, each from its
         * own module call.
         */
        private PointsFragment injectPointsFragment2(PointsFragment instance) {
          PointsFragment_MembersInjector.injectModel(instance, getScoreViewModel());
          return instance;
        }

        private JDPointsAllFragment injectJDPointsAllFragment2(JDPointsAllFragment instance) {
          JDPointsAllFragment_MembersInjector.injectModel(instance, getScoreViewModel());
          return instance;
        }

        private JDPointsFragment injectJDPointsFragment2(JDPointsFragment instance) {
          JDPointsFragment_MembersInjector.injectModel(instance, getScoreViewModel());
          return instance;
        }

        /**
         * VideoFragment2 gets the same single ApiService instance as VideoFragment.
         */
        private VideoFragment2 injectVideoFragment22(VideoFragment2 instance) {
          VideoFragment2_MembersInjector.injectApiService(instance, getApiService());
          return instance;
        }

        private HonorExcellentFragment injectHonorExcellentFragment2(
            HonorExcellentFragment instance) {
          HonorExcellentFragment_MembersInjector.injectModel(instance, getScoreViewModel());
          return instance;
        }

        private PointsConsumeFragment injectPointsConsumeFragment2(PointsConsumeFragment instance) {
          PointsConsumeFragment_MembersInjector.injectModel(instance, getScoreViewModel());
          return instance;
        }

        private JDPointsConsumeFragment injectJDPointsConsumeFragment2(
            JDPointsConsumeFragment instance) {
          JDPointsConsumeFragment_MembersInjector.injectModel(instance, getScoreViewModel());
          return instance;
        }

        private HonorPersonalFragment injectHonorPersonalFragment2(HonorPersonalFragment instance) {
          HonorPersonalFragment_MembersInjector.injectModel(instance, getScoreViewModel());
          return instance;
        }

        /**
         * Four members are set in order: the customer view model, the info view model, the list
         * view model, then the option adapter. Each comes from a separate module call with the
         * activity and the ApiService.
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
         * Collects the view for a nested view container. build() fails with an
         * IllegalStateException if view() was never called.
         */
        private final class ViewWithFragmentCBuilder implements AbilityApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public AbilityApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * It holds nothing: the view is checked by the builder but not stored.
         */
        private final class ViewWithFragmentCImpl extends AbilityApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }

      /**
       * Like the nested view container, it keeps no reference to the view it was built for.
       */
      private final class ViewCImpl extends AbilityApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {
        }
      }
    }
  }

  /**
   * Collects the service for a service container. build() fails with an IllegalStateException if
   * service() was never called.
   */
  private final class ServiceCBuilder implements AbilityApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AbilityApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * It binds nothing and does not keep the service.
   */
  private final class ServiceCImpl extends AbilityApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  /**
   * Application-level switch with a single case. Id 0 resolves through getApiService, so every
   * get() after the first returns the same memoized instance.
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
        case 0: // com.dranonix.common.net.ApiService 
        return (T) getApiService();

        // Any id other than 0 is an internal error here and fails with that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
