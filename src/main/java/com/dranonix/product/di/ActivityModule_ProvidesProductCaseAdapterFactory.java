/*
 * Dagger Factory for ProductCaseAdapter, backed by ActivityModule. Building it through create or
 * the public constructor only keeps the module reference; the adapter itself is built on each
 * get().
 */
package com.dranonix.product.di;

import com.dranonix.product.adapter.ProductCaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductCaseAdapterFactory implements Factory<ProductCaseAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductCaseAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductCaseAdapter get() {
    return providesProductCaseAdapter(module);
  }

  public static ActivityModule_ProvidesProductCaseAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductCaseAdapterFactory(module);
  }

  /**
   * Static entry point that works without a factory instance. The not-null check turns a null
   * module result into a NullPointerException.
   */
  public static ProductCaseAdapter providesProductCaseAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductCaseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
