package com.dranonix.template2.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.template2.vm.SampleRoomViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SampleRoomViewModel, holding the module and the providers for Activity and
 * ApiService. get() resolves both providers on every call and hands them to the static provide
 * method, which calls the module and throws a NullPointerException with the given message if the
 * module returns null.
 */
public final class ViewModelModule_ProvideSampleRoomViewModelFactory implements Factory<SampleRoomViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideSampleRoomViewModelFactory(ViewModelModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SampleRoomViewModel get() {
    // Each get() yields a separate view model already attached to the activity.
    return provideSampleRoomViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideSampleRoomViewModelFactory create(ViewModelModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideSampleRoomViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Static so generated components can call the module without a factory instance.
   */
  public static SampleRoomViewModel provideSampleRoomViewModel(ViewModelModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideSampleRoomViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
