/*
 * Turns ActivityModule.providesProductCaseAdapter into a Factory for ProductCase2Adapter, so each
 * get() produces a fresh adapter through the module; the static helper makes the actual call and
 * refuses a null result.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.ProductCase2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductCaseAdapterFactory implements Factory<ProductCase2Adapter> {
  /**
   * Set at construction; every get() reuses this same module instance.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesProductCaseAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductCase2Adapter get() {
    return providesProductCaseAdapter(module);
  }

  public static ActivityModule_ProvidesProductCaseAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductCaseAdapterFactory(module);
  }

  public static ProductCase2Adapter providesProductCaseAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductCaseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
