/*
 * Supplies RecordProductNewAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordProductNewAdapter, which asks the module anew on every call, and create() only
 * wraps the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordProductNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordProductNewAdapterFactory implements Factory<RecordProductNewAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordProductNewAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordProductNewAdapter get() {
    return providesRecordProductNewAdapter(module);
  }

  public static ActivityModule_ProvidesRecordProductNewAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordProductNewAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below, so
   * callers never receive null.
   */
  public static RecordProductNewAdapter providesRecordProductNewAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordProductNewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
