/*
 * Supplies RecordAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordAdapter, which asks the module on every call, and create() only wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordAdapterFactory implements Factory<RecordAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordAdapter get() {
    return providesRecordAdapter(module);
  }

  public static ActivityModule_ProvidesRecordAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordAdapterFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message below.
   */
  public static RecordAdapter providesRecordAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
