/*
 * Dagger Factory for StarProductAdapter. Each get() calls
 * ActivityModule.providesStarProductAdapter through the static helper, so callers receive a new
 * adapter per request.
 */
package com.dranonix.product.di;

import com.dranonix.product.adapter.StarProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesStarProductAdapterFactory implements Factory<StarProductAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesStarProductAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StarProductAdapter get() {
    return providesStarProductAdapter(module);
  }

  public static ActivityModule_ProvidesStarProductAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesStarProductAdapterFactory(module);
  }

  public static StarProductAdapter providesStarProductAdapter(ActivityModule instance) {
    // Keeps the non-@Nullable contract: a null from the module raises NullPointerException here
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.providesStarProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
