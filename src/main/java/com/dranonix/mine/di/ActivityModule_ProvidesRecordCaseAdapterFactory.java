/*
 * Supplies RecordCaseAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordCaseAdapter, which asks the module anew on every call, and create() only wraps a
 * module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordCaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordCaseAdapterFactory implements Factory<RecordCaseAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordCaseAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordCaseAdapter get() {
    return providesRecordCaseAdapter(module);
  }

  public static ActivityModule_ProvidesRecordCaseAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordCaseAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below.
   */
  public static RecordCaseAdapter providesRecordCaseAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordCaseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
