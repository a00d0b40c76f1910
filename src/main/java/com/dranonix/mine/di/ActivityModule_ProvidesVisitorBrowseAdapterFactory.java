/*
 * Supplies VisitorBrowseAdapter instances from ActivityModule: get() forwards to the static
 * providesVisitorBrowseAdapter, which asks the module anew on every call, and create() only wraps
 * the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.VisitorBrowseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVisitorBrowseAdapterFactory implements Factory<VisitorBrowseAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVisitorBrowseAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VisitorBrowseAdapter get() {
    return providesVisitorBrowseAdapter(module);
  }

  public static ActivityModule_ProvidesVisitorBrowseAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVisitorBrowseAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below.
   */
  public static VisitorBrowseAdapter providesVisitorBrowseAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVisitorBrowseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
