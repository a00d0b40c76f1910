/*
 * Supplies VisitorAdapter instances from ActivityModule: get() forwards to the static
 * providesVisitorAdapter, which asks the module on every call with no caching, and create() only
 * wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.VisitorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVisitorAdapterFactory implements Factory<VisitorAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVisitorAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VisitorAdapter get() {
    return providesVisitorAdapter(module);
  }

  public static ActivityModule_ProvidesVisitorAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVisitorAdapterFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message below.
   */
  public static VisitorAdapter providesVisitorAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVisitorAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
