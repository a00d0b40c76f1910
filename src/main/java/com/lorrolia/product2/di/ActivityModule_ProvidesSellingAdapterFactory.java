/*
 * Adapts ActivityModule.providesSellingAdapter to Dagger's Factory, so each get() yields a new
 * SellingAdapter built by the module, with create() as the static constructor and the static
 * helper doing the call and the null check.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.SellingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSellingAdapterFactory implements Factory<SellingAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSellingAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SellingAdapter get() {
    return providesSellingAdapter(module);
  }

  public static ActivityModule_ProvidesSellingAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSellingAdapterFactory(module);
  }

  /**
   * A null module result ends in NullPointerException.
   */
  public static SellingAdapter providesSellingAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesSellingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
