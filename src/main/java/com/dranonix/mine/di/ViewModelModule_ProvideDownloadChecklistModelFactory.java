/*
 * Makes DownloadChecklistModel injectable by adapting the module's provideDownloadChecklistModel
 * to the Factory interface. The stored providers are queried only when get() runs, and the static
 * helper calls the module and checks the result is non-null before it is handed out.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.DownloadChecklistModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideDownloadChecklistModelFactory implements Factory<DownloadChecklistModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideDownloadChecklistModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call produces a new model attached to the Activity the provider returns at that moment.
   */
  @Override
  public DownloadChecklistModel get() {
    return provideDownloadChecklistModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor would, storing the arguments unchanged.
   */
  public static ViewModelModule_ProvideDownloadChecklistModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideDownloadChecklistModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module hands back null.
   */
  public static DownloadChecklistModel provideDownloadChecklistModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideDownloadChecklistModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
