/*
 * Bridges ActivityModule.providesProductInfoLikeAdapter to Dagger's Factory contract. create
 * stores the module, get() asks it for a new ProductInfoLikeAdapter, and the static helper checks
 * that the result is not null before returning it.
 */
package com.dranonix.product.di;

import com.dranonix.product.adapter.ProductInfoLikeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductInfoLikeAdapterFactory implements Factory<ProductInfoLikeAdapter> {
  /**
   * A null module here would make every get() throw NullPointerException.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesProductInfoLikeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductInfoLikeAdapter get() {
    return providesProductInfoLikeAdapter(module);
  }

  public static ActivityModule_ProvidesProductInfoLikeAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductInfoLikeAdapterFactory(module);
  }

  public static ProductInfoLikeAdapter providesProductInfoLikeAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductInfoLikeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
