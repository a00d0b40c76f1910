/*
 * Supplies ProductFitting2Adapter instances to Dagger by forwarding get() to the static
 * providesProductFittingAdapter, which invokes the matching ActivityModule method; create() and
 * the constructor both just capture the module.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.ProductFitting2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductFittingAdapterFactory implements Factory<ProductFitting2Adapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductFittingAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductFitting2Adapter get() {
    return providesProductFittingAdapter(module);
  }

  public static ActivityModule_ProvidesProductFittingAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductFittingAdapterFactory(module);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a module returning null throws
   * NullPointerException with the message below.
   */
  public static ProductFitting2Adapter providesProductFittingAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductFittingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
