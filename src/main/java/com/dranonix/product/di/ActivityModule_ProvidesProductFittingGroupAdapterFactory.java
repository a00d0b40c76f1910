/*
 * Dagger Factory that produces ProductFittingGroupAdapter objects from ActivityModule. It holds
 * only the module, calls it afresh on every get(), and keeps no earlier result.
 */
package com.dranonix.product.di;

import com.dranonix.product.adapter.ProductFittingGroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductFittingGroupAdapterFactory implements Factory<ProductFittingGroupAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductFittingGroupAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductFittingGroupAdapter get() {
    return providesProductFittingGroupAdapter(module);
  }

  public static ActivityModule_ProvidesProductFittingGroupAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesProductFittingGroupAdapterFactory(module);
  }

  public static ProductFittingGroupAdapter providesProductFittingGroupAdapter(
      ActivityModule instance) {
    // A null return from the module is not passed on: checkNotNull throws NullPointerException
    // carrying the @Provides message.
    return Preconditions.checkNotNull(instance.providesProductFittingGroupAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
