/*
 * Supplies RecordTemplateAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordTemplateAdapter, which asks the module anew on every call, and create() only wraps
 * the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordTemplateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordTemplateAdapterFactory implements Factory<RecordTemplateAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordTemplateAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordTemplateAdapter get() {
    return providesRecordTemplateAdapter(module);
  }

  public static ActivityModule_ProvidesRecordTemplateAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordTemplateAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below.
   */
  public static RecordTemplateAdapter providesRecordTemplateAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordTemplateAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
