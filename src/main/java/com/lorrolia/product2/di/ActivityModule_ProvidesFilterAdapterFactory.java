/*
 * Lets Dagger obtain a FilterAdapter from ActivityModule: the factory stores the module, get()
 * delegates to the static providesFilterAdapter, and that method calls the module's provider and
 * checks that the result is not null.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.FilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFilterAdapterFactory implements Factory<FilterAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFilterAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FilterAdapter get() {
    return providesFilterAdapter(module);
  }

  public static ActivityModule_ProvidesFilterAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFilterAdapterFactory(module);
  }

  /**
   * Usable without a factory object; a null from the module raises NullPointerException here.
   */
  public static FilterAdapter providesFilterAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesFilterAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
