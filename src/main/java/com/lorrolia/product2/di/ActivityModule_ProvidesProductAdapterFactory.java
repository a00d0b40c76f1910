/*
 * Bridges ActivityModule.providesProductAdapter to Dagger's Factory interface for Product2Adapter;
 * create() builds the factory around a module, and each get() call asks that module for a new
 * adapter through the static null-checked helper.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.Product2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductAdapterFactory implements Factory<Product2Adapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Product2Adapter get() {
    return providesProductAdapter(module);
  }

  public static ActivityModule_ProvidesProductAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductAdapterFactory(module);
  }

  /**
   * Fails with NullPointerException rather than letting a null adapter reach an injected field.
   */
  public static Product2Adapter providesProductAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
