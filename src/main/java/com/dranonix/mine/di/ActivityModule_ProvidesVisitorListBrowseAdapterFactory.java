/*
 * Supplies VisitorListBrowseAdapter instances from ActivityModule: get() forwards to the static
 * providesVisitorListBrowseAdapter, which asks the module anew on every call, and create() only
 * wraps the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.VisitorListBrowseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVisitorListBrowseAdapterFactory implements Factory<VisitorListBrowseAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVisitorListBrowseAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VisitorListBrowseAdapter get() {
    return providesVisitorListBrowseAdapter(module);
  }

  public static ActivityModule_ProvidesVisitorListBrowseAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVisitorListBrowseAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below, so
   * callers never receive null.
   */
  public static VisitorListBrowseAdapter providesVisitorListBrowseAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVisitorListBrowseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
