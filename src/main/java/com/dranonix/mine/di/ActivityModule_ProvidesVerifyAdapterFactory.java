/*
 * Supplies VerifyAdapter instances from ActivityModule: get() forwards to the static
 * providesVerifyAdapter, which asks the module on every call, and create() only wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.VerifyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVerifyAdapterFactory implements Factory<VerifyAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVerifyAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VerifyAdapter get() {
    return providesVerifyAdapter(module);
  }

  public static ActivityModule_ProvidesVerifyAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVerifyAdapterFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message below.
   */
  public static VerifyAdapter providesVerifyAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVerifyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
