/*
 * Dagger factory for BrandImgAdapter that pairs the module with a Provider<Activity>. On each
 * get() it resolves the Activity at that moment and passes it to the static provider method, which
 * calls the module and rejects a null result. Because the Activity is looked up lazily, the
 * factory can be built before an Activity is available.
 */
package com.dranonix.brand.di;

import android.app.Activity;

import com.dranonix.brand.adapter.BrandImgAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesBrandImgAdapterFactory implements Factory<BrandImgAdapter> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvidesBrandImgAdapterFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BrandImgAdapter get() {
    // activityProvider.get() runs on every call, so each adapter receives the Activity current at
    // request time, not one captured when the factory was built.
    return providesBrandImgAdapter(module, activityProvider.get());
  }

  public static ActivityModule_ProvidesBrandImgAdapterFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvidesBrandImgAdapterFactory(module, activityProvider);
  }

  public static BrandImgAdapter providesBrandImgAdapter(ActivityModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(instance.providesBrandImgAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
