/*
 * Supplies RecordInfoAdapter instances from ActivityModule: get() forwards to the static
 * providesRecordInfoAdapter, which asks the module on every call with no caching, and create()
 * only wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.RecordInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRecordInfoAdapterFactory implements Factory<RecordInfoAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRecordInfoAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordInfoAdapter get() {
    return providesRecordInfoAdapter(module);
  }

  public static ActivityModule_ProvidesRecordInfoAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRecordInfoAdapterFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message below.
   */
  public static RecordInfoAdapter providesRecordInfoAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesRecordInfoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
