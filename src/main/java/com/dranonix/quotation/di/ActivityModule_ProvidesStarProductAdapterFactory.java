/*
 * Adapts ActivityModule.providesStarProductAdapter to Dagger's Factory interface, so a component
 * can obtain a StarProduct2Adapter through get(). The static helper calls the module method and
 * checks the result for null.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.StarProduct2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesStarProductAdapterFactory implements Factory<StarProduct2Adapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesStarProductAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StarProduct2Adapter get() {
    return providesStarProductAdapter(module);
  }

  public static ActivityModule_ProvidesStarProductAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesStarProductAdapterFactory(module);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the given message
   * instead of returning.
   */
  public static StarProduct2Adapter providesStarProductAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesStarProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
