/*
 * Supplies RecordTemplateNewAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordTemplateNewAdapter, which asks the module anew on every call, and create() only
 * wraps the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordTemplateNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordTemplateNewAdapterFactory implements Factory<RecordTemplateNewAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordTemplateNewAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordTemplateNewAdapter get() {
    return providesRecordTemplateNewAdapter(module);
  }

  public static ActivityModule_ProvidesRecordTemplateNewAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordTemplateNewAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below, so
   * callers never receive null.
   */
  public static RecordTemplateNewAdapter providesRecordTemplateNewAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordTemplateNewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
