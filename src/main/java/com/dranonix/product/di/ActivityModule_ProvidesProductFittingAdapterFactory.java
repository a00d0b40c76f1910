/*
 * Turns ActivityModule.providesProductFittingAdapter into a Dagger Factory, so code in the graph
 * can request ProductFittingAdapter instances on demand.
 */
package com.dranonix.product.di;

import com.dranonix.product.adapter.ProductFittingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductFittingAdapterFactory implements Factory<ProductFittingAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductFittingAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductFittingAdapter get() {
    // Goes through the static helper rather than calling the module directly, so the instance path
    // and the static path share the same null check.
    return providesProductFittingAdapter(module);
  }

  public static ActivityModule_ProvidesProductFittingAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductFittingAdapterFactory(module);
  }

  public static ProductFittingAdapter providesProductFittingAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductFittingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
