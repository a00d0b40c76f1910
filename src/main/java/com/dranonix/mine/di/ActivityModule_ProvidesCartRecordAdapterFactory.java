/*
 * Supplies CartRecordAdapter to Dagger: create keeps the given module, and get forwards to the
 * static helper, so each get asks the module to build a new adapter.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CartRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCartRecordAdapterFactory implements Factory<CartRecordAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCartRecordAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CartRecordAdapter get() {
    return providesCartRecordAdapter(module);
  }

  public static ActivityModule_ProvidesCartRecordAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCartRecordAdapterFactory(module);
  }

  public static CartRecordAdapter providesCartRecordAdapter(ActivityModule instance) {
    // checkNotNull returns the adapter when it is non-null and throws NullPointerException with
    // the message when it is null.
    return Preconditions.checkNotNull(instance.providesCartRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
