/*
 * Makes StarHeaderAdapter available through a Dagger Factory: the module passed to create() or to
 * the constructor is stored, and get() routes through the static providesStarHeaderAdapter for
 * construction and a null check.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.StarHeaderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesStarHeaderAdapterFactory implements Factory<StarHeaderAdapter> {
  /**
   * Never replaced after construction, so every adapter comes from the same module.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesStarHeaderAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StarHeaderAdapter get() {
    return providesStarHeaderAdapter(module);
  }

  public static ActivityModule_ProvidesStarHeaderAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesStarHeaderAdapterFactory(module);
  }

  public static StarHeaderAdapter providesStarHeaderAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesStarHeaderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
