/*
 * Dagger factory that supplies OrderAdapter instances through ActivityOrderModule's
 * providesDetailAdapter method. It needs no providers, and each get() call returns a new adapter.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.OrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityOrderModule_ProvidesDetailAdapterFactory implements Factory<OrderAdapter> {
  private final ActivityOrderModule module;

  public ActivityOrderModule_ProvidesDetailAdapterFactory(ActivityOrderModule module) {
    this.module = module;
  }

  @Override
  public OrderAdapter get() {
    return providesDetailAdapter(module);
  }

  public static ActivityOrderModule_ProvidesDetailAdapterFactory create(ActivityOrderModule module) {
    return new ActivityOrderModule_ProvidesDetailAdapterFactory(module);
  }

  public static OrderAdapter providesDetailAdapter(ActivityOrderModule instance) {
    // A null adapter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
