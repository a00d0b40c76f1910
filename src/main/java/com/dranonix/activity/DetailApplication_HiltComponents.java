/*
 * Declares the Dagger component tree Hilt uses for this application: ApplicationC is the singleton
 * root, ServiceC and ActivityRetainedC are its children, ActivityC hangs under the retained
 * component, and FragmentC and ViewC hang under each activity, with ViewWithFragmentC under
 * fragments. Parent and child are not linked on the component classes themselves but through the
 * small builder modules, each of which names one subcomponent and binds its Builder to Hilt's
 * matching builder interface. Hilt's component managers reach those builders through the
 * entry-point interfaces each parent implements, and they build the chain top down, so a child can
 * only exist once its parent does. The module list on each level decides which bindings that level
 * and its descendants can see. The injector interfaces each component implements decide which
 * Android classes can receive field injection.
 */
package com.dranonix.activity;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.dranonix.activity.di.ActivityAddProductModule;
import com.dranonix.activity.di.ActivityClockInExamineListModule;
import com.dranonix.activity.di.ActivityClockInExamineModule;
import com.dranonix.activity.di.ActivityCreateOrderModule;
import com.dranonix.activity.di.ActivityDetailModule;
import com.dranonix.activity.di.ActivityOrderDetailModule;
import com.dranonix.activity.di.ActivityOrderModule;
import com.dranonix.activity.di.ConversionDetailModule;
import com.dranonix.activity.di.ConversionRecordModule;
import com.dranonix.activity.di.EventModule;
import com.dranonix.activity.di.PKModule;
import com.dranonix.activity.di.ParSituModule;
import com.dranonix.activity.di.RefundDetailModule;
import com.dranonix.activity.fragment.AudiFragment_GeneratedInjector;
import com.dranonix.activity.fragment.OrderInfoAudiFragment_GeneratedInjector;
import com.dranonix.activity.vm.AddProductViewModel_HiltModule;
import com.dranonix.activity.vm.ClockInExamineListViewModel_HiltModule;
import com.dranonix.activity.vm.ClockInExamineViewModel_HiltModule;
import com.dranonix.activity.vm.ConversionDetailViewModel_HiltModule;
import com.dranonix.activity.vm.ConversionRecordViewModel_HiltModule;
import com.dranonix.activity.vm.CreateOrderViewModel_HiltModule;
import com.dranonix.activity.vm.DetailViewModel_HiltModule;
import com.dranonix.activity.vm.EventViewModel_HiltModule;
import com.dranonix.activity.vm.OrderDetailViewModel_HiltModule;
import com.dranonix.activity.vm.OrderViewModel_HiltModule;
import com.dranonix.activity.vm.PKViewModel_HiltModule;
import com.dranonix.activity.vm.ParSituViewModel_HiltModule;
import com.dranonix.activity.vm.RefundDetailViewModel_HiltModule;
import com.dranonix.casus.CaseActivity_GeneratedInjector;
import com.dranonix.casus.CaseFavFragment_GeneratedInjector;
import com.dranonix.casus.CaseInfoActivity2_GeneratedInjector;
import com.dranonix.casus.CaseInfoActivity_GeneratedInjector;
import com.dranonix.casus.CaseLikeActivity_GeneratedInjector;
import com.dranonix.casus.DesignInfoActivity_GeneratedInjector;
import com.dranonix.casus.SubjectActivity_GeneratedInjector;
import com.dranonix.casus.di.ActivityModule;
import com.dranonix.casus.di.ViewModelModule;
import com.dranonix.casus.vm.CaseViewModel_HiltModule;
import com.dranonix.common.di.ApplicationModule;
import com.dranonix.common.ui.RecordCustomerEditNewFragment_GeneratedInjector;
import com.dranonix.common.ui.ShowImageActivity2_GeneratedInjector;
import com.dranonix.common.ui.ShowImageActivity_GeneratedInjector;
import com.dranonix.common.ui.VideoFragment2_GeneratedInjector;
import com.dranonix.common.ui.VideoFragment_GeneratedInjector;
import com.dranonix.common.vm.CustomerAllViewModel_HiltModule;
import com.dranonix.common.vm.CustomerInfoNewViewModel_HiltModule;
import com.dranonix.common.vm.CustomerViewModel_HiltModule;
import com.dranonix.common.vm.KujialeViewModule_HiltModule;
import com.dranonix.common.vm.LeiShiViewModule_HiltModule;
import com.dranonix.common.vm.PublicViewModule_HiltModule;
import com.dranonix.libbase.net.di.NetworkModule;
import com.dranonix.quotation.CommonQuotationActivity_GeneratedInjector;
import com.dranonix.quotation.ImportSelectActivity_GeneratedInjector;
import com.dranonix.quotation.KuJiaLeImportActivity_GeneratedInjector;
import com.dranonix.quotation.KuJiaLeImportSearchActivity_GeneratedInjector;
import com.dranonix.quotation.LampLayoutImportActivity_GeneratedInjector;
import com.dranonix.quotation.LampLayoutImportSearchActivity_GeneratedInjector;
import com.dranonix.quotation.QuickQuotationActivity_GeneratedInjector;
import com.dranonix.quotation.QuickQuotationSearchActivity_GeneratedInjector;
import com.dranonix.quotation.QuotationActivity_GeneratedInjector;
import com.dranonix.quotation.QuotationImportActivity_GeneratedInjector;
import com.dranonix.quotation.QuotationImportSearchActivity_GeneratedInjector;
import com.dranonix.quotation.QuotationInfoActivity_GeneratedInjector;
import com.dranonix.quotation.ReplacePackageActivity_GeneratedInjector;
import com.dranonix.quotation.SystemImportActivity_GeneratedInjector;
import com.dranonix.quotation.planBook.CreatePlanBookActivity_GeneratedInjector;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel_HiltModule;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel_HiltModule;
import com.dranonix.quotation.vm.LampLayoutImportViewModel_HiltModule;
import com.dranonix.quotation.vm.ProductView2Model_HiltModule;
import com.dranonix.quotation.vm.QuickQuotationViewModel_HiltModule;
import com.dranonix.quotation.vm.QuotationImportViewModel_HiltModule;
import com.dranonix.quotation.vm.QuotationInfoViewModel_HiltModule;
import com.dranonix.quotation.vm.QuotationViewModel_HiltModule;
import com.dranonix.quotation.vm.ReplacePackageViewModel_HiltModule;
import com.dranonix.quotation.vm.SystemImportViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace: the component classes and builder modules are nested static members
 * that refer to one another by short names, and the outer class holds no state.
 */
