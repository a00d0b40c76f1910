/*
 * Exposes ActivityModule.providesFollowAdapter as a Factory. Each get runs the static helper
 * against the stored module and returns the new FollowAdapter it builds.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.FollowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowAdapterFactory implements Factory<FollowAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FollowAdapter get() {
    return providesFollowAdapter(module);
  }

  public static ActivityModule_ProvidesFollowAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFollowAdapterFactory(module);
  }

  public static FollowAdapter providesFollowAdapter(ActivityModule instance) {
    // checkNotNull passes a non-null adapter through and throws NullPointerException with this
    // message for null.
    return Preconditions.checkNotNull(instance.providesFollowAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
