/*
 * Adapts ActivityModule.providesProductAdapter to Dagger's Factory interface. The stored module is
 * the only state, and each get() call goes through the static providesProductAdapter, so every
 * call yields a new ProductAdapter. A null from the module fails with NullPointerException.
 */
package com.dranonix.product.di;

import com.dranonix.product.adapter.ProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductAdapterFactory implements Factory<ProductAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductAdapter get() {
    return providesProductAdapter(module);
  }

  public static ActivityModule_ProvidesProductAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductAdapterFactory(module);
  }

  public static ProductAdapter providesProductAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
