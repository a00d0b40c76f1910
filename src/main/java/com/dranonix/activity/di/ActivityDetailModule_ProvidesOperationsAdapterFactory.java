/*
 * Dagger factory that supplies OperationsAdapter instances through ActivityDetailModule. It needs
 * only the module because the provide method takes no arguments, and every get() call creates a
 * separate adapter.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.OperationsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDetailModule_ProvidesOperationsAdapterFactory implements Factory<OperationsAdapter> {
  private final ActivityDetailModule module;

  public ActivityDetailModule_ProvidesOperationsAdapterFactory(ActivityDetailModule module) {
    this.module = module;
  }

  @Override
  public OperationsAdapter get() {
    return providesOperationsAdapter(module);
  }

  public static ActivityDetailModule_ProvidesOperationsAdapterFactory create(ActivityDetailModule module) {
    return new ActivityDetailModule_ProvidesOperationsAdapterFactory(module);
  }

  public static OperationsAdapter providesOperationsAdapter(ActivityDetailModule instance) {
    // If the module yields null, this raises a NullPointerException with the message rather than
    // returning it.
    return Preconditions.checkNotNull(instance.providesOperationsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
