/*
 * Supplies RecordProductAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordProductAdapter, which asks the module anew on every call, and create() only wraps
 * the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordProductAdapterFactory implements Factory<RecordProductAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordProductAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordProductAdapter get() {
    return providesRecordProductAdapter(module);
  }

  public static ActivityModule_ProvidesRecordProductAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordProductAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below.
   */
  public static RecordProductAdapter providesRecordProductAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
