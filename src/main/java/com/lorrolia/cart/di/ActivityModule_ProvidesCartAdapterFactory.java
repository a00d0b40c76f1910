/*
 * Lets the graph obtain a CartAdapter on demand by routing both get() and the static
 * providesCartAdapter through ActivityModule's provider method, which builds a new adapter on
 * every call.
 */
package com.lorrolia.cart.di;

import com.lorrolia.cart.adapter.CartAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCartAdapterFactory implements Factory<CartAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCartAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CartAdapter get() {
    return providesCartAdapter(module);
  }

  public static ActivityModule_ProvidesCartAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCartAdapterFactory(module);
  }

  public static CartAdapter providesCartAdapter(ActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null adapter never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesCartAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
