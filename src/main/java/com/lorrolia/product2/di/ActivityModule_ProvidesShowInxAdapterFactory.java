/*
 * Feeds ShowInxAdapter into Dagger through ActivityModule.providesShowInxAdapter: get() delegates
 * to the static helper using the module captured at construction.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.ShowInxAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesShowInxAdapterFactory implements Factory<ShowInxAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesShowInxAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ShowInxAdapter get() {
    return providesShowInxAdapter(module);
  }

  public static ActivityModule_ProvidesShowInxAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesShowInxAdapterFactory(module);
  }

  /**
   * Calls the module once per invocation, so each get() returns a separate adapter, and turns a
   * null result into a NullPointerException.
   */
  public static ShowInxAdapter providesShowInxAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesShowInxAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
