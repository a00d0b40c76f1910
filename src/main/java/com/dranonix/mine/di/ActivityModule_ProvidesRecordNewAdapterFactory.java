/*
 * Supplies RecordNewAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordNewAdapter, which asks the module on every call with no caching, and create() only
 * wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordNewAdapterFactory implements Factory<RecordNewAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordNewAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordNewAdapter get() {
    return providesRecordNewAdapter(module);
  }

  public static ActivityModule_ProvidesRecordNewAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordNewAdapterFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message below.
   */
  public static RecordNewAdapter providesRecordNewAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordNewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
