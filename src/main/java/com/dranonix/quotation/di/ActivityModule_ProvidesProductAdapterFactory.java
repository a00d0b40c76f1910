/*
 * Supplies Product2Adapter to Dagger by delegating to the module method providesProductAdapter,
 * whose name this class carries.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.Product2Adapter;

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

  public static Product2Adapter providesProductAdapter(ActivityModule instance) {
    // A null from the module is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.providesProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
