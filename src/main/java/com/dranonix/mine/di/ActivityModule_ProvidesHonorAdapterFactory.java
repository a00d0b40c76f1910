/*
 * Turns ActivityModule.providesHonorAdapter into a Dagger Factory. create stores the module, and
 * every get asks it through the static helper for a fresh HonorAdapter.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.HonorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesHonorAdapterFactory implements Factory<HonorAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesHonorAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public HonorAdapter get() {
    return providesHonorAdapter(module);
  }

  public static ActivityModule_ProvidesHonorAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesHonorAdapterFactory(module);
  }

  public static HonorAdapter providesHonorAdapter(ActivityModule instance) {
    // A null from the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.providesHonorAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
