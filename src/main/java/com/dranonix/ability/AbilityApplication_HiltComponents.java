/*
 * Hilt component tree for the app. A singleton application component sits at the root, with
 * activity-retained and service children. The activity component sits under the retained one,
 * fragment and view components sit under activity, and view-with-fragment sits under fragment.
 * Each parent lists a small builder module that declares the child subcomponent and binds its
 * Builder to Hilt's builder interface, which is how Hilt's component managers create children
 * through the entry-point interfaces. The injector interfaces each component implements decide
 * which Android classes can be injected at that level, and every child sees all bindings of its
 * ancestors.
 */
package com.dranonix.ability;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.dranonix.ability.di.AbilityModule;
import com.dranonix.ability.fragment.CourseCatalogueFragment_GeneratedInjector;
import com.dranonix.ability.fragment.CourseCommentsFragment_GeneratedInjector;
import com.dranonix.ability.fragment.CourseIntroductionFragment_GeneratedInjector;
import com.dranonix.ability.fragment.CoursewareFragment_GeneratedInjector;
import com.dranonix.ability.fragment.ExamFragment_GeneratedInjector;
import com.dranonix.ability.fragment.ExamResultFragment2_GeneratedInjector;
import com.dranonix.ability.fragment.ExamResultFragment_GeneratedInjector;
import com.dranonix.ability.fragment.HonorExcellentFragment_GeneratedInjector;
import com.dranonix.ability.fragment.HonorPersonalFragment_GeneratedInjector;
import com.dranonix.ability.fragment.JDPointsAllFragment_GeneratedInjector;
import com.dranonix.ability.fragment.JDPointsConsumeFragment_GeneratedInjector;
import com.dranonix.ability.fragment.JDPointsFragment_GeneratedInjector;
import com.dranonix.ability.fragment.PointsConsumeFragment_GeneratedInjector;
import com.dranonix.ability.fragment.PointsFragment_GeneratedInjector;
import com.dranonix.ability.vm.ContentViewModel_HiltModule;
import com.dranonix.ability.vm.CourseTaskViewModel_HiltModule;
import com.dranonix.ability.vm.CourseViewModel_HiltModule;
import com.dranonix.ability.vm.ExamViewModel_HiltModule;
import com.dranonix.ability.vm.ProcessHonorViewModel_HiltModule;
import com.dranonix.ability.vm.ScoreViewModel_HiltModule;
import com.dranonix.ability.vm.WebViewModel_HiltModule;
import com.dranonix.common.di.ActivityModule;
import com.dranonix.common.di.ApplicationModule;
import com.dranonix.common.di.ViewModelModule;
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

