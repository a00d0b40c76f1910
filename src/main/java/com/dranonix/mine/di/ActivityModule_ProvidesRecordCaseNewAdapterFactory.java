/*
 * Supplies RecordCaseNewAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordCaseNewAdapter, which asks the module anew on every call, and create() only wraps
 * the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordCaseNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordCaseNewAdapterFactory implements Factory<RecordCaseNewAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordCaseNewAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordCaseNewAdapter get() {
    return providesRecordCaseNewAdapter(module);
  }

  public static ActivityModule_ProvidesRecordCaseNewAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordCaseNewAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below, so
   * callers never receive null.
   */
  public static RecordCaseNewAdapter providesRecordCaseNewAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordCaseNewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
