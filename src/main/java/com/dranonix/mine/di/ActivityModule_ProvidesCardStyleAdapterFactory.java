/*
 * Adapts ActivityModule.providesCardStyleAdapter to Dagger's Factory interface. create stores the
 * module, and each get goes through the static helper, so every call asks the module for a new
 * CardStyleAdapter.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CardStyleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCardStyleAdapterFactory implements Factory<CardStyleAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCardStyleAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CardStyleAdapter get() {
    return providesCardStyleAdapter(module);
  }

  public static ActivityModule_ProvidesCardStyleAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCardStyleAdapterFactory(module);
  }

  public static CardStyleAdapter providesCardStyleAdapter(ActivityModule instance) {
    // Throws NullPointerException with this message if the module method returns null; otherwise
    // it returns the adapter unchanged.
    return Preconditions.checkNotNull(instance.providesCardStyleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
