/*
 * Turns ActivityModule.providesCardTagAdapter into a Dagger Factory. The stored module is called
 * once per get through the static helper, which yields a fresh CardTagAdapter each time.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CardTagAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCardTagAdapterFactory implements Factory<CardTagAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCardTagAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CardTagAdapter get() {
    return providesCardTagAdapter(module);
  }

  public static ActivityModule_ProvidesCardTagAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCardTagAdapterFactory(module);
  }

  public static CardTagAdapter providesCardTagAdapter(ActivityModule instance) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesCardTagAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
