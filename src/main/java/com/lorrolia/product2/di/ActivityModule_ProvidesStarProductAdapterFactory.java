/*
 * Produces StarProduct2Adapter instances for Dagger by calling
 * ActivityModule.providesStarProductAdapter; the static helper makes that call and checks for
 * null, and get() invokes it with the stored module.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.StarProduct2Adapter;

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
   * Throws NullPointerException with the message below if the module hands back null.
   */
  public static StarProduct2Adapter providesStarProductAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesStarProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
