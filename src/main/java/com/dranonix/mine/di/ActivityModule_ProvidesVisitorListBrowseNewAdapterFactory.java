/*
 * Supplies VisitorListBrowseNewAdapter instances from ActivityModule: get() forwards to the static
 * providesVisitorListBrowseNewAdapter, which asks the module anew on every call, and create() only
 * wraps the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.VisitorListBrowseNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVisitorListBrowseNewAdapterFactory implements Factory<VisitorListBrowseNewAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVisitorListBrowseNewAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VisitorListBrowseNewAdapter get() {
    return providesVisitorListBrowseNewAdapter(module);
  }

  public static ActivityModule_ProvidesVisitorListBrowseNewAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVisitorListBrowseNewAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below, so
   * callers never receive null.
   */
  public static VisitorListBrowseNewAdapter providesVisitorListBrowseNewAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVisitorListBrowseNewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
