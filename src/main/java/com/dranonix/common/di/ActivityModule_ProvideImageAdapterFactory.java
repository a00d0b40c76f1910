/*
 * Adapts ActivityModule.provideImageAdapter to Dagger's Factory interface: get asks the stored
 * provider for an Activity and routes it through the static provideImageAdapter, which calls the
 * module method. create is a static equivalent of the constructor, and nothing is cached, so each
 * get builds a new adapter.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.adapter.ImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideImageAdapterFactory implements Factory<ImageAdapter> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideImageAdapterFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageAdapter get() {
    return provideImageAdapter(module, activityProvider.get());
  }

  public static ActivityModule_ProvideImageAdapterFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideImageAdapterFactory(module, activityProvider);
  }

  public static ImageAdapter provideImageAdapter(ActivityModule instance, Activity activity) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideImageAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