public final class DetailApplication_HiltComponents {
  /**
   * The private constructor stops anyone creating the holder; Dagger only works with the nested
   * types.
   */
  private DetailApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements DetailApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Naming ActivityRetainedC under subcomponents makes it a child of whichever component includes
   * this module, which here is only ApplicationC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Only ActivityRetainedC includes this module, so every ActivityC is built from a retained
   * component and inherits the ViewModel bindings installed there.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager asks for the generic ActivityComponentBuilder, and this binding
     * routes that request to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Only ActivityC includes this module, so FragmentC sits under an activity and can see
   * activity-level bindings, including the activity's ViewModel factory modules.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps Hilt's FragmentComponentBuilder to FragmentC.Builder, which is what the fragment
     * manager entry point on ActivityC returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Only FragmentC includes this module, so a view built with ViewWithFragmentC sits below a
   * fragment and sees that fragment's bindings as well as the activity's.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC includes this module, so ViewC is a sibling of FragmentC: plain views see activity
   * bindings but nothing a fragment provides.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps Hilt's ViewComponentBuilder to ViewC.Builder for the view manager entry point on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ApplicationC includes this module, so services skip the retained and activity levels and see
   * only application-wide bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps Hilt's ServiceComponentBuilder to ServiceC.Builder, which the service entry point on
     * ApplicationC returns.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Activity-scoped child of ActivityRetainedC, which lists ActivityCBuilderModule. Three modules
   * are named ActivityModule and three ViewModelModule, so two of each are written fully
   * qualified; dropping a qualifier would resolve to the imported com.dranonix.casus class
   * instead. FragmentCBuilderModule and ViewCBuilderModule make the fragment and view components
   * children of this one. Only activities whose injector appears in the implements list can have
   * fields injected. com.dranonix.quotation.AddProductActivity is qualified because
   * com.dranonix.activity has its own AddProductActivity.
   */
  @Subcomponent(
      modules = {
          ActivityAddProductModule.class,
          ActivityClockInExamineListModule.class,
          ActivityClockInExamineModule.class,
          ActivityCreateOrderModule.class,
          ActivityDetailModule.class,
          ActivityModule.class,
          com.dranonix.common.di.ActivityModule.class,
          com.dranonix.quotation.di.ActivityModule.class,
          ActivityOrderDetailModule.class,
          ActivityOrderModule.class,
          ConversionDetailModule.class,
          ConversionRecordModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          EventModule.class,
          HiltWrapper_ActivityModule.class,
          PKModule.class,
          ParSituModule.class,
          RefundDetailModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          ViewModelModule.class,
          com.dranonix.common.di.ViewModelModule.class,
          com.dranonix.quotation.di.ViewModelModule.class
      }
  )
  public abstract static class ActivityC implements AddLotteryPrizesActivity_GeneratedInjector,
      AddProductActivity_GeneratedInjector,
      ChangeTimeActivity_GeneratedInjector,
      CheckEventDeclScopeActivity_GeneratedInjector,
      CheckEventGvScopeActivity_GeneratedInjector,
      CheckInActivity_GeneratedInjector,
      CheckInRecordActivity_GeneratedInjector,
      ClockInExamineActivity_GeneratedInjector,
      ClockInExamineListActivity_GeneratedInjector,
      ConfigTaskCheckInActivity_GeneratedInjector,
      ContentCatalogActivity_GeneratedInjector,
      ConversionDetailActivity_GeneratedInjector,
      ConversionRecordActivity_GeneratedInjector,
      CouponDetailsActivity_GeneratedInjector,
      CreateOrderActivity_GeneratedInjector,
      DeclarationDetailsActivity_GeneratedInjector,
      DeclarationRecordsActivity_GeneratedInjector,
      DetailActivity_GeneratedInjector,
      DraftsActivity_GeneratedInjector,
      EditCheckInActivity_GeneratedInjector,
      EventCvGoalsActivity_GeneratedInjector,
      EventDeclGoalsActivity_GeneratedInjector,
      EventGvScopeActivity_GeneratedInjector,
      EventPreviewActivity_GeneratedInjector,
      EventScopeActivity_GeneratedInjector,
      FunnelActivity_GeneratedInjector,
      InputWriteOffActivity_GeneratedInjector,
      MaterialDownloadActivity_GeneratedInjector,
      NewDeclarationActvity_GeneratedInjector,
      NewSignSaleActivity_GeneratedInjector,
      OperationsActivity_GeneratedInjector,
      OrderActivity_GeneratedInjector,
      OrderDetailActivity_GeneratedInjector,
      PKStatus2Activity_GeneratedInjector,
      PKStatusActivity_GeneratedInjector,
      ParticipationSituationActivity_GeneratedInjector,
      PkGroupActivity_GeneratedInjector,
      PkTimeActivity_GeneratedInjector,
      ProcessOrderActivity_GeneratedInjector,
      QuickQuotation2Activity_GeneratedInjector,
      RedemptVoucherActivity_GeneratedInjector,
      RefundAudiActivity_GeneratedInjector,
      RefundDetailActivity_GeneratedInjector,
      RelatedProductseActivity_GeneratedInjector,
      RelatedProductseItemActivity_GeneratedInjector,
      RewardForReportActivity_GeneratedInjector,
      RewardLevelsActivity_GeneratedInjector,
      RewardPreviewActivity_GeneratedInjector,
      RewardSettingActivity_GeneratedInjector,
      SearchEventScopeActivity_GeneratedInjector,
      TaskCheckInActivity_GeneratedInjector,
      ZxingWriteOffActivity_GeneratedInjector,
      CaseActivity_GeneratedInjector,
      CaseInfoActivity2_GeneratedInjector,
      CaseInfoActivity_GeneratedInjector,
      CaseLikeActivity_GeneratedInjector,
      DesignInfoActivity_GeneratedInjector,
      SubjectActivity_GeneratedInjector,
      ShowImageActivity2_GeneratedInjector,
      ShowImageActivity_GeneratedInjector,
      com.dranonix.quotation.AddProductActivity_GeneratedInjector,
      CommonQuotationActivity_GeneratedInjector,
      ImportSelectActivity_GeneratedInjector,
      KuJiaLeImportActivity_GeneratedInjector,
      KuJiaLeImportSearchActivity_GeneratedInjector,
      LampLayoutImportActivity_GeneratedInjector,
      LampLayoutImportSearchActivity_GeneratedInjector,
      QuickQuotationActivity_GeneratedInjector,
      QuickQuotationSearchActivity_GeneratedInjector,
      QuotationActivity_GeneratedInjector,
      QuotationImportActivity_GeneratedInjector,
      QuotationImportSearchActivity_GeneratedInjector,
      QuotationInfoActivity_GeneratedInjector,
      ReplacePackageActivity_GeneratedInjector,
      SystemImportActivity_GeneratedInjector,
      CreatePlanBookActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's activity component manager gets this builder through
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC, passes in the activity, and then
    // builds.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the application and each activity and carries all the ViewModel _HiltModule
   * classes. Their bindings are therefore inherited by ActivityC and FragmentC, where the
   * ViewModel factory modules draw on them. Including ActivityCBuilderModule makes ActivityC its
   * only child. ActivityComponentBuilderEntryPoint is how Hilt obtains an ActivityC.Builder from
   * an existing retained component.
   */
  @Subcomponent(
      modules = {
          AddProductViewModel_HiltModule.class,
          CaseViewModel_HiltModule.class,
          ClockInExamineListViewModel_HiltModule.class,
          ClockInExamineViewModel_HiltModule.class,
          ConversionDetailViewModel_HiltModule.class,
          ConversionRecordViewModel_HiltModule.class,
          CreateOrderViewModel_HiltModule.class,
          CreatePlanBookViewModel_HiltModule.class,
          CustomerAllViewModel_HiltModule.class,
          CustomerInfoNewViewModel_HiltModule.class,
          CustomerViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          DetailViewModel_HiltModule.class,
          EventViewModel_HiltModule.class,
          KuJiaLeImportViewModel_HiltModule.class,
          KujialeViewModule_HiltModule.class,
          LampLayoutImportViewModel_HiltModule.class,
          LeiShiViewModule_HiltModule.class,
          OrderDetailViewModel_HiltModule.class,
          OrderViewModel_HiltModule.class,
          PKViewModel_HiltModule.class,
          ParSituViewModel_HiltModule.class,
          ProductView2Model_HiltModule.class,
          PublicViewModule_HiltModule.class,
          QuickQuotationViewModel_HiltModule.class,
          QuotationImportViewModel_HiltModule.class,
          QuotationInfoViewModel_HiltModule.class,
          QuotationViewModel_HiltModule.class,
          RefundDetailViewModel_HiltModule.class,
          ReplacePackageViewModel_HiltModule.class,
          SystemImportViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through the lifecycle entry point on ApplicationC. Hilt keeps one retained component
    // across configuration changes of an activity, while each recreated activity gets a fresh
    // ActivityC from it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC; only the six fragments whose injector interfaces are listed
   * can have fields injected. Its modules add fragment-level ViewModel factories and, through
   * ViewWithFragmentCBuilderModule, a child for views that need fragment bindings. Hilt's view
   * manager reaches that child's builder through ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements AudiFragment_GeneratedInjector,
      OrderInfoAudiFragment_GeneratedInjector,
      CaseFavFragment_GeneratedInjector,
      RecordCustomerEditNewFragment_GeneratedInjector,
      VideoFragment2_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's fragment component manager gets this through FragmentComponentBuilderEntryPoint on
    // ActivityC and supplies the fragment before building.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so it adds no bindings of its own; a view built
   * here sees only what FragmentC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Returned by the ViewWithFragmentComponentBuilder binding; the view is supplied before
     * building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors, so a view using it resolves everything from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf under ApplicationC that lists no modules and no service injector interfaces, so it has no
   * service members to inject.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Obtained through ServiceComponentBuilderEntryPoint on ApplicationC, with the service
     * supplied before building.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
