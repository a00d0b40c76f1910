/*
 * A Dagger factory for SpaceAdapter. get delegates to the static helper, which invokes
 * ActivityModule.providesSpaceAdapter. The helper wraps the result in a null check that throws
 * NullPointerException with the given message.
 */
package com.dranonix.casus.di;

import com.dranonix.casus.adapter.SpaceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSpaceAdapterFactory implements Factory<SpaceAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSpaceAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SpaceAdapter get() {
    return providesSpaceAdapter(module);
  }

  public static ActivityModule_ProvidesSpaceAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSpaceAdapterFactory(module);
  }

  public static SpaceAdapter providesSpaceAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesSpaceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
