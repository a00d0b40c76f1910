/*
 * Hands out ShowAdapter instances for Dagger: the factory keeps an ActivityModule, and get()
 * passes it to the static providesShowAdapter, which calls the module method of the same name and
 * throws if that method returns null.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.ShowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesShowAdapterFactory implements Factory<ShowAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesShowAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ShowAdapter get() {
    return providesShowAdapter(module);
  }

  public static ActivityModule_ProvidesShowAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesShowAdapterFactory(module);
  }

  public static ShowAdapter providesShowAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesShowAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
