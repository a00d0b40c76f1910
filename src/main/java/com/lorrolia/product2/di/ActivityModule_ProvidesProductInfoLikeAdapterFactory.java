/*
 * Exposes ActivityModule.providesProductInfoLikeAdapter as a Factory of ProductInfoLike2Adapter:
 * the module is captured once, and every get() goes through the static helper, which calls the
 * module and null-checks what it returns.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.ProductInfoLike2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductInfoLikeAdapterFactory implements Factory<ProductInfoLike2Adapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductInfoLikeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductInfoLike2Adapter get() {
    return providesProductInfoLikeAdapter(module);
  }

  public static ActivityModule_ProvidesProductInfoLikeAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductInfoLikeAdapterFactory(module);
  }

  /**
   * Static, so callers can build the adapter directly from a module without creating this factory.
   */
  public static ProductInfoLike2Adapter providesProductInfoLikeAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductInfoLikeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
