/*
 * Wraps ActivityModule.providesFilterAdapter as a Dagger Factory, so that each get() call produces
 * a new FilterAdapter.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.FilterAdapter;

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
   * This static method lets a caller build the adapter from a module instance without creating a
   * factory; get() only delegates to it.
   */
  public static FilterAdapter providesFilterAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesFilterAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
