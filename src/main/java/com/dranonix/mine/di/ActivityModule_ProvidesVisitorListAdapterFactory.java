/*
 * Supplies VisitorListAdapter instances from ActivityModule: get() forwards to the static
 * providesVisitorListAdapter, which asks the module on every call with no caching, and create()
 * only wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.VisitorListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVisitorListAdapterFactory implements Factory<VisitorListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVisitorListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VisitorListAdapter get() {
    return providesVisitorListAdapter(module);
  }

  public static ActivityModule_ProvidesVisitorListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVisitorListAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below.
   */
  public static VisitorListAdapter providesVisitorListAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVisitorListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
