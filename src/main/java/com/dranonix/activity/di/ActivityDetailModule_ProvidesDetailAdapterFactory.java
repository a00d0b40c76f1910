/*
 * Dagger factory that supplies DetailAdapter instances via ActivityDetailModule. It takes no
 * providers, as the module method has no parameters, and each get() call yields a new adapter.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.DetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDetailModule_ProvidesDetailAdapterFactory implements Factory<DetailAdapter> {
  private final ActivityDetailModule module;

  public ActivityDetailModule_ProvidesDetailAdapterFactory(ActivityDetailModule module) {
    this.module = module;
  }

  @Override
  public DetailAdapter get() {
    return providesDetailAdapter(module);
  }

  public static ActivityDetailModule_ProvidesDetailAdapterFactory create(ActivityDetailModule module) {
    return new ActivityDetailModule_ProvidesDetailAdapterFactory(module);
  }

  public static DetailAdapter providesDetailAdapter(ActivityDetailModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