public final class AbilityApplication_HiltComponents {
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements AbilityApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Declares ActivityRetainedC as a child of the application component and exposes its Builder as
   * the ActivityRetainedComponentBuilder that Hilt's lifecycle manager requests.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ServiceC as a child of the application component and exposes its Builder as Hilt's
   * ServiceComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Activity-retained level. The ViewModel modules from both the ability and common packages are
   * installed here, so their bindings reach every activity and fragment component below. A
   * ViewModel module not listed here is not visible to the Hilt factories lower down. Listing
   * ActivityCBuilderModule makes activity components children of this one.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ContentViewModel_HiltModule.class,
          CourseTaskViewModel_HiltModule.class,
          CourseViewModel_HiltModule.class,
          CustomerAllViewModel_HiltModule.class,
          CustomerInfoNewViewModel_HiltModule.class,
          CustomerViewModel_HiltModule.class,
          ExamViewModel_HiltModule.class,
          KujialeViewModule_HiltModule.class,
          LeiShiViewModule_HiltModule.class,
          ProcessHonorViewModel_HiltModule.class,
          PublicViewModule_HiltModule.class,
          ScoreViewModel_HiltModule.class,
          WebViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extending Hilt's builder interface lets ActivityRetainedCBuilderModule bind this Builder to
    // it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares ActivityC as a child of the retained component and binds its Builder for
   * ActivityComponentManager.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Activity level, with one instance per injected activity. Each *_GeneratedInjector interface
   * listed lets that activity, including the two ShowImageActivity classes from the common
   * package, receive injection with AbilityModule, ActivityModule and ViewModelModule bindings in
   * scope. Adding an injectable activity means adding its injector here. Fragment and view builder
   * modules make those components children of this one.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          AbilityModule.class,
          ActivityModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          ViewModelModule.class
      }
  )
  public abstract static class ActivityC implements AbilityCenterActivity_GeneratedInjector,
      ClearanceExaminationActivity_GeneratedInjector,
      ContentCenter2Activity_GeneratedInjector,
      ContentCenterActivity_GeneratedInjector,
      ContentImageActivity_GeneratedInjector,
      ContentImageTextActivity_GeneratedInjector,
      ContentLinkActivity_GeneratedInjector,
      ContentResActivity_GeneratedInjector,
      ContentSearchActivity_GeneratedInjector,
      ContentVideoActivity_GeneratedInjector,
      CourseClassDirecActivity_GeneratedInjector,
      CourseDetailActivity_GeneratedInjector,
      CourseListActivity_GeneratedInjector,
      CourseSearchActivity_GeneratedInjector,
      ExamFinishActivity_GeneratedInjector,
      ExamListActivity_GeneratedInjector,
      ExamResults2Activity_GeneratedInjector,
      ExamResultsActivity_GeneratedInjector,
      ExaminationActivity_GeneratedInjector,
      ExchangeDetailActivity_GeneratedInjector,
      ExchangeRecordActivity_GeneratedInjector,
      GoodDetailsActivity_GeneratedInjector,
      HonorCenterActivity_GeneratedInjector,
      HonorMallActivity_GeneratedInjector,
      HonorRankActivity_GeneratedInjector,
      HonorWebviewActivity_GeneratedInjector,
      JDPointsDetailsActivity_GeneratedInjector,
      LearnCenterActivity_GeneratedInjector,
      LearnTaskActivity_GeneratedInjector,
      LearnTaskDetailActivity_GeneratedInjector,
      LecturerDetailsActivity_GeneratedInjector,
      LecturerListActivity_GeneratedInjector,
      LecturerSearchActivity_GeneratedInjector,
      PointsDetailsActivity_GeneratedInjector,
      ProcessHonorActivity_GeneratedInjector,
      SummaryActivity_GeneratedInjector,
      ToExam2Activity_GeneratedInjector,
      ToExamActivity_GeneratedInjector,
      ShowImageActivity2_GeneratedInjector,
      ShowImageActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declares FragmentC under the activity component, so fragments see their host activity's
   * bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Fragment level. It has no app-specific modules, so fragment injection relies on bindings
   * inherited from the activity, retained and application components, plus Hilt's default
   * ViewModel factory modules. The common-package fragments listed here inject through the same
   * tree.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements CourseCatalogueFragment_GeneratedInjector,
      CourseCommentsFragment_GeneratedInjector,
      CourseIntroductionFragment_GeneratedInjector,
      CoursewareFragment_GeneratedInjector,
      ExamFragment_GeneratedInjector,
      ExamResultFragment2_GeneratedInjector,
      ExamResultFragment_GeneratedInjector,
      HonorExcellentFragment_GeneratedInjector,
      HonorPersonalFragment_GeneratedInjector,
      JDPointsAllFragment_GeneratedInjector,
      JDPointsConsumeFragment_GeneratedInjector,
      JDPointsFragment_GeneratedInjector,
      PointsConsumeFragment_GeneratedInjector,
      PointsFragment_GeneratedInjector,
      RecordCustomerEditNewFragment_GeneratedInjector,
      VideoFragment2_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares ViewC under the activity component, for views hosted directly by an activity.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * No modules of its own, so a view sees only bindings inherited from its activity and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Declares ViewWithFragmentC under the fragment component, for views inside a fragment.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * No modules of its own, so it inherits fragment, activity and application bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service level under the application component. It has no modules, and the only injector it
   * implements is ServiceComponent.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Only a holder for the nested types, so it is never instantiated.
   */
  private AbilityApplication_HiltComponents() {
  }
}
