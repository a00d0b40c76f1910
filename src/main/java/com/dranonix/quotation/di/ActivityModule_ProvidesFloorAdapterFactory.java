/*
 * Gives Dagger a Factory for FloorAdapter that delegates to the module's providesFloorAdapter on
 * every get() call.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.FloorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFloorAdapterFactory implements Factory<FloorAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFloorAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FloorAdapter get() {
    return providesFloorAdapter(module);
  }

  public static ActivityModule_ProvidesFloorAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFloorAdapterFactory(module);
  }

  public static FloorAdapter providesFloorAdapter(ActivityModule instance) {
    // Preconditions.checkNotNull returns the adapter unchanged, and throws a NullPointerException
    // with this message if the module returned null.
    return Preconditions.checkNotNull(instance.providesFloorAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
