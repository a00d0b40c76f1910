/*
 * Supplies VisitorIntroduceAdapter instances from ActivityModule: get() forwards to the static
 * providesVisitorIntroduceAdapter, which asks the module anew on every call, and create() only
 * wraps the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.VisitorIntroduceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVisitorIntroduceAdapterFactory implements Factory<VisitorIntroduceAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVisitorIntroduceAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VisitorIntroduceAdapter get() {
    return providesVisitorIntroduceAdapter(module);
  }

  public static ActivityModule_ProvidesVisitorIntroduceAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVisitorIntroduceAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below, so
   * callers never receive null.
   */
  public static VisitorIntroduceAdapter providesVisitorIntroduceAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVisitorIntroduceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
